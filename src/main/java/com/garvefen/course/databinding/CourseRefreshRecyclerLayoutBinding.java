/*
 * Wraps the course refresh-recycler layout so callers get typed references to its swipe-to-refresh
 * root and its RecyclerView. Both inflate overloads lead into bind, which looks up the one
 * required child by id and then either builds the binding or throws an exception naming the
 * missing id.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseRefreshRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after it has checked that the child view exists.
   */
  private CourseRefreshRecyclerLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView courseRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.courseRecyclerView = courseRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRefreshRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; attaching happens
    // separately below. With attachToParent true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.course_refresh_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRefreshRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_recyclerView;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      // The root doubles as this field, so getRoot and swipeRefreshLayout return the same object.
      // A root that is not a SwipeRefreshLayout fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new CourseRefreshRecyclerLayoutBinding((SwipeRefreshLayout) rootView, courseRecyclerView,
          swipeRefreshLayout);
    }
    // id still holds the lookup that failed, so the message names that resource, for example
    // course_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
