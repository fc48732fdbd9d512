/*
 * Holds typed references to the views of the course_item_plan_step_layout layout: a LinearLayout
 * root plus fifteen children, namely one ConstraintLayout, three ImageViews, two LinearLayouts,
 * two RecyclerViews and seven TextViews. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Callers then read the public final fields directly, and
 * getRoot returns the view that was inflated or passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemPlanStepLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type is narrowed
   * from View to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout constraintAddConsume;

  public final ImageView imageAddConsume;

  public final ImageView imageMore;

  public final ImageView imageStepLevel;

  public final LinearLayout linearStep;

  public final LinearLayout linearWeekDetail;

  public final RecyclerView recyclerStepWeek;

  public final RecyclerView recyclerWeekDay;

  public final TextView textOtherConsume;

  public final TextView textStepContent;

  public final TextView textStepName;

  public final TextView textStepProgress;

  public final TextView textStepWeekDescribe;

  public final TextView textWeekCompleteDay;

  public final TextView textWeekTotalDay;

  /**
   * Private, so the only way to get an instance is bind, which passes only references it has
   * already checked are non-null.
   */
  private CourseItemPlanStepLayoutBinding(LinearLayout rootView,
      ConstraintLayout constraintAddConsume, ImageView imageAddConsume, ImageView imageMore,
      ImageView imageStepLevel, LinearLayout linearStep, LinearLayout linearWeekDetail,
      RecyclerView recyclerStepWeek, RecyclerView recyclerWeekDay, TextView textOtherConsume,
      TextView textStepContent, TextView textStepName, TextView textStepProgress,
      TextView textStepWeekDescribe, TextView textWeekCompleteDay, TextView textWeekTotalDay) {
    this.rootView = rootView;
    this.constraintAddConsume = constraintAddConsume;
    this.imageAddConsume = imageAddConsume;
    this.imageMore = imageMore;
    this.imageStepLevel = imageStepLevel;
    this.linearStep = linearStep;
    this.linearWeekDetail = linearWeekDetail;
    this.recyclerStepWeek = recyclerStepWeek;
    this.recyclerWeekDay = recyclerWeekDay;
    this.textOtherConsume = textOtherConsume;
    this.textStepContent = textStepContent;
    this.textStepName = textStepName;
    this.textStepProgress = textStepProgress;
    this.textStepWeekDescribe = textStepWeekDescribe;
    this.textWeekCompleteDay = textWeekCompleteDay;
    this.textWeekTotalDay = textWeekTotalDay;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers get the concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static CourseItemPlanStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets LayoutParams matching
   * it. The inflater never attaches; attachment is done afterwards by addView, so attachToParent
   * true with a null parent fails there with a NullPointerException.
   */
  @NonNull
  public static CourseItemPlanStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_plan_step_layout, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing child, the root is left
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, even one inflated elsewhere. Each lookup searches
   * the views beneath rootView, and each typed assignment casts its result, so a view of the wrong
   * class under a known id throws ClassCastException.
   */
  @NonNull
  public static CourseItemPlanStepLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest
      // one. For example, with both image_more and text_step_name absent, the message names
      // image_more.
      id = R.id.constraint_add_consume;
      ConstraintLayout constraintAddConsume = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddConsume == null) {
        break missingId;
      }

      id = R.id.image_add_consume;
      ImageView imageAddConsume = ViewBindings.findChildViewById(rootView, id);
      if (imageAddConsume == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_step_level;
      ImageView imageStepLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageStepLevel == null) {
        break missingId;
      }

      id = R.id.linear_step;
      LinearLayout linearStep = ViewBindings.findChildViewById(rootView, id);
      if (linearStep == null) {
        break missingId;
      }

      id = R.id.linear_week_detail;
      LinearLayout linearWeekDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearWeekDetail == null) {
        break missingId;
      }

      id = R.id.recycler_step_week;
      RecyclerView recyclerStepWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStepWeek == null) {
        break missingId;
      }

      id = R.id.recycler_week_day;
      RecyclerView recyclerWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeekDay == null) {
        break missingId;
      }

      id = R.id.text_other_consume;
      TextView textOtherConsume = ViewBindings.findChildViewById(rootView, id);
      if (textOtherConsume == null) {
        break missingId;
      }

      id = R.id.text_step_content;
      TextView textStepContent = ViewBindings.findChildViewById(rootView, id);
      if (textStepContent == null) {
        break missingId;
      }

      id = R.id.text_step_name;
      TextView textStepName = ViewBindings.findChildViewById(rootView, id);
      if (textStepName == null) {
        break missingId;
      }

      id = R.id.text_step_progress;
      TextView textStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (textStepProgress == null) {
        break missingId;
      }

      id = R.id.text_step_week_describe;
      TextView textStepWeekDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textStepWeekDescribe == null) {
        break missingId;
      }

      id = R.id.text_week_complete_day;
      TextView textWeekCompleteDay = ViewBindings.findChildViewById(rootView, id);
      if (textWeekCompleteDay == null) {
        break missingId;
      }

      id = R.id.text_week_total_day;
      TextView textWeekTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (textWeekTotalDay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root cast comes last, so a root
      // that is not a LinearLayout throws ClassCastException only after every child was found.
      return new CourseItemPlanStepLayoutBinding((LinearLayout) rootView, constraintAddConsume,
          imageAddConsume, imageMore, imageStepLevel, linearStep, linearWeekDetail,
          recyclerStepWeek, recyclerWeekDay, textOtherConsume, textStepContent, textStepName,
          textStepProgress, textStepWeekDescribe, textWeekCompleteDay, textWeekTotalDay);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message shows a
    // readable name such as image_more rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
