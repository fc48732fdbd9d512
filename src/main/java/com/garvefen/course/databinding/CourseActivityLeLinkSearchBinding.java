/*
 * Holds typed references for the course_activity_le_link_search layout, whose root is a
 * LinearLayout containing a toolbar with a back image, a scan row, and a RecyclerView. Both
 * inflate overloads end in bind. bind finds the six children by id in a fixed order and throws
 * with the first missing id's resource name, so an instance holds every view or is never built.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseActivityLeLinkSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout container found by id; ivScan and tvScan are bound by their own ids.
   */
  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private CourseActivityLeLinkSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScan, @NonNull ImageView ivBack, @NonNull ImageView ivScan,
      @NonNull RecyclerView recycleView, @NonNull Toolbar toolbar, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.clScan = clScan;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityLeLinkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityLeLinkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_le_link_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityLeLinkSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view at the toolbar id must be an androidx.appcompat Toolbar; a platform
      // android.widget.Toolbar there fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseActivityLeLinkSearchBinding((LinearLayout) rootView, clScan, ivBack, ivScan,
          recycleView, toolbar, tvScan);
    }
    // If cl_scan, iv_back and iv_scan are found but recycle_view is not, id still holds
    // R.id.recycle_view, and getResourceName names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
