/*
 * Binds the course_game_rank_item_layout row, which holds three parallel slots (image, head image,
 * nickname and score for first, second and third). It also holds a separate head image, name, rank
 * and score group inside a cl_bg container. inflate and bind share one path: the row is inflated
 * unattached, added to the parent if requested, and bind looks up all seventeen child views in a
 * fixed order before calling the private constructor. The first lookup that returns null stops the
 * sequence, so a layout missing several views reports only the earliest in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseGameRankItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by cl_bg inside the root; it is a different view from the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * first, second and third are the image views of the three slots, and their head, nickname and
   * score views follow the same naming.
   */
  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView firstHead;

  @NonNull
  public final TextView firstNickname;

  /**
   * imUserHead, tvName, tvRank and tvScore stand apart from the three numbered slots.
   */
  @NonNull
  public final ImageView imUserHead;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView secondHead;

  @NonNull
  public final TextView secondNickname;

  @NonNull
  public final ImageView third;

  @NonNull
  public final ImageView thirdHead;

  @NonNull
  public final TextView thirdNickname;

  @NonNull
  public final TextView tvFirstScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondScore;

  @NonNull
  public final TextView tvThirdScore;

  /**
   * Private so that bind, which has checked every argument for null, is the only way to build an
   * instance.
   */
  private CourseGameRankItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView first, @NonNull ImageView firstHead,
      @NonNull TextView firstNickname, @NonNull ImageView imUserHead, @NonNull ImageView second,
      @NonNull ImageView secondHead, @NonNull TextView secondNickname, @NonNull ImageView third,
      @NonNull ImageView thirdHead, @NonNull TextView thirdNickname, @NonNull TextView tvFirstScore,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvSecondScore, @NonNull TextView tvThirdScore) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.first = first;
    this.firstHead = firstHead;
    this.firstNickname = firstNickname;
    this.imUserHead = imUserHead;
    this.second = second;
    this.secondHead = secondHead;
    this.secondNickname = secondNickname;
    this.third = third;
    this.thirdHead = thirdHead;
    this.thirdNickname = thirdNickname;
    this.tvFirstScore = tvFirstScore;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvSecondScore = tvSecondScore;
    this.tvThirdScore = tvThirdScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGameRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGameRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false applies the parent's layout params but returns the row's own
    // root.
    View root = inflater.inflate(R.layout.course_game_rank_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGameRankItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the seventeen failed lookups jump straight to the shared
    // throw with id still set.
    missingId: {
      // Lookups run in alphabetical order of ID, and that order decides which missing view the
      // exception names.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      // Example: if both first and third_head are missing, the search stops at first, so the
      // message names only first.
      if (first == null) {
        break missingId;
      }

      id = R.id.first_head;
      ImageView firstHead = ViewBindings.findChildViewById(rootView, id);
      if (firstHead == null) {
        break missingId;
      }

      id = R.id.first_nickname;
      TextView firstNickname = ViewBindings.findChildViewById(rootView, id);
      if (firstNickname == null) {
        break missingId;
      }

      id = R.id.im_user_head;
      ImageView imUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imUserHead == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_head;
      ImageView secondHead = ViewBindings.findChildViewById(rootView, id);
      if (secondHead == null) {
        break missingId;
      }

      id = R.id.second_nickname;
      TextView secondNickname = ViewBindings.findChildViewById(rootView, id);
      if (secondNickname == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_head;
      ImageView thirdHead = ViewBindings.findChildViewById(rootView, id);
      if (thirdHead == null) {
        break missingId;
      }

      id = R.id.third_nickname;
      TextView thirdNickname = ViewBindings.findChildViewById(rootView, id);
      if (thirdNickname == null) {
        break missingId;
      }

      id = R.id.tv_first_score;
      TextView tvFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_second_score;
      TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      id = R.id.tv_third_score;
      TextView tvThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here only and has no public field, so callers reach it
      // through getRoot.
      return new CourseGameRankItemLayoutBinding((LinearLayout) rootView, clBg, first, firstHead,
          firstNickname, imUserHead, second, secondHead, secondNickname, third, thirdHead,
          thirdNickname, tvFirstScore, tvName, tvRank, tvScore, tvSecondScore, tvThirdScore);
    }
    // id holds the ID of the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
