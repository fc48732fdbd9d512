/*
 * Binds the course_item_quickentry layout, a ConstraintLayout root holding one ImageView and one
 * TextView, exposed as ivDrawable and tvTitle. Both inflate overloads end in bind, which finds the
 * two children by id, iv_drawable first, and throws a NullPointerException naming the first one
 * absent.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemQuickentryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDrawable;

  public final TextView tvTitle;

  private CourseItemQuickentryBinding(ConstraintLayout rootView, ImageView ivDrawable,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivDrawable = ivDrawable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemQuickentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static CourseItemQuickentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_quickentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemQuickentryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.iv_drawable;
      ImageView ivDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a layout missing tv_title reports that id even
      // if its root is not a ConstraintLayout.
      return new CourseItemQuickentryBinding((ConstraintLayout) rootView, ivDrawable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
