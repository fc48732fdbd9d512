/*
 * Binds course_item_series_of_course, a ConstraintLayout root with two ImageViews (ivIcon, ivImg)
 * and four TextViews (tvJoinNumber, tvStatus, tvSubTitle, tvTitle). inflate turns the layout into
 * views and passes the root to bind. bind resolves each child id in turn and throws a
 * NullPointerException naming the first absent one. The lookups use the same ids, in the same
 * order, as CourseItemSeriesOfCourseVerticalBinding, so each of the two layouts must define all
 * six ids for its binding to work.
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

public final class CourseItemSeriesOfCourseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final ImageView ivImg;

  public final TextView tvJoinNumber;

  public final TextView tvStatus;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private CourseItemSeriesOfCourseBinding(ConstraintLayout rootView, ImageView ivIcon,
      ImageView ivImg, TextView tvJoinNumber, TextView tvStatus, TextView tvSubTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.tvJoinNumber = tvJoinNumber;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without a parent and stays
   * detached.
   */
  @NonNull
  public static CourseItemSeriesOfCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. Attaching happens through addView
   * afterwards and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CourseItemSeriesOfCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_series_of_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSeriesOfCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // The order here decides which id the error names: a layout lacking both iv_img and
      // tv_status reports iv_img.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded, but the root itself must still be a ConstraintLayout for this
      // cast.
      return new CourseItemSeriesOfCourseBinding((ConstraintLayout) rootView, ivIcon, ivImg,
          tvJoinNumber, tvStatus, tvSubTitle, tvTitle);
    }
    // Only reached through a break, so id holds the lookup that failed, not the last id in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
