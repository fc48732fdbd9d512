/*
 * Binds the course_item_detail_coach layout to typed fields for one image view and two text views.
 * inflate builds the view tree and hands its root to bind, which looks up each required child by
 * id in a fixed order. bind returns a binding only once all three are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemDetailCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoach;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and only after every child has been
   * found.
   */
  private CourseItemDetailCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoach, @NonNull TextView tvMotto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCoach = ivCoach;
    this.tvMotto = tvMotto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached; any attaching is done just below.
    View root = inflater.inflate(R.layout.course_item_detail_coach, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailCoachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: if iv_coach exists but tv_motto does not,
      // id still holds R.id.tv_motto when the block exits.
      id = R.id.iv_coach;
      ImageView ivCoach = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.tv_motto;
      TextView tvMotto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMotto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new CourseItemDetailCoachBinding((ConstraintLayout) rootView, ivCoach, tvMotto,
          tvName);
    }
    // getResourceName turns the int id into a readable name, which in the example above ends in
    // id/tv_motto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
