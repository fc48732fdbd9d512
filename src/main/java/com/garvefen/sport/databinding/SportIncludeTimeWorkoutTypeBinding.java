/*
 * Binds the time-setting layout, a LinearLayout root with add and minus images, a seek bar, a unit
 * text and a value text, to typed fields. The inflate overloads inflate the layout and hand the
 * root to bind, which finds each child by ID in a fixed order before constructing the object. All
 * fields are final and set once, so a binding always reflects the view tree it was bound to. A
 * child missing from the tree ends bind with a NullPointerException instead of yielding a partial
 * binding.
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

public final class SportIncludeTimeWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView timeImageAdd;

  @NonNull
  public final ImageView timeImageMinus;

  @NonNull
  public final AppCompatSeekBar timeSeekBar;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final TextView timeValue;

  private SportIncludeTimeWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView timeImageAdd, @NonNull ImageView timeImageMinus,
      @NonNull AppCompatSeekBar timeSeekBar, @NonNull TextView timeUnit,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.timeImageAdd = timeImageAdd;
    this.timeImageMinus = timeImageMinus;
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
  public static SportIncludeTimeWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeTimeWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_include_time_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeTimeWorkoutTypeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first absent view wins. If both timeUnit and
      // timeValue are missing, only timeUnit is named in the exception.
      id = R.id.time_image_add;
      ImageView timeImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (timeImageAdd == null) {
        break missingId;
      }

      id = R.id.time_image_minus;
      ImageView timeImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (timeImageMinus == null) {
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

      // Casting the root to LinearLayout ties this binding to a layout whose top element is a
      // LinearLayout; another root type raises ClassCastException.
      return new SportIncludeTimeWorkoutTypeBinding((LinearLayout) rootView, timeImageAdd,
          timeImageMinus, timeSeekBar, timeUnit, timeValue);
    }
    // Only a break from the labelled block gets here, so id holds the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
