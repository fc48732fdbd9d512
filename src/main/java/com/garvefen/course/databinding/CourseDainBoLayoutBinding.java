/*
 * Binds the course detail layout's ten required child views to typed final fields, under a
 * NestedScrollView root. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by ID and builds the object through the private constructor, so a binding is
 * never created with a missing view.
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
import androidx.core.widget.NestedScrollView;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseDainBoLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomRatingBar courseCustomRatingBar;

  @NonNull
  public final FrameLayout frameCoach;

  @NonNull
  public final ImageView imgCoachCircle;

  @NonNull
  public final LinearLayout linearLevel;

  @NonNull
  public final TextView textCoachDes;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textCourseDes;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textNeedMachine;

  @NonNull
  public final TextView textTargetUser;

  /**
   * Private, so instances come only from bind once every child lookup has succeeded, which keeps
   * every field non-null.
   */
  private CourseDainBoLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomRatingBar courseCustomRatingBar, @NonNull FrameLayout frameCoach,
      @NonNull ImageView imgCoachCircle, @NonNull LinearLayout linearLevel,
      @NonNull TextView textCoachDes, @NonNull TextView textCoachName,
      @NonNull TextView textCourseDes, @NonNull TextView textLevel, @NonNull TextView textNeedMachine,
      @NonNull TextView textTargetUser) {
    this.rootView = rootView;
    this.courseCustomRatingBar = courseCustomRatingBar;
    this.frameCoach = frameCoach;
    this.imgCoachCircle = imgCoachCircle;
    this.linearLevel = linearLevel;
    this.textCoachDes = textCoachDes;
    this.textCoachName = textCoachName;
    this.textCourseDes = textCourseDes;
    this.textLevel = textLevel;
    this.textNeedMachine = textNeedMachine;
    this.textTargetUser = textTargetUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDainBoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDainBoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The parent is still passed so its layout params are
    // applied, and attaching is done by hand below. A true attachToParent therefore needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.course_dain_bo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the children are looked up in the same tree
    // that was just added.
    return bind(root);
  }

  @NonNull
  public static CourseDainBoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The labeled block acts as an early exit. A failed lookup breaks out with id still holding
    // the ID that was being searched, and only the path that finds all ten views reaches the
    // return.
    missingId: {
      id = R.id.course_custom_rating_bar;
      CustomRatingBar courseCustomRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (courseCustomRatingBar == null) {
        break missingId;
      }

      id = R.id.frame_coach;
      FrameLayout frameCoach = ViewBindings.findChildViewById(rootView, id);
      if (frameCoach == null) {
        break missingId;
      }

      id = R.id.img_coach_circle;
      ImageView imgCoachCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachCircle == null) {
        break missingId;
      }

      id = R.id.linear_level;
      LinearLayout linearLevel = ViewBindings.findChildViewById(rootView, id);
      if (linearLevel == null) {
        break missingId;
      }

      id = R.id.text_coach_des;
      TextView textCoachDes = ViewBindings.findChildViewById(rootView, id);
      if (textCoachDes == null) {
        break missingId;
      }

      id = R.id.text_coach_name;
      TextView textCoachName = ViewBindings.findChildViewById(rootView, id);
      if (textCoachName == null) {
        break missingId;
      }

      id = R.id.text_course_des;
      TextView textCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (textCourseDes == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_need_machine;
      TextView textNeedMachine = ViewBindings.findChildViewById(rootView, id);
      if (textNeedMachine == null) {
        break missingId;
      }

      id = R.id.text_target_user;
      TextView textTargetUser = ViewBindings.findChildViewById(rootView, id);
      if (textTargetUser == null) {
        break missingId;
      }

      // The root view itself is cast, so the view passed to bind must be a NestedScrollView, or
      // this throws ClassCastException even though every child was found.
      return new CourseDainBoLayoutBinding((NestedScrollView) rootView, courseCustomRatingBar,
          frameCoach, imgCoachCircle, linearLevel, textCoachDes, textCoachName, textCourseDes,
          textLevel, textNeedMachine, textTargetUser);
    }
    // The numeric ID is turned into its full resource name so the exception names the missing
    // view, such as the rating bar when it is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
