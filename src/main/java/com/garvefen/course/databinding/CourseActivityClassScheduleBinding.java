/*
 * Holds typed references to the views of the course_activity_class_schedule layout: two
 * RecyclerViews, a TabLayout and a nested binding for an included title. Both inflate overloads
 * end in bind, and a caller holding an already inflated root can call bind directly. bind finds
 * each required child by id and throws with the missing view's resource name, so any instance it
 * returns holds only non-null views.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;
import com.google.android.material.tabs.TabLayout;

public final class CourseActivityClassScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included title layout rather than a plain View.
   */
  @NonNull
  public final PublicIncludeTitleBinding title;

  private CourseActivityClassScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvDate, @NonNull TabLayout tabLayout,
      @NonNull PublicIncludeTitleBinding title) {
    this.rootView = rootView;
    this.rvCourse = rvCourse;
    this.rvDate = rvDate;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityClassScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, so the include root is never handed over as null.
      PublicIncludeTitleBinding binding_title = PublicIncludeTitleBinding.bind(title);

      return new CourseActivityClassScheduleBinding((ConstraintLayout) rootView, rvCourse, rvDate,
          tabLayout, binding_title);
    }
    // id still holds the last id tried: if rv_course is found but rv_date is not, the message
    // names rv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
