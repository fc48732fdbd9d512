/*
 * Binds course_item_series_of_course_vertical with the same fields, types and lookup order as
 * CourseItemSeriesOfCourseBinding: a ConstraintLayout root, ImageViews ivIcon and ivImg, and
 * TextViews tvJoinNumber, tvStatus, tvSubTitle and tvTitle. Only the layout resource that is
 * inflated differs, and the two classes share no type beyond ViewBinding. bind checks every id and
 * throws a NullPointerException naming the first one not found.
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

public final class CourseItemSeriesOfCourseVerticalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final ImageView ivImg;

  public final TextView tvJoinNumber;

  public final TextView tvStatus;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private CourseItemSeriesOfCourseVerticalBinding(ConstraintLayout rootView, ImageView ivIcon,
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
   * Shorthand for inflating with no parent and no attachment, so the root gets no LayoutParams.
   */
  @NonNull
  public static CourseItemSeriesOfCourseVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemSeriesOfCourseVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root LayoutParams for that parent
    // without adding it. The check below does the adding, and with a null parent it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.course_item_series_of_course_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSeriesOfCourseVerticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // With more than one id missing, the earliest in this list is reported. For instance,
      // missing both tv_join_number and tv_title reports tv_join_number.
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

      // The cast of the root is the last step, after every child lookup has passed.
      return new CourseItemSeriesOfCourseVerticalBinding((ConstraintLayout) rootView, ivIcon, ivImg,
          tvJoinNumber, tvStatus, tvSubTitle, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup, so the reported name
    // matches that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
