/*
 * Binds the sport_fragment_rowing_workout layout: a ConstraintLayout root plus six views looked up
 * beneath it, among them a CircleProgress, a QMUIRoundButton and a
 * RowingWorkoutBackgroundViewGroup. The inflate overloads inflate the layout and delegate to bind.
 * bind checks the views in a fixed order and throws on the first one missing, so a returned
 * binding is always fully populated.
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
import com.garvefen.sport.ui.widget.RowingWorkoutBackgroundViewGroup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportFragmentRowingWorkoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RowingWorkoutBackgroundViewGroup backgroundViewGroup;

  public final CircleProgress circleProgressBar;

  public final LinearLayout targetLayout;

  public final QMUIRoundButton tvCurrentValue;

  public final TextView tvTargetValue;

  public final TextView tvText;

  private SportFragmentRowingWorkoutBinding(ConstraintLayout rootView,
      RowingWorkoutBackgroundViewGroup backgroundViewGroup,
      CircleProgress circleProgressBar, LinearLayout targetLayout,
      QMUIRoundButton tvCurrentValue, TextView tvTargetValue,
      TextView tvText) {
    this.rootView = rootView;
    this.backgroundViewGroup = backgroundViewGroup;
    this.circleProgressBar = circleProgressBar;
    this.targetLayout = targetLayout;
    this.tvCurrentValue = tvCurrentValue;
    this.tvTargetValue = tvTargetValue;
    this.tvText = tvText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportFragmentRowingWorkoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportFragmentRowingWorkoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportFragmentRowingWorkoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, on break, it names the failed view. For example, if
    // circleProgressBar is missing, id holds R.id.circleProgressBar and the four later lookups
    // never run.
    missingId: {
      id = R.id.backgroundViewGroup;
      RowingWorkoutBackgroundViewGroup backgroundViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (backgroundViewGroup == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.targetLayout;
      LinearLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      // The lookup's type comes from the declared variable, so a view at this ID that is not a
      // QMUIRoundButton fails with ClassCastException rather than returning null.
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

      // Reached only after all six lookups are non-null; the root must be a ConstraintLayout or
      // the cast throws.
      return new SportFragmentRowingWorkoutBinding((ConstraintLayout) rootView, backgroundViewGroup,
          circleProgressBar, targetLayout, tvCurrentValue, tvTargetValue, tvText);
    }
    // getResourceName turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
