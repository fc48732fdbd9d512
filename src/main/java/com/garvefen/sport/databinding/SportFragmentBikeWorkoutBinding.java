/*
 * Gives typed access to the views of the inflated sport_fragment_bike_workout layout: a
 * ConstraintLayout root holding a BikeWorkoutBackgroundSurfaceView, a CircleProgress, a
 * next-button text, a target layout, a QMUIRoundButton and two text views. inflate feeds the
 * inflated root into bind, which resolves all seven children in a fixed order and builds the
 * object only when none is missing. Any view-class mismatch surfaces as ClassCastException during
 * bind.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.CircleProgress;
import com.garvefen.sport.ui.widget.bike.BikeWorkoutBackgroundSurfaceView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportFragmentBikeWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BikeWorkoutBackgroundSurfaceView backgroundViewGroup;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout targetLayout;

  /**
   * The view under the tvCurrentValue id must be a QMUIRoundButton or a subclass of it, because
   * the lookup assigns it straight to this type.
   */
  @NonNull
  public final QMUIRoundButton tvCurrentValue;

  @NonNull
  public final TextView tvTargetValue;

  @NonNull
  public final TextView tvText;

  private SportFragmentBikeWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BikeWorkoutBackgroundSurfaceView backgroundViewGroup,
      @NonNull CircleProgress circleProgressBar, @NonNull TextView nextBtn,
      @NonNull LinearLayout targetLayout, @NonNull QMUIRoundButton tvCurrentValue,
      @NonNull TextView tvTargetValue, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.backgroundViewGroup = backgroundViewGroup;
    this.circleProgressBar = circleProgressBar;
    this.nextBtn = nextBtn;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvTargetValue = tvTargetValue;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentBikeWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBikeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Attaching happens
    // separately and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sport_fragment_bike_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null, so only that id is reported. For example, if targetLayout
   * and tvText are both absent, the message names targetLayout, since it is checked fourth and
   * tvText seventh.
   */
  @NonNull
  public static SportFragmentBikeWorkoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backgroundViewGroup;
      // Because findChildViewById is generic, this assignment performs the cast. A differently
      // typed view here throws ClassCastException before the null check.
      BikeWorkoutBackgroundSurfaceView backgroundViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (backgroundViewGroup == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.targetLayout;
      LinearLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      QMUIRoundButton tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvTargetValue;
      TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all seven children are found. A wrong root
      // class is therefore reported as ClassCastException at this point.
      return new SportFragmentBikeWorkoutBinding((ConstraintLayout) rootView, backgroundViewGroup,
          circleProgressBar, nextBtn, targetLayout, tvCurrentValue, tvTargetValue, tvText);
    }
    // The numeric id is turned into its package:type/entry name, so the message reads like
    // "Missing required view with ID: …:id/nextBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
