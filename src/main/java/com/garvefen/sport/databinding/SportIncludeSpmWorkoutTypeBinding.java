/*
 * Binds the sport_include_spm_workout_type layout's inner LinearLayout, check box, add and minus
 * image views, seek bar and value text to final fields. inflate builds the layout and always
 * finishes in bind. bind walks the six ids in order and returns a binding only if all resolve;
 * otherwise it throws a NullPointerException naming the first absent id.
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
 * Constructed solely by bind, directly or via inflate, so no field can be null on an instance.
 */
public final class SportIncludeSpmWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner LinearLayout child, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearSpm;

  @NonNull
  public final AppCompatCheckBox spmCheckBox;

  @NonNull
  public final ImageView spmImageAdd;

  @NonNull
  public final ImageView spmImageMinus;

  @NonNull
  public final AppCompatSeekBar spmSeekBar;

  @NonNull
  public final TextView spmValue;

  /**
   * Called only by bind once all six views are found.
   */
  private SportIncludeSpmWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSpm, @NonNull AppCompatCheckBox spmCheckBox,
      @NonNull ImageView spmImageAdd, @NonNull ImageView spmImageMinus,
      @NonNull AppCompatSeekBar spmSeekBar, @NonNull TextView spmValue) {
    this.rootView = rootView;
    this.linearSpm = linearSpm;
    this.spmCheckBox = spmCheckBox;
    this.spmImageAdd = spmImageAdd;
    this.spmImageMinus = spmImageMinus;
    this.spmSeekBar = spmSeekBar;
    this.spmValue = spmValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeSpmWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeSpmWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout params and returns the layout
    // root, not parent. The caller's flag then triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_include_spm_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeSpmWorkoutTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Keeping id outside the labelled block lets the throw below read the id that failed.
    missingId: {
      id = R.id.linear_spm;
      LinearLayout linearSpm = ViewBindings.findChildViewById(rootView, id);
      if (linearSpm == null) {
        break missingId;
      }

      id = R.id.spmCheckBox;
      AppCompatCheckBox spmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (spmCheckBox == null) {
        break missingId;
      }

      id = R.id.spm_image_add;
      ImageView spmImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (spmImageAdd == null) {
        break missingId;
      }

      id = R.id.spm_image_minus;
      ImageView spmImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (spmImageMinus == null) {
        break missingId;
      }

      id = R.id.spmSeekBar;
      AppCompatSeekBar spmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (spmSeekBar == null) {
        break missingId;
      }

      id = R.id.spmValue;
      TextView spmValue = ViewBindings.findChildViewById(rootView, id);
      if (spmValue == null) {
        break missingId;
      }

      return new SportIncludeSpmWorkoutTypeBinding((LinearLayout) rootView, linearSpm, spmCheckBox,
          spmImageAdd, spmImageMinus, spmSeekBar, spmValue);
    }
    // Example: with linear_spm missing, the very first check breaks, and the message names
    // linear_spm even if the other five views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
