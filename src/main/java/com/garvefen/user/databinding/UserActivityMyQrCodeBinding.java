/*
 * Binds the user_activity_my_qr_code layout under a LinearLayout root. It covers four
 * ConstraintLayout sections; avatar, gender and QR images; an included title bar; and eight
 * TextViews (nickname, tag, and three value TextViews each paired with a title TextView). inflate
 * calls bind, which resolves sixteen ids in the same order as the constructor's parameters and
 * stops at the first absent one with a NullPointerException naming it. The title bar is wrapped by
 * UserIncludeTitleLayoutBinding.bind so callers reach its inner views through titleLayout. Each
 * public field is final and set once by the private constructor, so a binding is never partly
 * filled.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

public final class UserActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShot;

  @NonNull
  public final ConstraintLayout clSportDuration;

  @NonNull
  public final ConstraintLayout clTotalConsumption;

  @NonNull
  public final ConstraintLayout clTotalExerciseDays;

  /**
   * Typed as CustomRoundAngleImageView rather than ImageView, so the layout's avatar element must
   * be that class or the assignment in bind fails.
   */
  @NonNull
  public final CustomRoundAngleImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Nested binding for the included title bar. Its views are reached as titleLayout's fields, not
   * by looking them up from this root.
   */
  @NonNull
  public final UserIncludeTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalConsumption;

  @NonNull
  public final TextView tvTotalConsumptionTitle;

  @NonNull
  public final TextView tvTotalExerciseDays;

  @NonNull
  public final TextView tvTotalExerciseDaysTitle;

  /**
   * Parameter order mirrors the lookup order in bind. Several adjacent parameters share a type, so
   * mixing up two TextViews in the call compiles but swaps what the fields show.
   */
  private UserActivityMyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShot, @NonNull ConstraintLayout clSportDuration,
      @NonNull ConstraintLayout clTotalConsumption, @NonNull ConstraintLayout clTotalExerciseDays,
      @NonNull CustomRoundAngleImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull ImageView ivQrCode, @NonNull UserIncludeTitleLayoutBinding titleLayout,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvTag, @NonNull TextView tvTotalConsumption,
      @NonNull TextView tvTotalConsumptionTitle, @NonNull TextView tvTotalExerciseDays,
      @NonNull TextView tvTotalExerciseDaysTitle) {
    this.rootView = rootView;
    this.clShot = clShot;
    this.clSportDuration = clSportDuration;
    this.clTotalConsumption = clTotalConsumption;
    this.clTotalExerciseDays = clTotalExerciseDays;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivQrCode = ivQrCode;
    this.titleLayout = titleLayout;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
    this.tvTotalConsumption = tvTotalConsumption;
    this.tvTotalConsumptionTitle = tvTotalConsumptionTitle;
    this.tvTotalExerciseDays = tvTotalExerciseDays;
    this.tvTotalExerciseDaysTitle = tvTotalExerciseDaysTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching.
   */
  @NonNull
  public static UserActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_shot;
      ConstraintLayout clShot = ViewBindings.findChildViewById(rootView, id);
      if (clShot == null) {
        break missingId;
      }

      id = R.id.cl_sport_duration;
      ConstraintLayout clSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (clSportDuration == null) {
        break missingId;
      }

      id = R.id.cl_total_consumption;
      ConstraintLayout clTotalConsumption = ViewBindings.findChildViewById(rootView, id);
      if (clTotalConsumption == null) {
        break missingId;
      }

      id = R.id.cl_total_exercise_days;
      ConstraintLayout clTotalExerciseDays = ViewBindings.findChildViewById(rootView, id);
      if (clTotalExerciseDays == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CustomRoundAngleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is found as a plain View. The nested binding is created right away, before the
      // remaining eight TextViews are checked, so it is built even if one of them later turns out
      // to be missing.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      UserIncludeTitleLayoutBinding binding_titleLayout = UserIncludeTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_total_consumption;
      TextView tvTotalConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumption == null) {
        break missingId;
      }

      id = R.id.tv_total_consumption_title;
      TextView tvTotalConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_exercise_days;
      TextView tvTotalExerciseDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExerciseDays == null) {
        break missingId;
      }

      id = R.id.tv_total_exercise_days_title;
      TextView tvTotalExerciseDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExerciseDaysTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException here,
      // after all sixteen lookups have passed.
      return new UserActivityMyQrCodeBinding((LinearLayout) rootView, clShot, clSportDuration,
          clTotalConsumption, clTotalExerciseDays, ivAvatar, ivGender, ivQrCode,
          binding_titleLayout, tvDuration, tvDurationTitle, tvNickname, tvTag, tvTotalConsumption,
          tvTotalConsumptionTitle, tvTotalExerciseDays, tvTotalExerciseDaysTitle);
    }
    // For example, if tv_tag is absent, the block exits with id set to R.id.tv_tag and
    // getResourceName returns its full resource name for the message. The views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
