/*
 * Holds typed references for the course_activity_fitness_science layout: a TabLayout and a
 * ViewPager2 under a LinearLayout root. Both inflate overloads end in bind, which finds the two
 * children by id and throws, naming the id, if either is absent.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.course.R;
import com.google.android.material.tabs.TabLayout;

public final class CourseActivityFitnessScienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to build an instance is through bind, after both views are found.
   */
  private CourseActivityFitnessScienceBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityFitnessScienceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityFitnessScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_fitness_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityFitnessScienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseActivityFitnessScienceBinding((LinearLayout) rootView, tabTitle, viewPager);
    }
    // If tab_title is found but viewPager is not, id still holds R.id.viewPager, so the message
    // names viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
