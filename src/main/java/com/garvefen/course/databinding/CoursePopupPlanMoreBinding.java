/*
 * Keeps typed references to the five TextViews of the course_popup_plan_more layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks the views up in a fixed order and throws naming the first missing ID, so a binding exists
 * only when all five are present.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CoursePopupPlanMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other four TextViews, set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvAdjustPlan;

  @NonNull
  public final TextView tvCompleteThePlan;

  @NonNull
  public final TextView tvCourseAbandonThePlan;

  @NonNull
  public final TextView tvHistoricalPlan;

  @NonNull
  public final TextView tvPlanDescription;

  /**
   * The TextView arguments follow the same order as the lookups in bind.
   */
  private CoursePopupPlanMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdjustPlan, @NonNull TextView tvCompleteThePlan,
      @NonNull TextView tvCourseAbandonThePlan, @NonNull TextView tvHistoricalPlan,
      @NonNull TextView tvPlanDescription) {
    this.rootView = rootView;
    this.tvAdjustPlan = tvAdjustPlan;
    this.tvCompleteThePlan = tvCompleteThePlan;
    this.tvCourseAbandonThePlan = tvCourseAbandonThePlan;
    this.tvHistoricalPlan = tvHistoricalPlan;
    this.tvPlanDescription = tvPlanDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePopupPlanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePopupPlanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true adds the root to parent afterwards, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.course_popup_plan_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePopupPlanMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if tv_historical_plan is absent, the block
      // is left after three views were found and the message names tv_historical_plan.
      id = R.id.tv_adjust_plan;
      TextView tvAdjustPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustPlan == null) {
        break missingId;
      }

      id = R.id.tv_complete_the_plan;
      TextView tvCompleteThePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteThePlan == null) {
        break missingId;
      }

      id = R.id.tv_course_abandon_the_plan;
      TextView tvCourseAbandonThePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAbandonThePlan == null) {
        break missingId;
      }

      id = R.id.tv_historical_plan;
      TextView tvHistoricalPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalPlan == null) {
        break missingId;
      }

      // This is the last check, so the error names it only when the four IDs before it were all
      // found.
      id = R.id.tv_plan_description;
      TextView tvPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescription == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new CoursePopupPlanMoreBinding((LinearLayout) rootView, tvAdjustPlan,
          tvCompleteThePlan, tvCourseAbandonThePlan, tvHistoricalPlan, tvPlanDescription);
    }
    // Converts the failing ID into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
