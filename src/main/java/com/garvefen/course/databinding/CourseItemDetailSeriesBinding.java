/*
 * Binds course_item_detail_series to typed fields: a ConstraintLayout with a CardView, a rating
 * bar, two images and two text views. inflate inflates the layout without attaching it, adds it to
 * the parent when asked, and then calls bind. bind looks up the six children in order, casting
 * each to its field type, and returns a binding only after every one is found. The first missing
 * id is reported by name in a NullPointerException.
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

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of course_item_detail_series. The rating bar is a
 * CustomRatingBar, so the layout must use that class at course_custom_rating_bar.
 */
public final class CourseItemDetailSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final CustomRatingBar courseCustomRatingBar;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument is non-null by the time it runs.
   */
  private CourseItemDetailSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull CustomRatingBar courseCustomRatingBar,
      @NonNull ImageView ivComplete, @NonNull ImageView ivImg, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.courseCustomRatingBar = courseCustomRatingBar;
    this.ivComplete = ivComplete;
    this.ivImg = ivImg;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent rather than null lets the root's layout_ attributes be resolved against the
    // parent's params type.
    View root = inflater.inflate(R.layout.course_item_detail_series, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // First lookup; if card_img is absent the block exits at once and none of the later ids are
      // checked.
      id = R.id.card_img;
      CardView cardImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.course_custom_rating_bar;
      // A standard RatingBar at this id throws ClassCastException. Only a CustomRatingBar or a
      // subclass passes.
      CustomRatingBar courseCustomRatingBar =
          (CustomRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (courseCustomRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast here, not checked; a root of another type throws ClassCastException
      // instead of returning.
      return new CourseItemDetailSeriesBinding((ConstraintLayout) rootView, cardImg,
          courseCustomRatingBar, ivComplete, ivImg, tvDuration, tvTitle);
    }
    // If everything before tv_duration exists and tv_duration is missing, id is R.id.tv_duration
    // here, and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
