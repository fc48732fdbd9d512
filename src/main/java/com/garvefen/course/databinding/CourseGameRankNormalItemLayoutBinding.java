/*
 * Binds course_game_rank_normal_item_layout: a LinearLayout row holding a ConstraintLayout, a
 * FrameLayout field named rlLayout, two image views and three text views. The inflate overloads
 * inflate without attaching and add the root to the parent only on request, then call bind. bind
 * resolves the seven children by ID in a fixed order before the private constructor stores them. A
 * missing child ends the lookups and raises NullPointerException naming the first absent ID.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseGameRankNormalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgPaiming;

  @NonNull
  public final ImageView imgUser;

  /**
   * Typed as FrameLayout, so the rl_layout element must be a FrameLayout or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout rlLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvGameScore;

  @NonNull
  public final TextView tvRank;

  /**
   * Private so instances exist only after bind has found every child.
   */
  private CourseGameRankNormalItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgPaiming,
      @NonNull ImageView imgUser, @NonNull FrameLayout rlLayout, @NonNull TextView textName,
      @NonNull TextView tvGameScore, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgPaiming = imgPaiming;
    this.imgUser = imgUser;
    this.rlLayout = rlLayout;
    this.textName = textName;
    this.tvGameScore = tvGameScore;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGameRankNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGameRankNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false keeps the parent out of the
    // returned view.
    View root = inflater.inflate(R.layout.course_game_rank_normal_item_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGameRankNormalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this labelled block on null, sending control to one shared throw.
    missingId: {
      // Each ID is stored in id before its lookup so that the exception path can name it.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_paiming;
      ImageView imgPaiming = ViewBindings.findChildViewById(rootView, id);
      if (imgPaiming == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      // A view with this ID that is not a FrameLayout throws ClassCastException on this
      // assignment.
      FrameLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_game_score;
      TextView tvGameScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameScore == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root has no public field of its own; it is cast to LinearLayout and reached through
      // getRoot.
      return new CourseGameRankNormalItemLayoutBinding((LinearLayout) rootView, constraintLayout,
          imgPaiming, imgUser, rlLayout, textName, tvGameScore, tvRank);
    }
    // For example, if only tv_game_score is absent, the five earlier lookups succeed and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
