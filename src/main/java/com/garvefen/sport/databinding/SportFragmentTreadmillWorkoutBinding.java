/*
 * Binds the sport_fragment_treadmill_workout layout: a ConstraintLayout root and eight views found
 * beneath it, including a TreadmillWorkoutBackgroundSurfaceView, a CircleProgress and a
 * QMUIRoundButton. Both inflate overloads inflate the layout and call bind, which can also wrap a
 * tree inflated elsewhere. bind checks the views in a fixed order and throws on the first one
 * missing, so callers never see a partly filled binding.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.CircleProgress;
import com.garvefen.sport.ui.widget.treadmill.TreadmillWorkoutBackgroundSurfaceView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportFragmentTreadmillWorkoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Its type is a SurfaceView subclass, not a ViewGroup, and bind expects exactly that type at
   * R.id.backgroundViewGroup.
   */
  public final TreadmillWorkoutBackgroundSurfaceView backgroundViewGroup;

  public final CircleProgress circleProgressBar;

  public final TextView nextBtn;

  public final LinearLayout targetLayout;

  public final TextView tvCurrentValue;

  public final QMUIRoundButton tvStartPause;

  public final TextView tvTargetValue;

  public final TextView tvText;

  private SportFragmentTreadmillWorkoutBinding(ConstraintLayout rootView,
      TreadmillWorkoutBackgroundSurfaceView backgroundViewGroup,
      CircleProgress circleProgressBar, TextView nextBtn,
      LinearLayout targetLayout, TextView tvCurrentValue,
      QMUIRoundButton tvStartPause, TextView tvTargetValue,
      TextView tvText) {
    this.rootView = rootView;
    this.backgroundViewGroup = backgroundViewGroup;
    this.circleProgressBar = circleProgressBar;
    this.nextBtn = nextBtn;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvStartPause = tvStartPause;
    this.tvTargetValue = tvTargetValue;
    this.tvText = tvText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportFragmentTreadmillWorkoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportFragmentTreadmillWorkoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value while parent supplies its LayoutParams; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sport_fragment_treadmill_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportFragmentTreadmillWorkoutBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out leaves it naming the view that failed.
    // With eight lookups in order, a missing nextBtn is reported even if tvText is also absent,
    // because the search stops at nextBtn.
    missingId: {
      id = R.id.backgroundViewGroup;
      TreadmillWorkoutBackgroundSurfaceView backgroundViewGroup = ViewBindings.findChildViewById(rootView, id);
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
      // Typed here as a plain TextView; a view of an unrelated type at this ID throws
      // ClassCastException at the assignment rather than returning null.
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvStartPause;
      QMUIRoundButton tvStartPause = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPause == null) {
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

      // Only reachable after all eight lookups succeed; the root must be a ConstraintLayout or
      // this cast throws.
      return new SportFragmentTreadmillWorkoutBinding((ConstraintLayout) rootView,
          backgroundViewGroup, circleProgressBar, nextBtn, targetLayout, tvCurrentValue, tvStartPause,
          tvTargetValue, tvText);
    }
    // getResourceName converts the failed ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
