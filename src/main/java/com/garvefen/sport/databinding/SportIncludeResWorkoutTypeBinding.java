/*
 * Binds the sport_include_res_workout_type layout to final fields, including an inner LinearLayout
 * and a check box. The views also include add and minus image views, a percent value text, a seek
 * bar and a unit text. Both inflate overloads end in bind, which performs seven lookups below the
 * root and throws on the first view it cannot find. The inner linearRes is a separate child of the
 * root and is distinct from rootView.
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
 * Constructed only through inflate or bind, so no field is ever null on a live instance.
 */
public final class SportIncludeResWorkoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearRes;

  @NonNull
  public final AppCompatCheckBox resCheckBox;

  @NonNull
  public final ImageView resImageAdd;

  @NonNull
  public final ImageView resImageMinus;

  @NonNull
  public final TextView resPercentValue;

  @NonNull
  public final AppCompatSeekBar resSeekBar;

  @NonNull
  public final TextView resUnit;

  /**
   * Invoked only from bind once all seven views are in hand.
   */
  private SportIncludeResWorkoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRes, @NonNull AppCompatCheckBox resCheckBox,
      @NonNull ImageView resImageAdd, @NonNull ImageView resImageMinus,
      @NonNull TextView resPercentValue, @NonNull AppCompatSeekBar resSeekBar,
      @NonNull TextView resUnit) {
    this.rootView = rootView;
    this.linearRes = linearRes;
    this.resCheckBox = resCheckBox;
    this.resImageAdd = resImageAdd;
    this.resImageMinus = resImageMinus;
    this.resPercentValue = resPercentValue;
    this.resSeekBar = resSeekBar;
    this.resUnit = resUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIncludeResWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIncludeResWorkoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned View is the layout root and not parent, while parent
    // still supplies layout params. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.sport_include_res_workout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIncludeResWorkoutTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Declaring id before the label keeps it in scope for the throw after a break.
    missingId: {
      id = R.id.linear_res;
      LinearLayout linearRes = ViewBindings.findChildViewById(rootView, id);
      if (linearRes == null) {
        break missingId;
      }

      id = R.id.resCheckBox;
      AppCompatCheckBox resCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (resCheckBox == null) {
        break missingId;
      }

      id = R.id.res_image_add;
      ImageView resImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (resImageAdd == null) {
        break missingId;
      }

      id = R.id.res_image_minus;
      ImageView resImageMinus = ViewBindings.findChildViewById(rootView, id);
      if (resImageMinus == null) {
        break missingId;
      }

      id = R.id.resPercentValue;
      TextView resPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (resPercentValue == null) {
        break missingId;
      }

      id = R.id.resSeekBar;
      AppCompatSeekBar resSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (resSeekBar == null) {
        break missingId;
      }

      id = R.id.resUnit;
      TextView resUnit = ViewBindings.findChildViewById(rootView, id);
      if (resUnit == null) {
        break missingId;
      }

      return new SportIncludeResWorkoutTypeBinding((LinearLayout) rootView, linearRes, resCheckBox,
          resImageAdd, resImageMinus, resPercentValue, resSeekBar, resUnit);
    }
    // Example: if the first five views are found but resSeekBar is not, id equals R.id.resSeekBar
    // here, and the thrown message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
