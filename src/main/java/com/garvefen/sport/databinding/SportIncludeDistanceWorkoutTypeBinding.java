/*
 * Gives typed access to the views of the sport_include_distance_workout_type layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up two image views, a seek bar
 * and two text views below that root, and throws if any is absent. Every field of the returned
 * object is final and points at a view inside the inflated hierarchy.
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
 * The constructor is private, so instances come only from inflate or bind, and every field is
 * non-null by then.
 */
public final class SportIncludeDistanceWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView distanceImageAdd;

  @NonNull
  public final ImageView distanceImageMinus;

  @NonNull
  public final AppCompatSeekBar distanceSeekBar;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private SportIncludeDistanceWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView distanceImageAdd, @NonNull ImageView distanceImageMinus,
      @NonNull AppCompatSeekBar distanceSeekBar, @NonNull TextView distanceUnit,
      @NonNull TextView distanceValue) {
    this.rootView = rootView;
    this.distanceImageAdd = distanceImageAdd;
    this.distanceImageMinus = distanceImageMinus;
    this.distanceSeekBar = distanceSeekBar;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeDistanceWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeDistanceWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's layout params and
    // still returns the layout's own root rather than parent. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.sport_include_distance_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeDistanceWorkoutTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is declared outside this labelled block so the last id tried is still readable after any
    // break.
    missingId: {
      id = R.id.distance_image_add;
      ImageView distanceImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (distanceImageAdd == null) {
        break missingId;
      }

      id = R.id.distance_image_minus;
      ImageView distanceImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (distanceImageMinus == null) {
        break missingId;
      }

      id = R.id.distanceSeekBar;
      AppCompatSeekBar distanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      return new SportIncludeDistanceWorkoutTypeBinding((LinearLayout) rootView, distanceImageAdd,
          distanceImageMinus, distanceSeekBar, distanceUnit, distanceValue);
    }
    // Example: if distance_image_add is found but distance_image_minus is not, id still holds
    // R.id.distance_image_minus here, so the message ends with that resource's name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
