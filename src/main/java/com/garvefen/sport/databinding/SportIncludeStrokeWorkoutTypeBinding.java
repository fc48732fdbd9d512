/*
 * Turns the stroke-setting layout into one object with typed fields: a LinearLayout root holding
 * add and minus images, a seek bar and a value text. Both inflate overloads end in bind, and
 * callers can also call bind on a view they already have. bind resolves every child before the
 * private constructor runs, so no instance exists with a field unset. A missing child stops
 * construction with a NullPointerException that names the absent resource.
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

public final class SportIncludeStrokeWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView strokeImageAdd;

  @NonNull
  public final ImageView strokeImageMinus;

  @NonNull
  public final AppCompatSeekBar strokeSeekBar;

  @NonNull
  public final TextView strokeValue;

  private SportIncludeStrokeWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView strokeImageAdd, @NonNull ImageView strokeImageMinus,
      @NonNull AppCompatSeekBar strokeSeekBar, @NonNull TextView strokeValue) {
    this.rootView = rootView;
    this.strokeImageAdd = strokeImageAdd;
    this.strokeImageMinus = strokeImageMinus;
    this.strokeSeekBar = strokeSeekBar;
    this.strokeValue = strokeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeStrokeWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeStrokeWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view. Attachment is done by hand below, so attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sport_include_stroke_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeStrokeWorkoutTypeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stroke_image_add;
      ImageView strokeImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (strokeImageAdd == null) {
        break missingId;
      }

      id = R.id.stroke_image_minus;
      ImageView strokeImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (strokeImageMinus == null) {
        break missingId;
      }

      id = R.id.strokeSeekBar;
      AppCompatSeekBar strokeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeSeekBar == null) {
        break missingId;
      }

      id = R.id.strokeValue;
      TextView strokeValue = ViewBindings.findChildViewById(rootView, id);
      if (strokeValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SportIncludeStrokeWorkoutTypeBinding((LinearLayout) rootView, strokeImageAdd,
          strokeImageMinus, strokeSeekBar, strokeValue);
    }
    // Reached only through a break; getResourceName turns the last tried ID into a
    // package:type/entry string, so a missing seek bar is reported under its strokeSeekBar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
