/*
 * Gives typed access to the sport_activity_text_result layout: a RadarChartView, an included
 * action bar wrapped in its own binding, and two TextViews. bind finds each by id in order, wraps
 * the include, and throws naming the first id not found; otherwise it builds the instance.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.RadarChartView;

public final class SportActivityTextResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadarChartView pentagon;

  /**
   * A binding object for the included layout, so its children are reached through its fields
   * rather than by id here.
   */
  @NonNull
  public final SportActionbarMineBinding sportActionbarMine;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textResert;

  private SportActivityTextResultBinding(@NonNull LinearLayout rootView,
      @NonNull RadarChartView pentagon, @NonNull SportActionbarMineBinding sportActionbarMine,
      @NonNull TextView textComplete, @NonNull TextView textResert) {
    this.rootView = rootView;
    this.pentagon = pentagon;
    this.sportActionbarMine = sportActionbarMine;
    this.textComplete = textComplete;
    this.textResert = textResert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root matching layout params. The addView below
    // attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityTextResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pentagon;
      RadarChartView pentagon = ViewBindings.findChildViewById(rootView, id);
      if (pentagon == null) {
        break missingId;
      }

      id = R.id.sport_actionbar_mine;
      // Kept as a plain View; it is only passed on to SportActionbarMineBinding.bind after the
      // null check.
      View sportActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (sportActionbarMine == null) {
        break missingId;
      }
      // Runs only after the include view was found, so a missing include is reported under
      // sport_actionbar_mine.
      SportActionbarMineBinding binding_sportActionbarMine = SportActionbarMineBinding.bind(sportActionbarMine);

      id = R.id.text_complete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.text_resert;
      TextView textResert = ViewBindings.findChildViewById(rootView, id);
      if (textResert == null) {
        break missingId;
      }

      return new SportActivityTextResultBinding((LinearLayout) rootView, pentagon,
          binding_sportActionbarMine, textComplete, textResert);
    }
    // With pentagon missing, no later lookup runs and the message ends in id/pentagon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
