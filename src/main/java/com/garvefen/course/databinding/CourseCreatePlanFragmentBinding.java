/*
 * Binds the course_create_plan_fragment layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each of 37 child views by id under that root
 * and passes them, with the root, to the private constructor. The constructor only stores these
 * references, so a caller reaches every child through public final fields and the root through
 * getRoot. The title area is the one exception: bind wraps it in a PublicIncludeTitleBinding.
 * Construction is all or nothing, because a single absent id makes bind throw and no instance is
 * created.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;

/**
 * Instances exist only through bind, either directly or through either inflate, because the
 * constructor is private. Each instance stands for a single view tree and keeps pointing at it.
 */
public final class CourseCreatePlanFragmentBinding implements ViewBinding {
  /**
   * The root of the layout is kept private and exposed through getRoot as a ConstraintLayout. bind
   * casts its argument to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor, and bind never passes null.
   * A caller can therefore use any of them without a null check for as long as it holds this
   * binding.
   */
  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clPlanInfo;

  /**
   * Holds the PublicIncludeTitleBinding that bind built over the view with id layout_top, not that
   * view itself. The included title area's children are reached through this object's own fields.
   */
  @NonNull
  public final PublicIncludeTitleBinding layoutTop;

  @NonNull
  public final RelativeLayout lvCurrentWeight;

  @NonNull
  public final RelativeLayout rvDailyConsumption;

  @NonNull
  public final RelativeLayout rvDailyConsumptionThin;

  @NonNull
  public final RelativeLayout rvDaysOfExercise;

  @NonNull
  public final RelativeLayout rvTargetWeight;

  @NonNull
  public final RelativeLayout rvThinCurrentWeight;

  @NonNull
  public final RelativeLayout rvTotalPlanTime;

  @NonNull
  public final RelativeLayout rvWeightLossGoal;

  /**
   * The 26 TextView fields follow in the same alphabetical order as their ids. bind fixes only
   * their type and id, not what text they show.
   */
  @NonNull
  public final TextView tvAdjustPlan;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiDes;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvCreatePlan;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvDailyConsumption;

  @NonNull
  public final TextView tvDailyConsumptionThin;

  @NonNull
  public final TextView tvDailyConsumptionTitle;

  @NonNull
  public final TextView tvDailyConsumptionTitleThin;

  @NonNull
  public final TextView tvDaysOfExercise;

  @NonNull
  public final TextView tvDaysOfExerciseTitle;

  @NonNull
  public final TextView tvHistoricalPlan;

  @NonNull
  public final TextView tvMyWeightLossGoalTitle;

  @NonNull
  public final TextView tvPlanSportSuggestTime;

  @NonNull
  public final TextView tvPlanTip;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvRecommendedPlanTitle;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightTitle;

  @NonNull
  public final TextView tvThinCurrentWeight;

  @NonNull
  public final TextView tvThinCurrentWeightTitle;

  @NonNull
  public final TextView tvTotalPlanTime;

  @NonNull
  public final TextView tvTotalPlanTimeTitle;

  @NonNull
  public final TextView tvWeightLossGoal;

  /**
   * Only stores the 38 references in the order bind supplies them and does no lookup or checking
   * of its own. The non-null guarantee rests entirely on bind.
   */
  private CourseCreatePlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlan, @NonNull ConstraintLayout clPlanInfo,
      @NonNull PublicIncludeTitleBinding layoutTop, @NonNull RelativeLayout lvCurrentWeight,
      @NonNull RelativeLayout rvDailyConsumption, @NonNull RelativeLayout rvDailyConsumptionThin,
      @NonNull RelativeLayout rvDaysOfExercise, @NonNull RelativeLayout rvTargetWeight,
      @NonNull RelativeLayout rvThinCurrentWeight, @NonNull RelativeLayout rvTotalPlanTime,
      @NonNull RelativeLayout rvWeightLossGoal, @NonNull TextView tvAdjustPlan,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiDes, @NonNull TextView tvBmiTitle,
      @NonNull TextView tvCreatePlan, @NonNull TextView tvCurrentWeight,
      @NonNull TextView tvCurrentWeightTitle, @NonNull TextView tvDailyConsumption,
      @NonNull TextView tvDailyConsumptionThin, @NonNull TextView tvDailyConsumptionTitle,
      @NonNull TextView tvDailyConsumptionTitleThin, @NonNull TextView tvDaysOfExercise,
      @NonNull TextView tvDaysOfExerciseTitle, @NonNull TextView tvHistoricalPlan,
      @NonNull TextView tvMyWeightLossGoalTitle, @NonNull TextView tvPlanSportSuggestTime,
      @NonNull TextView tvPlanTip, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvRecommendedPlanTitle, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvThinCurrentWeight,
      @NonNull TextView tvThinCurrentWeightTitle, @NonNull TextView tvTotalPlanTime,
      @NonNull TextView tvTotalPlanTimeTitle, @NonNull TextView tvWeightLossGoal) {
    this.rootView = rootView;
    this.clPlan = clPlan;
    this.clPlanInfo = clPlanInfo;
    this.layoutTop = layoutTop;
    this.lvCurrentWeight = lvCurrentWeight;
    this.rvDailyConsumption = rvDailyConsumption;
    this.rvDailyConsumptionThin = rvDailyConsumptionThin;
    this.rvDaysOfExercise = rvDaysOfExercise;
    this.rvTargetWeight = rvTargetWeight;
    this.rvThinCurrentWeight = rvThinCurrentWeight;
    this.rvTotalPlanTime = rvTotalPlanTime;
    this.rvWeightLossGoal = rvWeightLossGoal;
    this.tvAdjustPlan = tvAdjustPlan;
    this.tvBmi = tvBmi;
    this.tvBmiDes = tvBmiDes;
    this.tvBmiTitle = tvBmiTitle;
    this.tvCreatePlan = tvCreatePlan;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvDailyConsumption = tvDailyConsumption;
    this.tvDailyConsumptionThin = tvDailyConsumptionThin;
    this.tvDailyConsumptionTitle = tvDailyConsumptionTitle;
    this.tvDailyConsumptionTitleThin = tvDailyConsumptionTitleThin;
    this.tvDaysOfExercise = tvDaysOfExercise;
    this.tvDaysOfExerciseTitle = tvDaysOfExerciseTitle;
    this.tvHistoricalPlan = tvHistoricalPlan;
    this.tvMyWeightLossGoalTitle = tvMyWeightLossGoalTitle;
    this.tvPlanSportSuggestTime = tvPlanSportSuggestTime;
    this.tvPlanTip = tvPlanTip;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRecommendedPlanTitle = tvRecommendedPlanTitle;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvThinCurrentWeight = tvThinCurrentWeight;
    this.tvThinCurrentWeightTitle = tvThinCurrentWeightTitle;
    this.tvTotalPlanTime = tvTotalPlanTime;
    this.tvTotalPlanTimeTitle = tvTotalPlanTimeTitle;
    this.tvWeightLossGoal = tvWeightLossGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, so adding it to a parent or walking
    // its tree touches the live views behind every field.
    return rootView;
  }

  @NonNull
  public static CourseCreatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent; the
    // caller adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCreatePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout params for
    // that root, and the view is then added by hand.
    View root = inflater.inflate(R.layout.course_create_plan_fragment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent. The
      // view is added before bind runs.
      parent.addView(root);
    }
    // Hands the new root to bind, so inflated trees and existing trees go through the same lookups
    // and the same failure.
    return bind(root);
  }

  /**
   * Finds the 37 children under rootView by id, in the same order as the fields, and returns a
   * binding only when all of them are present. rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static CourseCreatePlanFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked alphabetically from cl_plan to tv_weight_loss_goal. If tv_bmi and
      // tv_plan_tip were both absent, the lookups would stop at tv_bmi, the error would name
      // tv_bmi, and tv_plan_tip would never be checked.
      id = R.id.cl_plan;
      // findChildViewById returns null rather than throwing when no view has the id, which lets
      // each step test for null and break out. The result is cast to the declared type on
      // assignment, so a view of another class under that id throws ClassCastException.
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.cl_plan_info;
      ConstraintLayout clPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPlanInfo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up as a plain View, since the field keeps only the binding built over it and not
      // this view.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so it never receives null; its result, not the raw
      // view, goes into the layoutTop field.
      PublicIncludeTitleBinding binding_layoutTop = PublicIncludeTitleBinding.bind(layoutTop);

      id = R.id.lv_current_weight;
      RelativeLayout lvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (lvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.rv_daily_consumption;
      RelativeLayout rvDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyConsumption == null) {
        break missingId;
      }

      id = R.id.rv_daily_consumption_thin;
      RelativeLayout rvDailyConsumptionThin = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyConsumptionThin == null) {
        break missingId;
      }

      id = R.id.rv_days_of_exercise;
      RelativeLayout rvDaysOfExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvDaysOfExercise == null) {
        break missingId;
      }

      id = R.id.rv_target_weight;
      RelativeLayout rvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetWeight == null) {
        break missingId;
      }

      id = R.id.rv_thin_current_weight;
      RelativeLayout rvThinCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvThinCurrentWeight == null) {
        break missingId;
      }

      id = R.id.rv_total_plan_time;
      RelativeLayout rvTotalPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalPlanTime == null) {
        break missingId;
      }

      id = R.id.rv_weight_loss_goal;
      RelativeLayout rvWeightLossGoal = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightLossGoal == null) {
        break missingId;
      }

      id = R.id.tv_adjust_plan;
      TextView tvAdjustPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustPlan == null) {
        break missingId;
      }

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

      id = R.id.tv_create_plan;
      TextView tvCreatePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePlan == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_title;
      TextView tvCurrentWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption;
      TextView tvDailyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyConsumption == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_thin;
      TextView tvDailyConsumptionThin = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyConsumptionThin == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_title;
      TextView tvDailyConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_consumption_title_thin;
      TextView tvDailyConsumptionTitleThin = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyConsumptionTitleThin == null) {
        break missingId;
      }

      id = R.id.tv_days_of_exercise;
      TextView tvDaysOfExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysOfExercise == null) {
        break missingId;
      }

      id = R.id.tv_days_of_exercise_title;
      TextView tvDaysOfExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysOfExerciseTitle == null) {
        break missingId;
      }

      id = R.id.tv_historical_plan;
      TextView tvHistoricalPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalPlan == null) {
        break missingId;
      }

      id = R.id.tv_my_weight_loss_goal_title;
      TextView tvMyWeightLossGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWeightLossGoalTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_sport_suggest_time;
      TextView tvPlanSportSuggestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSportSuggestTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_tip;
      TextView tvPlanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTip == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommended_plan_title;
      TextView tvRecommendedPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_title;
      TextView tvTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_thin_current_weight;
      TextView tvThinCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvThinCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_thin_current_weight_title;
      TextView tvThinCurrentWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThinCurrentWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_plan_time;
      TextView tvTotalPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_total_plan_time_title;
      TextView tvTotalPlanTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlanTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_goal;
      TextView tvWeightLossGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossGoal == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, and the arguments follow the constructor's parameter order, so a new
      // view must take the same position in both.
      return new CourseCreatePlanFragmentBinding((ConstraintLayout) rootView, clPlan, clPlanInfo,
          binding_layoutTop, lvCurrentWeight, rvDailyConsumption, rvDailyConsumptionThin,
          rvDaysOfExercise, rvTargetWeight, rvThinCurrentWeight, rvTotalPlanTime, rvWeightLossGoal,
          tvAdjustPlan, tvBmi, tvBmiDes, tvBmiTitle, tvCreatePlan, tvCurrentWeight,
          tvCurrentWeightTitle, tvDailyConsumption, tvDailyConsumptionThin, tvDailyConsumptionTitle,
          tvDailyConsumptionTitleThin, tvDaysOfExercise, tvDaysOfExerciseTitle, tvHistoricalPlan,
          tvMyWeightLossGoalTitle, tvPlanSportSuggestTime, tvPlanTip, tvPlanTitle,
          tvRecommendedPlanTitle, tvTargetWeight, tvTargetWeightTitle, tvThinCurrentWeight,
          tvThinCurrentWeightTitle, tvTotalPlanTime, tvTotalPlanTimeTitle, tvWeightLossGoal);
    }
    // Reached only by a break, with id holding the first absent id. getResourceName turns it into
    // a name of the form package:type/entry, such as one ending in id/tv_bmi, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Here the NullPointerException means a required view is absent from the tree, not that a null
    // argument was passed. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
