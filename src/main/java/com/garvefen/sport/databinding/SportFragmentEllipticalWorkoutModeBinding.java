/*
 * Binds the sport_fragment_elliptical_workout_mode layout, with its RelativeLayout root, to seven
 * required descendant views of several widget types. Either inflate overload creates the tree and
 * passes its root to bind. bind resolves each id in a fixed order and either returns a binding in
 * which every field is non-null or throws, naming the first id it could not find. The fields are
 * final and set once in the private constructor, so one binding always refers to the views of a
 * single inflated tree.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.CircleProgress;
import com.garvefen.sport.ui.widget.elliptical.EllipticalWorkoutViewGroup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentEllipticalWorkoutModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final QMUIRoundButton tvCurrentValue;

  @NonNull
  public final TextView tvTargetRpm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final EllipticalWorkoutViewGroup workoutBackgroundViewGroup;

  /**
   * Private, so bind is the only way to obtain an instance; the argument order must match the
   * field assignments below.
   */
  private SportFragmentEllipticalWorkoutModeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleProgressBar, @NonNull TextView nextBtn,
      @NonNull LinearLayout targetLayout, @NonNull QMUIRoundButton tvCurrentValue,
      @NonNull TextView tvTargetRpm, @NonNull TextView tvText,
      @NonNull EllipticalWorkoutViewGroup workoutBackgroundViewGroup) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.nextBtn = nextBtn;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvTargetRpm = tvTargetRpm;
    this.tvText = tvText;
    this.workoutBackgroundViewGroup = workoutBackgroundViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEllipticalWorkoutModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element are not resolved against any
    // container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEllipticalWorkoutModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns this layout's root rather than
    // parent; the optional attach happens separately, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.sport_fragment_elliptical_workout_mode, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentEllipticalWorkoutModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if circleProgressBar and nextBtn are found but targetLayout is not, id is R.id.targetLayout
    // and the remaining four lookups never run.
    missingId: {
      id = R.id.circleProgressBar;
      // findChildViewById returns null when rootView is not a ViewGroup, so in that case this
      // first id is the one reported missing; a found view of another class throws
      // ClassCastException here instead.
      CircleProgress circleProgressBar = (CircleProgress) ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }
      id = R.id.nextBtn;
      TextView nextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }
      id = R.id.targetLayout;
      LinearLayout targetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }
      id = R.id.tvCurrentValue;
      QMUIRoundButton tvCurrentValue = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }
      id = R.id.tvTargetRpm;
      TextView tvTargetRpm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRpm == null) {
        break missingId;
      }
      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      id = R.id.workoutBackgroundViewGroup;
      EllipticalWorkoutViewGroup workoutBackgroundViewGroup =
          (EllipticalWorkoutViewGroup) ViewBindings.findChildViewById(rootView, id);
      if (workoutBackgroundViewGroup == null) {
        break missingId;
      }
      // The RelativeLayout cast comes only after all the lookups, so a tree missing a view is
      // reported by name before a root of another type can raise ClassCastException.
      return new SportFragmentEllipticalWorkoutModeBinding((RelativeLayout) rootView,
          circleProgressBar, nextBtn, targetLayout, tvCurrentValue, tvTargetRpm, tvText,
          workoutBackgroundViewGroup);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/targetLayout, and that string is appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
