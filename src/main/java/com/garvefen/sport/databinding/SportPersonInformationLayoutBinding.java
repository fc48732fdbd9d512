/*
 * Inflates the person information layout and holds typed references to its sixteen child views and
 * its RelativeLayout root. Both inflate overloads end in bind, which resolves every child by id
 * and then builds the instance through the private constructor; no other path creates one. Each
 * reference is final and fixed at bind time, so a field keeps pointing at the view found then even
 * if the hierarchy later changes. A layout that lacks any of the bound ids fails at bind with an
 * exception naming that id, instead of failing later on a null view.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportPersonInformationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root comes back typed as the concrete
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgConcern;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearConcern;

  @NonNull
  public final TextView textCalors;

  @NonNull
  public final TextView textCalorsDes;

  @NonNull
  public final TextView textCalorsUnit;

  @NonNull
  public final TextView textConcern;

  @NonNull
  public final TextView textDayDes;

  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textHourDes;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textHoursUnit;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTimeDes;

  @NonNull
  public final TextView textTimes;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private SportPersonInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgConcern, @NonNull ImageView imgUser,
      @NonNull LinearLayout linearConcern, @NonNull TextView textCalors,
      @NonNull TextView textCalorsDes, @NonNull TextView textCalorsUnit,
      @NonNull TextView textConcern, @NonNull TextView textDayDes, @NonNull TextView textDays,
      @NonNull TextView textHourDes, @NonNull TextView textHours, @NonNull TextView textHoursUnit,
      @NonNull TextView textName, @NonNull TextView textTimeDes, @NonNull TextView textTimes) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgConcern = imgConcern;
    this.imgUser = imgUser;
    this.linearConcern = linearConcern;
    this.textCalors = textCalors;
    this.textCalorsDes = textCalorsDes;
    this.textCalorsUnit = textCalorsUnit;
    this.textConcern = textConcern;
    this.textDayDes = textDayDes;
    this.textDays = textDays;
    this.textHourDes = textHourDes;
    this.textHours = textHours;
    this.textHoursUnit = textHoursUnit;
    this.textName = textName;
    this.textTimeDes = textTimeDes;
    this.textTimes = textTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPersonInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPersonInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so the inflater returns the layout root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.sport_person_information_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPersonInformationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the single error path below, and id still
    // holds the id being resolved at that moment. Reaching the return means all sixteen views were
    // found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_concern;
      ImageView imgConcern = ViewBindings.findChildViewById(rootView, id);
      if (imgConcern == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_concern;
      LinearLayout linearConcern = ViewBindings.findChildViewById(rootView, id);
      if (linearConcern == null) {
        break missingId;
      }

      id = R.id.text_calors;
      TextView textCalors = ViewBindings.findChildViewById(rootView, id);
      if (textCalors == null) {
        break missingId;
      }

      id = R.id.text_calors_des;
      TextView textCalorsDes = ViewBindings.findChildViewById(rootView, id);
      if (textCalorsDes == null) {
        break missingId;
      }

      id = R.id.text_calors_unit;
      TextView textCalorsUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCalorsUnit == null) {
        break missingId;
      }

      id = R.id.text_concern;
      TextView textConcern = ViewBindings.findChildViewById(rootView, id);
      if (textConcern == null) {
        break missingId;
      }

      id = R.id.text_day_des;
      TextView textDayDes = ViewBindings.findChildViewById(rootView, id);
      if (textDayDes == null) {
        break missingId;
      }

      id = R.id.text_days;
      TextView textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      id = R.id.text_hour_des;
      TextView textHourDes = ViewBindings.findChildViewById(rootView, id);
      if (textHourDes == null) {
        break missingId;
      }

      id = R.id.text_hours;
      TextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.text_hours_unit;
      TextView textHoursUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHoursUnit == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time_des;
      TextView textTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDes == null) {
        break missingId;
      }

      id = R.id.text_times;
      TextView textTimes = ViewBindings.findChildViewById(rootView, id);
      if (textTimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must
      // receive the layout root itself, not a child or a wrapper.
      return new SportPersonInformationLayoutBinding((RelativeLayout) rootView, imgClose,
          imgConcern, imgUser, linearConcern, textCalors, textCalorsDes, textCalorsUnit,
          textConcern, textDayDes, textDays, textHourDes, textHours, textHoursUnit, textName,
          textTimeDes, textTimes);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, for example package:id/text_hours when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding whose fields are all
    // non-null or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
