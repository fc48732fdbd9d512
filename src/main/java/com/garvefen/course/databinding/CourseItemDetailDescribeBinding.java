/*
 * Wraps course_item_detail_describe, whose root is itself the RecyclerView. Binding therefore
 * needs no child lookup, and the same view is exposed both through getRoot() and as rvDescribe.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;

public final class CourseItemDetailDescribeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind passes the one cast view to both constructor parameters.
   */
  @NonNull
  public final RecyclerView rvDescribe;

  private CourseItemDetailDescribeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDescribe) {
    this.rootView = rootView;
    this.rvDescribe = rvDescribe;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_detail_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailDescribeBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, casting null would succeed and leave the binding holding null
    // fields; this check makes a null root fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RecyclerView throws ClassCastException here.
    RecyclerView rvDescribe = (RecyclerView) rootView;

    return new CourseItemDetailDescribeBinding((RecyclerView) rootView, rvDescribe);
  }
}
