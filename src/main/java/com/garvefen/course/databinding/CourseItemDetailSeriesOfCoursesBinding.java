/*
 * Binds course_item_detail_series_of_courses to public fields: a ConstraintLayout holding a
 * RecyclerView, two text views and a plain View. inflate creates the tree detached and passes the
 * root to bind. bind looks up the four children in order and builds the binding only when all of
 * them exist, so no field of a returned binding is null.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemDetailSeriesOfCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RecyclerView, so the layout must place a RecyclerView or a subclass at
   * rv_series_of_courses, or the cast in bind throws.
   */
  @NonNull
  public final RecyclerView rvSeriesOfCourses;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Kept as plain View; any view class at this id passes.
   */
  @NonNull
  public final View view;

  private CourseItemDetailSeriesOfCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSeriesOfCourses, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View view) {
    this.rootView = rootView;
    this.rvSeriesOfCourses = rvSeriesOfCourses;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailSeriesOfCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailSeriesOfCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so the view returned is the layout root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.course_item_detail_series_of_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailSeriesOfCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_series_of_courses;
      RecyclerView rvSeriesOfCourses =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesOfCourses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Last lookup; reaching it means the three earlier children were all found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CourseItemDetailSeriesOfCoursesBinding((ConstraintLayout) rootView,
          rvSeriesOfCourses, tvTitle, tvUpdate, view);
    }
    // Resolves id to its resource name for the message, so the error says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
