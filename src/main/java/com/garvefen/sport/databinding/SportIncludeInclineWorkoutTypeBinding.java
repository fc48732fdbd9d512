/*
 * Wraps the views of the sport_include_incline_workout_type layout: a check box, add and minus
 * image views, a seek bar and a value text view. The inflate overloads create the layout and
 * delegate to bind. bind resolves each view by id below the root and throws as soon as one is not
 * found. With no unit text view, this binding holds one field fewer than the distance binding.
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
 * Has no public constructor; inflate and bind are the only ways in, and every field is non-null
 * afterwards.
 */
public final class SportIncludeInclineWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox inclineCheckBox;

  @NonNull
  public final ImageView inclineImageAdd;

  @NonNull
  public final ImageView inclineImageMinus;

  @NonNull
  public final AppCompatSeekBar inclineSeekBar;

  @NonNull
  public final TextView inclineValue;

  /**
   * Called by bind only after all five children were located.
   */
  private SportIncludeInclineWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox inclineCheckBox, @NonNull ImageView inclineImageAdd,
      @NonNull ImageView inclineImageMinus, @NonNull AppCompatSeekBar inclineSeekBar,
      @NonNull TextView inclineValue) {
    this.rootView = rootView;
    this.inclineCheckBox = inclineCheckBox;
    this.inclineImageAdd = inclineImageAdd;
    this.inclineImageMinus = inclineImageMinus;
    this.inclineSeekBar = inclineSeekBar;
    this.inclineValue = inclineValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeInclineWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeInclineWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false keeps the parent's layout params while returning the layout
    // root itself. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_include_incline_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeInclineWorkoutTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id lives outside the block so the break leaves it set to the id that failed.
    missingId: {
      id = R.id.inclineCheckBox;
      AppCompatCheckBox inclineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inclineCheckBox == null) {
        break missingId;
      }

      id = R.id.incline_image_add;
      ImageView inclineImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (inclineImageAdd == null) {
        break missingId;
      }

      id = R.id.incline_image_minus;
      ImageView inclineImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (inclineImageMinus == null) {
        break missingId;
      }

      id = R.id.inclineSeekBar;
      AppCompatSeekBar inclineSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (inclineSeekBar == null) {
        break missingId;
      }

      id = R.id.inclineValue;
      TextView inclineValue = ViewBindings.findChildViewById(rootView, id);
      if (inclineValue == null) {
        break missingId;
      }

      return new SportIncludeInclineWorkoutTypeBinding((LinearLayout) rootView, inclineCheckBox,
          inclineImageAdd, inclineImageMinus, inclineSeekBar, inclineValue);
    }
    // Example: with the check box present and incline_image_add absent, the break happens on the
    // second lookup and the message names incline_image_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
