/*
 * Binds the course_item_course_device layout, whose root is a MaterialCardView. The root holds a
 * bottom ConstraintLayout, a CustomRatingBar, a like button with its icon, a coach image and
 * several text views. inflate builds the tree and hands it to bind, which resolves ten child ids
 * in a fixed order, casts the root last and returns a binding whose fields stay fixed for its
 * life. The first missing id aborts bind with a NullPointerException carrying that id's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;
import com.google.android.material.card.MaterialCardView;

public final class CourseItemCourseDeviceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CustomRatingBar courseCustomRatingBar;

  @NonNull
  public final ImageView ivCoach;

  /**
   * Typed as ConstraintLayout, so the view under like_btn must be one, or bind throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public final ConstraintLayout likeBtn;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTagNew;

  /**
   * AppCompatTextView rather than plain TextView; the view under tv_title must be of that type for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private CourseItemCourseDeviceBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CustomRatingBar courseCustomRatingBar,
      @NonNull ImageView ivCoach, @NonNull ConstraintLayout likeBtn, @NonNull ImageView likeIv,
      @NonNull TextView tvCoachName, @NonNull TextView tvCompleted, @NonNull TextView tvDuration,
      @NonNull TextView tvTagNew, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.courseCustomRatingBar = courseCustomRatingBar;
    this.ivCoach = ivCoach;
    this.likeBtn = likeBtn;
    this.likeIv = likeIv;
    this.tvCoachName = tvCoachName;
    this.tvCompleted = tvCompleted;
    this.tvDuration = tvDuration;
    this.tvTagNew = tvTagNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind only reads the tree by id, so it works the same whether or not the root was attached
    // just above.
    View root = inflater.inflate(R.layout.course_item_course_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // cl_bottom is the first check, so a tree lacking every view reports cl_bottom.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.course_custom_rating_bar;
      // The view under course_custom_rating_bar must be a CustomRatingBar, or the assignment
      // throws ClassCastException.
      CustomRatingBar courseCustomRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (courseCustomRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_coach;
      ImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ConstraintLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_tag_new;
      TextView tvTagNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last lookup; reaching the constructor below means all ten ids were found.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The MaterialCardView cast runs after all ten lookups; a wrong root type shows as
      // ClassCastException, not a missing-view error.
      return new CourseItemCourseDeviceBinding((MaterialCardView) rootView, clBottom,
          courseCustomRatingBar, ivCoach, likeBtn, likeIv, tvCoachName, tvCompleted, tvDuration,
          tvTagNew, tvTitle);
    }
    // Example: if tv_duration is absent, the seven earlier lookups succeed, id equals tv_duration
    // at the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
