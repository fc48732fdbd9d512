/*
 * Gives typed access to the course_item_history_plan layout: a ConstraintLayout root with five
 * TextViews. inflate and bind share one path: inflate produces the tree and bind resolves each
 * TextView by id. A binding therefore exists only when all five were found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemHistoryPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDes;

  @NonNull
  public final TextView tvTotalProgress;

  @NonNull
  public final TextView tvTotalProgressTitle;

  /**
   * Private so every instance comes from bind, which passes only views it has already found.
   */
  private CourseItemHistoryPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvTime, @NonNull TextView tvTotalDes,
      @NonNull TextView tvTotalProgress, @NonNull TextView tvTotalProgressTitle) {
    this.rootView = rootView;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTime = tvTime;
    this.tvTotalDes = tvTotalDes;
    this.tvTotalProgress = tvTotalProgress;
    this.tvTotalProgressTitle = tvTotalProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHistoryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHistoryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it and not parent. When attachToParent is
    // true it is added with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_item_history_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHistoryPlanBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    // The order is tv_plan_title, tv_time, tv_total_des, tv_total_progress,
    // tv_total_progress_title. If only tv_total_des is absent, the first two lookups succeed, id
    // is R.id.tv_total_des at the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_des;
      TextView tvTotalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDes == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_progress_title;
      TextView tvTotalProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgressTitle == null) {
        break missingId;
      }

      return new CourseItemHistoryPlanBinding((ConstraintLayout) rootView, tvPlanTitle, tvTime,
          tvTotalDes, tvTotalProgress, tvTotalProgressTitle);
    }
    // Runs only after a break, where id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
