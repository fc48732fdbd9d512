/*
 * Provides final references to the views of the sport_include_speed_workout_type layout: an inner
 * LinearLayout, a check box, add and minus image views, a seek bar and unit and value text views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind performs seven ordered
 * lookups and throws with the first missing id's name. This binding carries a speedUnit text view,
 * like the distance and res bindings.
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
 * The private constructor means inflate and bind are the only sources of instances, and every
 * field is non-null.
 */
public final class SportIncludeSpeedWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout located by id among the root's descendants, not the root itself.
   */
  @NonNull
  public final LinearLayout linearSpeed;

  @NonNull
  public final AppCompatCheckBox speedCheckBox;

  @NonNull
  public final ImageView speedImageAdd;

  @NonNull
  public final ImageView speedImageMinus;

  @NonNull
  public final AppCompatSeekBar speedSeekBar;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final TextView speedValue;

  /**
   * Reached from bind only when none of the seven lookups returned null.
   */
  private SportIncludeSpeedWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSpeed, @NonNull AppCompatCheckBox speedCheckBox,
      @NonNull ImageView speedImageAdd, @NonNull ImageView speedImageMinus,
      @NonNull AppCompatSeekBar speedSeekBar, @NonNull TextView speedUnit,
      @NonNull TextView speedValue) {
    this.rootView = rootView;
    this.linearSpeed = linearSpeed;
    this.speedCheckBox = speedCheckBox;
    this.speedImageAdd = speedImageAdd;
    this.speedImageMinus = speedImageMinus;
    this.speedSeekBar = speedSeekBar;
    this.speedUnit = speedUnit;
    this.speedValue = speedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeSpeedWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeSpeedWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root rather than parent, while parent still
    // provides layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sport_include_speed_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeSpeedWorkoutTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is declared above the label so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.linear_speed;
      LinearLayout linearSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linearSpeed == null) {
        break missingId;
      }

      id = R.id.speedCheckBox;
      AppCompatCheckBox speedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (speedCheckBox == null) {
        break missingId;
      }

      id = R.id.speed_image_add;
      ImageView speedImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (speedImageAdd == null) {
        break missingId;
      }

      id = R.id.speed_image_minus;
      ImageView speedImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (speedImageMinus == null) {
        break missingId;
      }

      id = R.id.speedSeekBar;
      AppCompatSeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speedUnit;
      TextView speedUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedUnit == null) {
        break missingId;
      }

      id = R.id.speedValue;
      TextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      return new SportIncludeSpeedWorkoutTypeBinding((LinearLayout) rootView, linearSpeed,
          speedCheckBox, speedImageAdd, speedImageMinus, speedSeekBar, speedUnit, speedValue);
    }
    // Example: if every view except speedValue is present, the break comes from the last check,
    // and the message names speedValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
