/*
 * Binds the views of the sport_include_easy_workout_type layout to final fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds the add and minus image
 * views, the time seek bar and the time unit and value text views, and fails with the first
 * missing id. The fields refer to views inside the inflated hierarchy.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

/**
 * Obtainable only through inflate or bind; once constructed, all five view fields and the root are
 * non-null.
 */
public final class SportIncludeEasyWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView easyImageAdd;

  @NonNull
  public final ImageView easyImageMinus;

  @NonNull
  public final AppCompatSeekBar timeSeekBar;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final TextView timeValue;

  /**
   * Used solely by bind once every lookup has returned a view.
   */
  private SportIncludeEasyWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView easyImageAdd, @NonNull ImageView easyImageMinus,
      @NonNull AppCompatSeekBar timeSeekBar, @NonNull TextView timeUnit,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.easyImageAdd = easyImageAdd;
    this.easyImageMinus = easyImageMinus;
    this.timeSeekBar = timeSeekBar;
    this.timeUnit = timeUnit;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeEasyWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeEasyWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root, not parent. The optional
    // addView then attaches it. A null parent combined with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.sport_include_easy_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeEasyWorkoutTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.easy_image_add;
      ImageView easyImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (easyImageAdd == null) {
        break missingId;
      }

      id = R.id.easy_image_minus;
      ImageView easyImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (easyImageMinus == null) {
        break missingId;
      }

      id = R.id.timeSeekBar;
      AppCompatSeekBar timeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.timeUnit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      return new SportIncludeEasyWorkoutTypeBinding((LinearLayout) rootView, easyImageAdd,
          easyImageMinus, timeSeekBar, timeUnit, timeValue);
    }
    // If easy_image_add and easy_image_minus exist but timeSeekBar does not, id is
    // R.id.timeSeekBar at this point, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
