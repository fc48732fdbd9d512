/*
 * Binds the result_item_pinnacle_row layout to four required TextViews and its ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind resolves each id in order and
 * either returns a fully populated binding or throws with the name of the first missing view.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultItemPinnacleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvThanHistoryValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after verifying that none of the four views is null.
   */
  private ResultItemPinnacleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScore, @NonNull TextView tvThanHistoryValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvThanHistoryValue = tvThanHistoryValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemPinnacleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root element get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemPinnacleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the layout root rather than the parent. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.result_item_pinnacle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemPinnacleRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks tv_score, tv_than_history_value, tv_title, tv_unit in that order. For example, if
    // tv_title and tv_unit are both absent, only tv_title is named.
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_than_history_value;
      TextView tvThanHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThanHistoryValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ResultItemPinnacleRowBinding((ConstraintLayout) rootView, tvScore,
          tvThanHistoryValue, tvTitle, tvUnit);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
