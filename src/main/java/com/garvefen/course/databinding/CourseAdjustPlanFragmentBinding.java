/*
 * Holds typed references to the views of the course_adjust_plan_fragment layout, so callers reach
 * them without doing their own id lookups. inflate builds the view tree from that layout, adds it
 * to a parent if asked, and passes the root to bind. bind finds each required child by id, wraps
 * the included title view in its own binding, and only then calls the private constructor, which
 * stores the references. If any one of the 32 lookups fails, bind throws, so an instance exists
 * only when every view was found.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;
import com.garvefen.fitnessbase.view.custom.RulerView;

/**
 * Nothing changes after construction: every field is final, and only the private constructor sets
 * them, which only bind calls.
 */
public final class CourseAdjustPlanFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view passed to it into this
   * type instead of looking it up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of three ConstraintLayout sections named for daily consumption, months and target
   * weight. Each section name is reused by a status ImageView, a line View, a RulerView and a
   * RelativeLayout further down.
   */
  @NonNull
  public final ConstraintLayout clDailyConsumption;

  @NonNull
  public final ConstraintLayout clMonths;

  @NonNull
  public final ConstraintLayout clTargetWeight;

  @NonNull
  public final ImageView ivDailyConsumptionStatus;

  @NonNull
  public final ImageView ivMonthsStatus;

  @NonNull
  public final ImageView ivTargetWeightStatus;

  @NonNull
  public final View lineDailyConsumption;

  @NonNull
  public final View lineMonths;

  @NonNull
  public final View lineTargetWeight;

  /**
   * Typed as the custom RulerView, so callers can use its own methods without casting.
   */
  @NonNull
  public final RulerView rulerDailyConsumption;

  @NonNull
  public final RulerView rulerMonths;

  @NonNull
  public final RulerView rulerTargetWeight;

  @NonNull
  public final RelativeLayout rvSelectedDailyConsumption;

  @NonNull
  public final RelativeLayout rvSelectedMonths;

  @NonNull
  public final RelativeLayout rvSelectedTargetWeight;

  /**
   * This is not a plain view but a nested binding, built from the view with id title. The included
   * layout's views are reached through it.
   */
  @NonNull
  public final PublicIncludeTitleBinding title;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiDes;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDailyConsumptionDes;

  @NonNull
  public final TextView tvDailyConsumptionTitle;

  @NonNull
  public final TextView tvDailyConsumptionValue;

  @NonNull
  public final TextView tvMonthsDes;

  @NonNull
  public final TextView tvMonthsTitle;

  @NonNull
  public final TextView tvMonthsValue;

  @NonNull
  public final TextView tvRecommendedTargetWeight;

  @NonNull
  public final TextView tvSelectedDailyConsumption;

  @NonNull
  public final TextView tvSelectedMonths;

  @NonNull
  public final TextView tvSelectedTargetWeight;

  @NonNull
  public final TextView tvTargetWeightTitle;

  @NonNull
  public final TextView tvTargetWeightValue;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each parameter can be
   * NonNull. Many parameters share a type, so the argument order must match the call in bind: a
   * swap would still compile but would wire the wrong views.
   */
  private CourseAdjustPlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyConsumption, @NonNull ConstraintLayout clMonths,
      @NonNull ConstraintLayout clTargetWeight, @NonNull ImageView ivDailyConsumptionStatus,
      @NonNull ImageView ivMonthsStatus, @NonNull ImageView ivTargetWeightStatus,
      @NonNull View lineDailyConsumption, @NonNull View lineMonths, @NonNull View lineTargetWeight,
      @NonNull RulerView rulerDailyConsumption, @NonNull RulerView rulerMonths,
      @NonNull RulerView rulerTargetWeight, @NonNull RelativeLayout rvSelectedDailyConsumption,
      @NonNull RelativeLayout rvSelectedMonths, @NonNull RelativeLayout rvSelectedTargetWeight,
      @NonNull PublicIncludeTitleBinding title, @NonNull TextView tvBmi,
      @NonNull TextView tvBmiDes, @NonNull TextView tvBmiTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDailyConsumptionDes, @NonNull TextView tvDailyConsumptionTitle,
      @NonNull TextView tvDailyConsumptionValue, @NonNull TextView tvMonthsDes,
      @NonNull TextView tvMonthsTitle, @NonNull TextView tvMonthsValue,
      @NonNull TextView tvRecommendedTargetWeight, @NonNull TextView tvSelectedDailyConsumption,
      @NonNull TextView tvSelectedMonths, @NonNull TextView tvSelectedTargetWeight,
      @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvTargetWeightValue) {
    this.rootView = rootView;
    this.clDailyConsumption = clDailyConsumption;
    this.clMonths = clMonths;
    this.clTargetWeight = clTargetWeight;
    this.ivDailyConsumptionStatus = ivDailyConsumptionStatus;
    this.ivMonthsStatus = ivMonthsStatus;
    this.ivTargetWeightStatus = ivTargetWeightStatus;
    this.lineDailyConsumption = lineDailyConsumption;
    this.lineMonths = lineMonths;
    this.lineTargetWeight = lineTargetWeight;
    this.rulerDailyConsumption = rulerDailyConsumption;
    this.rulerMonths = rulerMonths;
    this.rulerTargetWeight = rulerTargetWeight;
    this.rvSelectedDailyConsumption = rvSelectedDailyConsumption;
    this.rvSelectedMonths = rvSelectedMonths;
    this.rvSelectedTargetWeight = rvSelectedTargetWeight;
    this.title = title;
    this.tvBmi = tvBmi;
    this.tvBmiDes = tvBmiDes;
    this.tvBmiTitle = tvBmiTitle;
    this.tvConfirm = tvConfirm;
    this.tvDailyConsumptionDes = tvDailyConsumptionDes;
    this.tvDailyConsumptionTitle = tvDailyConsumptionTitle;
    this.tvDailyConsumptionValue = tvDailyConsumptionValue;
    this.tvMonthsDes = tvMonthsDes;
    this.tvMonthsTitle = tvMonthsTitle;
    this.tvMonthsValue = tvMonthsValue;
    this.tvRecommendedTargetWeight = tvRecommendedTargetWeight;
    this.tvSelectedDailyConsumption = tvSelectedDailyConsumption;
    this.tvSelectedMonths = tvSelectedMonths;
    this.tvSelectedTargetWeight = tvSelectedTargetWeight;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvTargetWeightValue = tvTargetWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CourseAdjustPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAdjustPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, and false stops it from
    // attaching the view; the attach is done just below, and only on request. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_adjust_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order the fields are declared. The first one not found ends the
   * search, and its id is named in the exception. rootView must itself be a ConstraintLayout, or
   * the cast at the end throws a ClassCastException.
   */
  @NonNull
  public static CourseAdjustPlanFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // In this labeled block, each failed lookup breaks out to the throw below, while the success
    // path returns from inside the block. So the lines after the block run only when a view is
    // missing.
    missingId: {
      id = R.id.cl_daily_consumption;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id. The result is cast to the declared type at this assignment, so a view of another class
      // with this id fails here with a ClassCastException.
      ConstraintLayout clDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (clDailyConsumption == null) {
        break missingId;
      }

      id = R.id.cl_months;
      ConstraintLayout clMonths = ViewBindings.findChildViewById(rootView, id);
      if (clMonths == null) {
        break missingId;
      }

      id = R.id.cl_target_weight;
      ConstraintLayout clTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (clTargetWeight == null) {
        break missingId;
      }

      id = R.id.iv_daily_consumption_status;
      ImageView ivDailyConsumptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyConsumptionStatus == null) {
        break missingId;
      }

      id = R.id.iv_months_status;
      ImageView ivMonthsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthsStatus == null) {
        break missingId;
      }

      id = R.id.iv_target_weight_status;
      ImageView ivTargetWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetWeightStatus == null) {
        break missingId;
      }

      id = R.id.line_daily_consumption;
      View lineDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (lineDailyConsumption == null) {
        break missingId;
      }

      id = R.id.line_months;
      View lineMonths = ViewBindings.findChildViewById(rootView, id);
      if (lineMonths == null) {
        break missingId;
      }

      id = R.id.line_target_weight;
      View lineTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineTargetWeight == null) {
        break missingId;
      }

      id = R.id.ruler_daily_consumption;
      RulerView rulerDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rulerDailyConsumption == null) {
        break missingId;
      }

      id = R.id.ruler_months;
      RulerView rulerMonths = ViewBindings.findChildViewById(rootView, id);
      if (rulerMonths == null) {
        break missingId;
      }

      id = R.id.ruler_target_weight;
      RulerView rulerTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerTargetWeight == null) {
        break missingId;
      }

      id = R.id.rv_selected_daily_consumption;
      RelativeLayout rvSelectedDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedDailyConsumption == null) {
        break missingId;
      }

      id = R.id.rv_selected_months;
      RelativeLayout rvSelectedMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedMonths == null) {
        break missingId;
      }

      id = R.id.rv_selected_target_weight;
      RelativeLayout rvSelectedTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTargetWeight == null) {
        break missingId;
      }

      // The included title is first found as a plain View and then handed to
      // PublicIncludeTitleBinding.bind, which binds the views inside the include.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicIncludeTitleBinding binding_title = PublicIncludeTitleBinding.bind(title);

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_des;
      TextView tvBmiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDes == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_des;
      TextView tvDailyConsumptionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyConsumptionDes == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_title;
      TextView tvDailyConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_value;
      TextView tvDailyConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyConsumptionValue == null) {
        break missingId;
      }

      id = R.id.tv_months_des;
      TextView tvMonthsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthsDes == null) {
        break missingId;
      }

      id = R.id.tv_months_title;
      TextView tvMonthsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthsTitle == null) {
        break missingId;
      }

      id = R.id.tv_months_value;
      TextView tvMonthsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthsValue == null) {
        break missingId;
      }

      id = R.id.tv_recommended_target_weight;
      TextView tvRecommendedTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_selected_daily_consumption;
      TextView tvSelectedDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDailyConsumption == null) {
        break missingId;
      }

      id = R.id.tv_selected_months;
      TextView tvSelectedMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMonths == null) {
        break missingId;
      }

      id = R.id.tv_selected_target_weight;
      TextView tvSelectedTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_title;
      TextView tvTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_value;
      TextView tvTargetWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightValue == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded.
      return new CourseAdjustPlanFragmentBinding((ConstraintLayout) rootView, clDailyConsumption,
          clMonths, clTargetWeight, ivDailyConsumptionStatus, ivMonthsStatus, ivTargetWeightStatus,
          lineDailyConsumption, lineMonths, lineTargetWeight, rulerDailyConsumption, rulerMonths,
          rulerTargetWeight, rvSelectedDailyConsumption, rvSelectedMonths, rvSelectedTargetWeight,
          binding_title, tvBmi, tvBmiDes, tvBmiTitle, tvConfirm, tvDailyConsumptionDes,
          tvDailyConsumptionTitle, tvDailyConsumptionValue, tvMonthsDes, tvMonthsTitle,
          tvMonthsValue, tvRecommendedTargetWeight, tvSelectedDailyConsumption, tvSelectedMonths,
          tvSelectedTargetWeight, tvTargetWeightTitle, tvTargetWeightValue);
    }
    // getResourceName turns the numeric id into its resource name, in the form
    // package:id/tv_confirm when tv_confirm was the first view not found, so the message names the
    // layout entry instead of a bare number. The local variable reuses the label's name, which is
    // allowed because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
