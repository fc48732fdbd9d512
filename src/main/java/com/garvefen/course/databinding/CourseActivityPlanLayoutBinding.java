/*
 * Binds the views of the course_activity_plan_layout resource to typed final fields: a
 * LinearLayout root and twenty-six required views beneath it. Callers get an instance from
 * inflate, or from bind on a view that is already inflated. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each view by id in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. The field references are final, so holders can cache them for as
 * long as the root view lives.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.course.ui.main.customView.LinearProgressView;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * non-null once an instance exists, because bind never constructs one while any view is absent.
 */
public final class CourseActivityPlanLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final FragmentContainerView containerCalendar;

  /**
   * imagePlanIcon and ivPlanIcon are separate ImageViews with distinct ids, and the layout must
   * contain both.
   */
  @NonNull
  public final ImageView imagePlanIcon;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final LinearProgressView linearProgressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvTotalTime;

  @NonNull
  public final MaterialButton textAdjustRecommend;

  @NonNull
  public final TextView textHaveComplete;

  @NonNull
  public final TextView textHaveCompleteTitle;

  @NonNull
  public final TextView textHaveCompleteUnit;

  @NonNull
  public final TextView textHaveConsume;

  @NonNull
  public final TextView textHaveConsumeUnit;

  @NonNull
  public final TextView textLossWeight;

  @NonNull
  public final TextView textLossWeightTitle;

  @NonNull
  public final TextView textLossWeightUnit;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiDes;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvInitialWeight;

  @NonNull
  public final TextView tvInitialWeightTitle;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument. Arguments arrive in the same order as the lookups in bind.
   */
  private CourseActivityPlanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWeight, @NonNull FragmentContainerView containerCalendar,
      @NonNull ImageView imagePlanIcon, @NonNull ImageView ivPlanIcon,
      @NonNull LinearProgressView linearProgressView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rvTotalTime, @NonNull MaterialButton textAdjustRecommend,
      @NonNull TextView textHaveComplete, @NonNull TextView textHaveCompleteTitle,
      @NonNull TextView textHaveCompleteUnit, @NonNull TextView textHaveConsume,
      @NonNull TextView textHaveConsumeUnit, @NonNull TextView textLossWeight,
      @NonNull TextView textLossWeightTitle, @NonNull TextView textLossWeightUnit,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiDes, @NonNull TextView tvBmiTitle,
      @NonNull TextView tvInitialWeight, @NonNull TextView tvInitialWeightTitle,
      @NonNull TextView tvPlanTime, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTimeTitle) {
    this.rootView = rootView;
    this.clWeight = clWeight;
    this.containerCalendar = containerCalendar;
    this.imagePlanIcon = imagePlanIcon;
    this.ivPlanIcon = ivPlanIcon;
    this.linearProgressView = linearProgressView;
    this.recyclerView = recyclerView;
    this.rvTotalTime = rvTotalTime;
    this.textAdjustRecommend = textAdjustRecommend;
    this.textHaveComplete = textHaveComplete;
    this.textHaveCompleteTitle = textHaveCompleteTitle;
    this.textHaveCompleteUnit = textHaveCompleteUnit;
    this.textHaveConsume = textHaveConsume;
    this.textHaveConsumeUnit = textHaveConsumeUnit;
    this.textLossWeight = textLossWeight;
    this.textLossWeightTitle = textLossWeightTitle;
    this.textLossWeightUnit = textLossWeightUnit;
    this.tvBmi = tvBmi;
    this.tvBmiDes = tvBmiDes;
    this.tvBmiTitle = tvBmiTitle;
    this.tvInitialWeight = tvInitialWeight;
    this.tvInitialWeightTitle = tvInitialWeightTitle;
    this.tvPlanTime = tvPlanTime;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
  }

  /**
   * Returns the same view bind received, already narrowed from View by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and the view stays detached.
   */
  @NonNull
  public static CourseActivityPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout root itself rather than
    // the parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.course_activity_plan_layout, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout lacking any required id fails
    // here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these ids. rootView must be a LinearLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static CourseActivityPlanLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. The method therefore either returns a complete binding or throws.
    missingId: {
      id = R.id.cl_weight;
      // Lookups run in a fixed order and stop at the first miss, so only the first missing id is
      // reported. For example, if cl_weight and tv_bmi were both absent, the message would name
      // cl_weight.
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.container_calendar;
      FragmentContainerView containerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.image_plan_icon;
      ImageView imagePlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanIcon == null) {
        break missingId;
      }

      id = R.id.iv_plan_icon;
      ImageView ivPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.linear_progress_view;
      // The generic result of findChildViewById is cast to the declared variable type on
      // assignment. A view with this id but a different type therefore fails with
      // ClassCastException, not with the missing-view error.
      LinearProgressView linearProgressView = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_total_time;
      RelativeLayout rvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalTime == null) {
        break missingId;
      }

      id = R.id.text_adjust_recommend;
      // The view with this id must be a MaterialButton or a subclass of it, otherwise the
      // assignment cast fails.
      MaterialButton textAdjustRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textAdjustRecommend == null) {
        break missingId;
      }

      id = R.id.text_have_complete;
      TextView textHaveComplete = ViewBindings.findChildViewById(rootView, id);
      if (textHaveComplete == null) {
        break missingId;
      }

      id = R.id.text_have_complete_title;
      TextView textHaveCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHaveCompleteTitle == null) {
        break missingId;
      }

      id = R.id.text_have_complete_unit;
      TextView textHaveCompleteUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHaveCompleteUnit == null) {
        break missingId;
      }

      id = R.id.text_have_consume;
      TextView textHaveConsume = ViewBindings.findChildViewById(rootView, id);
      if (textHaveConsume == null) {
        break missingId;
      }

      id = R.id.text_have_consume_unit;
      TextView textHaveConsumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHaveConsumeUnit == null) {
        break missingId;
      }

      id = R.id.text_loss_weight;
      TextView textLossWeight = ViewBindings.findChildViewById(rootView, id);
      if (textLossWeight == null) {
        break missingId;
      }

      id = R.id.text_loss_weight_title;
      TextView textLossWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLossWeightTitle == null) {
        break missingId;
      }

      id = R.id.text_loss_weight_unit;
      TextView textLossWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (textLossWeightUnit == null) {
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

      id = R.id.tv_initial_weight;
      TextView tvInitialWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialWeight == null) {
        break missingId;
      }

      id = R.id.tv_initial_weight_title;
      TextView tvInitialWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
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

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time_title;
      TextView tvTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups have succeeded. The cast narrows rootView to the
      // LinearLayout type that getRoot returns.
      return new CourseActivityPlanLayoutBinding((LinearLayout) rootView, clWeight,
          containerCalendar, imagePlanIcon, ivPlanIcon, linearProgressView, recyclerView,
          rvTotalTime, textAdjustRecommend, textHaveComplete, textHaveCompleteTitle, textHaveCompleteUnit, textHaveConsume, textHaveConsumeUnit, textLossWeight, textLossWeightTitle, textLossWeightUnit, tvBmi, tvBmiDes, tvBmiTitle, tvInitialWeight, tvInitialWeightTitle, tvPlanTime, tvTargetWeight, tvTargetWeightTitle, tvTotalTime, tvTotalTimeTitle);
    }
    // getResourceName turns the failing id into its package:type/entry resource name. The message
    // then identifies the view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers receive either a fully populated binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
