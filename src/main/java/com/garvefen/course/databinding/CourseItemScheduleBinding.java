/*
 * Binds course_item_schedule, a ConstraintLayout root with nine named children: five plain
 * TextViews, an AppCompatTextView, a CardView, an ImageView and a CustomRatingBar. Both inflate
 * overloads pass the inflated root to bind. bind looks the children up by id in the order listed,
 * stops at the first one missing, and reports it in a NullPointerException. Each lookup is
 * assigned to its field's type, so each view in the layout must be of that class or a subclass, or
 * bind fails with ClassCastException.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

/**
 * Binds course_item_schedule, whose rating bar is a CustomRatingBar from com.garvefen.result. That
 * class must therefore be on the classpath.
 */
public final class CourseItemScheduleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView scheduleBtn;

  public final TextView scheduleCoachTv;

  public final TextView scheduleCourseInfoTv;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under schedule_course_tv must be
   * that class or a subclass; a plain TextView there fails the assignment with ClassCastException.
   */
  public final AppCompatTextView scheduleCourseTv;

  public final CardView scheduleCoverCard;

  public final ImageView scheduleCoverIv;

  public final TextView scheduleLevelTv;

  public final CustomRatingBar scheduleRatingBar;

  public final TextView scheduleTimeTv;

  private CourseItemScheduleBinding(ConstraintLayout rootView, TextView scheduleBtn,
      TextView scheduleCoachTv, TextView scheduleCourseInfoTv, AppCompatTextView scheduleCourseTv,
      CardView scheduleCoverCard, ImageView scheduleCoverIv, TextView scheduleLevelTv,
      CustomRatingBar scheduleRatingBar, TextView scheduleTimeTv) {
    this.rootView = rootView;
    this.scheduleBtn = scheduleBtn;
    this.scheduleCoachTv = scheduleCoachTv;
    this.scheduleCourseInfoTv = scheduleCourseInfoTv;
    this.scheduleCourseTv = scheduleCourseTv;
    this.scheduleCoverCard = scheduleCoverCard;
    this.scheduleCoverIv = scheduleCoverIv;
    this.scheduleLevelTv = scheduleLevelTv;
    this.scheduleRatingBar = scheduleRatingBar;
    this.scheduleTimeTv = scheduleTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so no LayoutParams are generated for the root.
   */
  @NonNull
  public static CourseItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout_ attributes become LayoutParams for that parent. The
   * inflater is told not to attach, and the optional addView afterwards does the attaching
   * instead, which needs a non-null parent.
   */
  @NonNull
  public static CourseItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // If several children were absent, only the first in this sequence is named. For example,
      // without both schedule_btn and schedule_time_tv, the message names schedule_btn.
      id = R.id.schedule_btn;
      TextView scheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBtn == null) {
        break missingId;
      }

      id = R.id.schedule_coach_tv;
      TextView scheduleCoachTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCoachTv == null) {
        break missingId;
      }

      id = R.id.schedule_course_info_tv;
      TextView scheduleCourseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCourseInfoTv == null) {
        break missingId;
      }

      id = R.id.schedule_course_tv;
      AppCompatTextView scheduleCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCourseTv == null) {
        break missingId;
      }

      id = R.id.schedule_cover_card;
      CardView scheduleCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCoverCard == null) {
        break missingId;
      }

      id = R.id.schedule_cover_iv;
      ImageView scheduleCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCoverIv == null) {
        break missingId;
      }

      id = R.id.schedule_level_tv;
      TextView scheduleLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLevelTv == null) {
        break missingId;
      }

      id = R.id.schedule_rating_bar;
      // The same assignment cast applies here. The view under schedule_rating_bar must be a
      // CustomRatingBar or a subclass of it.
      CustomRatingBar scheduleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRatingBar == null) {
        break missingId;
      }

      id = R.id.schedule_time_tv;
      TextView scheduleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeTv == null) {
        break missingId;
      }

      // All nine references are non-null here, so every public field of the returned binding can
      // be used without null checks.
      return new CourseItemScheduleBinding((ConstraintLayout) rootView, scheduleBtn,
          scheduleCoachTv, scheduleCourseInfoTv, scheduleCourseTv, scheduleCoverCard,
          scheduleCoverIv, scheduleLevelTv, scheduleRatingBar, scheduleTimeTv);
    }
    // The id is converted to its resource name so the message shows an entry such as
    // schedule_rating_bar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
