/*
 * Binds the course_item_course_serial_subitem layout, a ConstraintLayout holding a CardView, an
 * image, a CustomRatingBar and four text views. inflate produces the tree and hands it to bind,
 * which checks seven child ids in a fixed order. Once all are found, bind casts the root to
 * ConstraintLayout and builds a binding with final fields; a missing id ends bind with a
 * NullPointerException that names it.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public final class CourseItemCourseSerialSubitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as CardView, so the view under serial_sub_card must be a CardView in the layout.
   */
  @NonNull
  public final CardView serialSubCard;

  @NonNull
  public final TextView serialSubCoachNameTv;

  @NonNull
  public final TextView serialSubComplete;

  @NonNull
  public final TextView serialSubDuration;

  @NonNull
  public final ImageView serialSubIv;

  /**
   * Custom widget type; the view under serial_sub_rating_bar must be this class, or the implicit
   * cast in bind fails.
   */
  @NonNull
  public final CustomRatingBar serialSubRatingBar;

  @NonNull
  public final TextView serialSubTitle;

  private CourseItemCourseSerialSubitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView serialSubCard, @NonNull TextView serialSubCoachNameTv,
      @NonNull TextView serialSubComplete, @NonNull TextView serialSubDuration,
      @NonNull ImageView serialSubIv, @NonNull CustomRatingBar serialSubRatingBar,
      @NonNull TextView serialSubTitle) {
    this.rootView = rootView;
    this.serialSubCard = serialSubCard;
    this.serialSubCoachNameTv = serialSubCoachNameTv;
    this.serialSubComplete = serialSubComplete;
    this.serialSubDuration = serialSubDuration;
    this.serialSubIv = serialSubIv;
    this.serialSubRatingBar = serialSubRatingBar;
    this.serialSubTitle = serialSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseSerialSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseSerialSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.course_item_course_serial_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseSerialSubitemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // First check, so a tree lacking every view reports serial_sub_card.
      id = R.id.serial_sub_card;
      CardView serialSubCard = ViewBindings.findChildViewById(rootView, id);
      if (serialSubCard == null) {
        break missingId;
      }

      id = R.id.serial_sub_coach_name_tv;
      TextView serialSubCoachNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serialSubCoachNameTv == null) {
        break missingId;
      }

      id = R.id.serial_sub_complete;
      TextView serialSubComplete = ViewBindings.findChildViewById(rootView, id);
      if (serialSubComplete == null) {
        break missingId;
      }

      id = R.id.serial_sub_duration;
      TextView serialSubDuration = ViewBindings.findChildViewById(rootView, id);
      if (serialSubDuration == null) {
        break missingId;
      }

      id = R.id.serial_sub_iv;
      ImageView serialSubIv = ViewBindings.findChildViewById(rootView, id);
      if (serialSubIv == null) {
        break missingId;
      }

      id = R.id.serial_sub_rating_bar;
      // The view must be a CustomRatingBar, or the implicit cast throws.
      CustomRatingBar serialSubRatingBar = ViewBindings.findChildViewById(rootView, id);
      // A null result passes the implicit cast unharmed, so this null check still decides whether
      // the rating bar is missing.
      if (serialSubRatingBar == null) {
        break missingId;
      }

      id = R.id.serial_sub_title;
      TextView serialSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serialSubTitle == null) {
        break missingId;
      }

      // Reached only when all seven ids resolved; the root cast here throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CourseItemCourseSerialSubitemBinding((ConstraintLayout) rootView, serialSubCard,
          serialSubCoachNameTv, serialSubComplete, serialSubDuration, serialSubIv,
          serialSubRatingBar, serialSubTitle);
    }
    // Example: if serial_sub_rating_bar is absent, five lookups pass, id stays at
    // serial_sub_rating_bar, and serial_sub_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
