/*
 * Gives typed references to the sport_include_rpm_workout_type layout: an inner LinearLayout, a
 * check box, add and minus image views, a seek bar and a value text view. inflate builds the
 * layout and calls bind on its root. bind resolves the six children in order, building the binding
 * only when all are present and otherwise throwing with the missing id's name.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

/**
 * Instances exist only via inflate or bind, the constructor being private, so every field is
 * non-null.
 */
public final class SportIncludeRpmWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout child, separate from rootView.
   */
  @NonNull
  public final LinearLayout linearRpm;

  @NonNull
  public final AppCompatCheckBox rpmCheckBox;

  @NonNull
  public final ImageView rpmImageAdd;

  @NonNull
  public final ImageView rpmImageMinus;

  @NonNull
  public final AppCompatSeekBar rpmSeekBar;

  @NonNull
  public final TextView rpmValue;

  /**
   * Only bind calls this, and only after its six lookups have succeeded.
   */
  private SportIncludeRpmWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRpm, @NonNull AppCompatCheckBox rpmCheckBox,
      @NonNull ImageView rpmImageAdd, @NonNull ImageView rpmImageMinus,
      @NonNull AppCompatSeekBar rpmSeekBar, @NonNull TextView rpmValue) {
    this.rootView = rootView;
    this.linearRpm = linearRpm;
    this.rpmCheckBox = rpmCheckBox;
    this.rpmImageAdd = rpmImageAdd;
    this.rpmImageMinus = rpmImageMinus;
    this.rpmSeekBar = rpmSeekBar;
    this.rpmValue = rpmValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeRpmWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeRpmWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching returns the layout root itself with the parent's
    // layout params applied. addView then attaches it on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_include_rpm_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeRpmWorkoutTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id sits outside the labelled block so whichever id failed is still visible after the break.
    missingId: {
      id = R.id.linear_rpm;
      LinearLayout linearRpm = ViewBindings.findChildViewById(rootView, id);
      if (linearRpm == null) {
        break missingId;
      }

      id = R.id.rpmCheckBox;
      AppCompatCheckBox rpmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rpmCheckBox == null) {
        break missingId;
      }

      id = R.id.rpm_image_add;
      ImageView rpmImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (rpmImageAdd == null) {
        break missingId;
      }

      id = R.id.rpm_image_minus;
      ImageView rpmImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (rpmImageMinus == null) {
        break missingId;
      }

      id = R.id.rpmSeekBar;
      AppCompatSeekBar rpmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rpmSeekBar == null) {
        break missingId;
      }

      id = R.id.rpmValue;
      TextView rpmValue = ViewBindings.findChildViewById(rootView, id);
      if (rpmValue == null) {
        break missingId;
      }

      return new SportIncludeRpmWorkoutTypeBinding((LinearLayout) rootView, linearRpm, rpmCheckBox,
          rpmImageAdd, rpmImageMinus, rpmSeekBar, rpmValue);
    }
    // Example: a layout lacking rpm_image_minus passes the first three checks, breaks on the
    // fourth, and produces a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
