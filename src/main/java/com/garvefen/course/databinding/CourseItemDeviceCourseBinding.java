/*
 * Binds course_item_device_course, whose root is a CardView, to typed fields: two nested
 * ConstraintLayouts, a rating bar, two images and five text views. inflate inflates the layout
 * detached, optionally attaches it, and passes the root to bind. bind resolves the ten children in
 * declaration order, casting each to its field type. It constructs the binding only if every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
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

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemDeviceCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CustomRatingBar courseCustomRatingBar;

  @NonNull
  public final ImageView ivCoach;

  /**
   * Held as a ConstraintLayout, so like_btn must be a ConstraintLayout or a subclass in the
   * layout, or the cast in bind throws.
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
   * Unlike the other text fields, this one is typed AppCompatTextView, so a TextView at tv_title
   * that is not an AppCompatTextView is found but then fails the cast with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order must match the call in bind, which passes the root and then the ten children
   * in declaration order.
   */
  private CourseItemDeviceCourseBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDeviceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDeviceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the CardView itself; with true, the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.course_item_device_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDeviceCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      // Lookup starts here; if cl_bottom is missing, the exception names it and none of the later
      // nine ids are checked.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.course_custom_rating_bar;
      // The cast demands a CustomRatingBar or a subclass; a platform RatingBar at this id throws
      // ClassCastException.
      CustomRatingBar courseCustomRatingBar =
          (CustomRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (courseCustomRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_coach;
      ImageView ivCoach = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ConstraintLayout likeBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_tag_new;
      TextView tvTagNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all ten lookups succeed. So if the root has the wrong
      // type and a child is also missing, the missing id is reported rather than a
      // ClassCastException.
      return new CourseItemDeviceCourseBinding((CardView) rootView, clBottom, courseCustomRatingBar,
          ivCoach, likeBtn, likeIv, tvCoachName, tvCompleted, tvDuration, tvTagNew, tvTitle);
    }
    // For example, with cl_bottom through tv_tag_new present and tv_title absent, id is
    // R.id.tv_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
