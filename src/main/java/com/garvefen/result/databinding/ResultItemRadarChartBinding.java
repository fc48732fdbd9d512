/*
 * Binds the result_item_radar_chart layout, exposing its RadarChartView, a title TextView and the
 * ConstraintLayout root. inflate creates the tree and calls bind. bind requires both children and
 * throws naming the first id not found.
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
import com.garvefen.result.ui.weight.RadarChartView;

public final class ResultItemRadarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadarChartView radarChart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies both views only after checking them for null.
   */
  private ResultItemRadarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadarChartView radarChart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.radarChart = radarChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards, so bind sees the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.result_item_radar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemRadarChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // radar_chart is checked before tv_title, so when both are missing only radar_chart is
    // reported.
    missingId: {
      id = R.id.radar_chart;
      // The generic lookup casts to RadarChartView at this assignment. A view with this id of
      // another class throws ClassCastException instead of breaking out.
      RadarChartView radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any layout root that is not a
      // ConstraintLayout.
      return new ResultItemRadarChartBinding((ConstraintLayout) rootView, radarChart, tvTitle);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
