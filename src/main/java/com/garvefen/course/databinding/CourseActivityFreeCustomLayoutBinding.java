/*
 * Holds typed references for the course_activity_free_custom_layout layout, whose root is a
 * LinearLayout containing another LinearLayout and a RecyclerView. Both inflate overloads end in
 * bind. bind finds the two children by id in order and throws with the first missing id's resource
 * name, so an instance never holds a null view.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseActivityFreeCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own id, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearFreeCustom;

  @NonNull
  public final RecyclerView recyclerFreeCustom;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private CourseActivityFreeCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearFreeCustom, @NonNull RecyclerView recyclerFreeCustom) {
    this.rootView = rootView;
    this.linearFreeCustom = linearFreeCustom;
    this.recyclerFreeCustom = recyclerFreeCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityFreeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityFreeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment, when requested, happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_free_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityFreeCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.linear_free_custom;
      LinearLayout linearFreeCustom = ViewBindings.findChildViewById(rootView, id);
      if (linearFreeCustom == null) {
        break missingId;
      }

      id = R.id.recycler_free_custom;
      RecyclerView recyclerFreeCustom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFreeCustom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseActivityFreeCustomLayoutBinding((LinearLayout) rootView, linearFreeCustom,
          recyclerFreeCustom);
    }
    // id holds whichever lookup failed, linear_free_custom or recycler_free_custom, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
