/*
 * Binds the series-of-course fragment layout: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and an included title section. bind resolves the three children in order,
 * wraps the title view in its own PublicIncludeTitleBinding, and only then builds this object. Any
 * absent child ends in a NullPointerException naming its id.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;

public final class CourseSeriesOfCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSeriesOfCourse;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for the included title, so the title's views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final PublicIncludeTitleBinding title;

  private CourseSeriesOfCourseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSeriesOfCourse, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull PublicIncludeTitleBinding title) {
    this.rootView = rootView;
    this.rvSeriesOfCourse = rvSeriesOfCourse;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSeriesOfCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSeriesOfCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attaching happens once, below, when asked,
    // and parent must not be null then.
    View root = inflater.inflate(R.layout.course_series_of_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSeriesOfCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_series_of_course;
      RecyclerView rvSeriesOfCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesOfCourse == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because the include is bound separately on the next step.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Hands the title subtree to the included layout's bind; anything that call throws is not
      // caught here and reaches the caller.
      PublicIncludeTitleBinding binding_title = PublicIncludeTitleBinding.bind(title);

      return new CourseSeriesOfCourseFragmentBinding((ConstraintLayout) rootView, rvSeriesOfCourse,
          swipeRefreshLayout, binding_title);
    }
    // Reached only through a break, with id naming the child that was missing, for example the
    // title when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
