/*
 * Wraps the sharing_fragment_share_mode layout in typed fields. The inflate methods create the
 * layout and hand its root to bind. bind checks twenty-two child ids in a fixed order, wraps the
 * included qrCodeLayout view in a SharingBottomTabLayoutBinding, and sets modeLayout from the root
 * itself. Only after every check passes does bind call the private constructor, so each field is
 * assigned once and non-null. The first child that cannot be found stops the sequence, and its
 * resource name is reported in a NullPointerException.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.sharingcenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingFragmentShareModeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calorieConsumption;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivShareCamera;

  @NonNull
  public final TextView meanVelocity;

  /**
   * The same object as rootView; bind assigns it from the root rather than finding a child with
   * that id.
   */
  @NonNull
  public final ConstraintLayout modeLayout;

  @NonNull
  public final TextView numberLines;

  /**
   * A nested binding over the child found under qrCodeLayout, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final SharingBottomTabLayoutBinding qrCodeLayout;

  @NonNull
  public final ConstraintLayout singleRecord;

  @NonNull
  public final ConstraintLayout sportInfoLayout;

  @NonNull
  public final TextView sportMode;

  @NonNull
  public final TextView sportsMileage;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSportDays;

  @NonNull
  public final TextView tvSportOneDuration;

  @NonNull
  public final TextView tvSportTotalDuration;

  /**
   * Typed as ConstraintLayout, not TextView, so callers must use it as a container.
   */
  @NonNull
  public final ConstraintLayout tvTime;

  /**
   * Many arguments share a type, so swapping two TextViews in the call from bind would still
   * compile but attach each view to the wrong field. The argument order must match the field list.
   */
  private SharingFragmentShareModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calorieConsumption, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView integral, @NonNull ImageView ivAvatar, @NonNull ImageView ivMode,
      @NonNull ImageView ivShareCamera, @NonNull TextView meanVelocity,
      @NonNull ConstraintLayout modeLayout, @NonNull TextView numberLines,
      @NonNull SharingBottomTabLayoutBinding qrCodeLayout,
      @NonNull ConstraintLayout singleRecord, @NonNull ConstraintLayout sportInfoLayout,
      @NonNull TextView sportMode, @NonNull TextView sportsMileage, @NonNull TextView tvCalories,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull TextView tvSecond, @NonNull TextView tvSportDays,
      @NonNull TextView tvSportOneDuration, @NonNull TextView tvSportTotalDuration,
      @NonNull ConstraintLayout tvTime) {
    this.rootView = rootView;
    this.calorieConsumption = calorieConsumption;
    this.contentLayout = contentLayout;
    this.integral = integral;
    this.ivAvatar = ivAvatar;
    this.ivMode = ivMode;
    this.ivShareCamera = ivShareCamera;
    this.meanVelocity = meanVelocity;
    this.modeLayout = modeLayout;
    this.numberLines = numberLines;
    this.qrCodeLayout = qrCodeLayout;
    this.singleRecord = singleRecord;
    this.sportInfoLayout = sportInfoLayout;
    this.sportMode = sportMode;
    this.sportsMileage = sportsMileage;
    this.tvCalories = tvCalories;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvSportDays = tvSportDays;
    this.tvSportOneDuration = tvSportOneDuration;
    this.tvSportTotalDuration = tvSportTotalDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingFragmentShareModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingFragmentShareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root for bind instead of the
    // parent. The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sharing_fragment_share_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingFragmentShareModeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names only the first missing
      // child. If calorie_consumption and tv_time were both absent, only calorie_consumption would
      // be reported.
      id = R.id.calorie_consumption;
      TextView calorieConsumption = ViewBindings.findChildViewById(rootView, id);
      if (calorieConsumption == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The found view is cast to the declared type on assignment. A child of the wrong class
      // throws ClassCastException rather than taking the null break.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ivShareCamera;
      ImageView ivShareCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCamera == null) {
        break missingId;
      }

      id = R.id.mean_velocity;
      TextView meanVelocity = ViewBindings.findChildViewById(rootView, id);
      if (meanVelocity == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up among its children. A root that is not a
      // ConstraintLayout throws ClassCastException here, before number_lines is checked.
      ConstraintLayout modeLayout = (ConstraintLayout) rootView;

      id = R.id.number_lines;
      TextView numberLines = ViewBindings.findChildViewById(rootView, id);
      if (numberLines == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      View qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }
      // Built as soon as its root is found, before single_record and the later ids are checked, so
      // anything this call throws comes ahead of a later missing id.
      SharingBottomTabLayoutBinding binding_qrCodeLayout = SharingBottomTabLayoutBinding.bind(qrCodeLayout);

      id = R.id.single_record;
      ConstraintLayout singleRecord = ViewBindings.findChildViewById(rootView, id);
      if (singleRecord == null) {
        break missingId;
      }

      id = R.id.sportInfoLayout;
      ConstraintLayout sportInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportInfoLayout == null) {
        break missingId;
      }

      id = R.id.sport_mode;
      TextView sportMode = ViewBindings.findChildViewById(rootView, id);
      if (sportMode == null) {
        break missingId;
      }

      id = R.id.sports_mileage;
      TextView sportsMileage = ViewBindings.findChildViewById(rootView, id);
      if (sportsMileage == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      // tv_hour, tv_minute and tv_second are three separate views, so each part of a time value
      // must be written to its own field.
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSportDays;
      TextView tvSportDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDays == null) {
        break missingId;
      }

      id = R.id.tvSportOneDuration;
      TextView tvSportOneDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportOneDuration == null) {
        break missingId;
      }

      id = R.id.tvSportTotalDuration;
      TextView tvSportTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Looked up as a ConstraintLayout, matching the field type; a TextView found under tv_time
      // would fail the cast on assignment.
      ConstraintLayout tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again here, so getRoot and modeLayout return the same object.
      return new SharingFragmentShareModeBinding((ConstraintLayout) rootView, calorieConsumption,
          contentLayout, integral, ivAvatar, ivMode, ivShareCamera, meanVelocity, modeLayout,
          numberLines, binding_qrCodeLayout, singleRecord, sportInfoLayout, sportMode, sportsMileage,
          tvCalories, tvHour, tvMinute, tvName, tvSecond, tvSportDays, tvSportOneDuration,
          tvSportTotalDuration, tvTime);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
