/*
 * Wraps the course_item_today_live_course layout. Its ConstraintLayout root holds ten required
 * child views, including a CustomRatingBar, a CourseStatusView and an AppCompatTextView. The
 * inflate methods build the tree and pass it to bind. bind looks up each child in a fixed order
 * and stops at the first one missing. cardView is not a child at all: it is the root itself, so
 * the binding exposes the root both as cardView and through getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.course.ui.main.customView.CourseStatusView;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public final class CourseItemTodayLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCoach;

  /**
   * Same object as rootView, assigned in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CustomRatingBar courseCustomRatingBar;

  @NonNull
  public final ImageView ivCoach;

  @NonNull
  public final LinearLayout linearLevel;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final CourseStatusView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CourseItemTodayLiveCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCoach, @NonNull ConstraintLayout cardView,
      @NonNull CustomRatingBar courseCustomRatingBar, @NonNull ImageView ivCoach,
      @NonNull LinearLayout linearLevel, @NonNull TextView textLevel,
      @NonNull TextView tvCoachName, @NonNull TextView tvDuration, @NonNull CourseStatusView tvStatus,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardCoach = cardCoach;
    this.cardView = cardView;
    this.courseCustomRatingBar = courseCustomRatingBar;
    this.ivCoach = ivCoach;
    this.linearLevel = linearLevel;
    this.textLevel = textLevel;
    this.tvCoachName = tvCoachName;
    this.tvDuration = tvDuration;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemTodayLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemTodayLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params because the inflater is told not to attach.
    // Adding to parent happens by hand, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.course_item_today_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemTodayLiveCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup so that, after a break, the exception names the first missing
    // view. For example, if card_coach, course_custom_rating_bar and iv_coach exist but
    // linear_level does not, the message reports linear_level.
    missingId: {
      id = R.id.card_coach;
      CardView cardCoach = ViewBindings.findChildViewById(rootView, id);
      if (cardCoach == null) {
        break missingId;
      }

      // Taken straight from the root because findChildViewById searches only below the view it is
      // given. No id is set for this step, so it can never be the one reported missing.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.course_custom_rating_bar;
      CustomRatingBar courseCustomRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (courseCustomRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_coach;
      ImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.linear_level;
      LinearLayout linearLevel = ViewBindings.findChildViewById(rootView, id);
      if (linearLevel == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CourseStatusView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast and the earlier one for cardView both throw ClassCastException if the root is
      // not a ConstraintLayout.
      return new CourseItemTodayLiveCourseBinding((ConstraintLayout) rootView, cardCoach, cardView,
          courseCustomRatingBar, ivCoach, linearLevel, textLevel, tvCoachName, tvDuration, tvStatus,
          tvTime, tvTitle);
    }
    // The numeric id is turned into its package:type/entry resource name to make the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
