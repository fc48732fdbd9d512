/*
 * Binds the course_item_step_week_layout layout. The inflate methods create the view tree and give
 * it to bind. bind fetches five children in a fixed order: two ImageViews, a nested LinearLayout
 * and two TextViews. It then wraps them together with the LinearLayout root. Here linearWeek is a
 * separate child found by its own id, not the root.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemStepWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWeekDot;

  @NonNull
  public final ImageView imageWeekNotComplete;

  @NonNull
  public final LinearLayout linearWeek;

  @NonNull
  public final TextView textSelectedWeek;

  @NonNull
  public final TextView textUnselectedWeek;

  private CourseItemStepWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageWeekDot, @NonNull ImageView imageWeekNotComplete,
      @NonNull LinearLayout linearWeek, @NonNull TextView textSelectedWeek,
      @NonNull TextView textUnselectedWeek) {
    this.rootView = rootView;
    this.imageWeekDot = imageWeekDot;
    this.imageWeekNotComplete = imageWeekNotComplete;
    this.linearWeek = linearWeek;
    this.textSelectedWeek = textSelectedWeek;
    this.textUnselectedWeek = textUnselectedWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemStepWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemStepWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the inflated root but is not attached to by the inflater.
    // When attachToParent is true, the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_item_step_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemStepWeekLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and the first null stops them. For example, if
    // image_week_dot and image_week_not_complete exist but linear_week does not, id holds
    // linear_week when control reaches the throw.
    missingId: {
      id = R.id.image_week_dot;
      ImageView imageWeekDot = ViewBindings.findChildViewById(rootView, id);
      if (imageWeekDot == null) {
        break missingId;
      }

      id = R.id.image_week_not_complete;
      ImageView imageWeekNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageWeekNotComplete == null) {
        break missingId;
      }

      id = R.id.linear_week;
      LinearLayout linearWeek = ViewBindings.findChildViewById(rootView, id);
      if (linearWeek == null) {
        break missingId;
      }

      id = R.id.text_selected_week;
      TextView textSelectedWeek = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedWeek == null) {
        break missingId;
      }

      id = R.id.text_unselected_week;
      TextView textUnselectedWeek = ViewBindings.findChildViewById(rootView, id);
      if (textUnselectedWeek == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view exception.
      return new CourseItemStepWeekLayoutBinding((LinearLayout) rootView, imageWeekDot,
          imageWeekNotComplete, linearWeek, textSelectedWeek, textUnselectedWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
