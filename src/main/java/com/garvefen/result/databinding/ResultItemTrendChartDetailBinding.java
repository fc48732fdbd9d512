/*
 * Binds result_item_trend_chart_detail, a ConstraintLayout root with three ImageViews, a
 * TrendChartView and five TextViews, exposed as final public fields. inflate always inflates
 * without attaching and, when asked, adds the root to parent itself before handing it to bind.
 * bind fetches the nine children one by one in a fixed order and returns a binding only if every
 * one exists. Otherwise the first absent id is turned into its resource name for the thrown
 * NullPointerException. The fields are set once in the private constructor and never change.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.result.R;
import com.garvefen.result.ui.weight.TrendChartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultItemTrendChartDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAverage;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TrendChartView resultLineView;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvTitle;

  private ResultItemTrendChartDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAverage, @NonNull ImageView ivMax, @NonNull ImageView ivTip,
      @NonNull TrendChartView resultLineView, @NonNull TextView tvAverage,
      @NonNull TextView tvAverageValue, @NonNull TextView tvMax, @NonNull TextView tvMaxValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAverage = ivAverage;
    this.ivMax = ivMax;
    this.ivTip = ivTip;
    this.resultLineView = resultLineView;
    this.tvAverage = tvAverage;
    this.tvAverageValue = tvAverageValue;
    this.tvMax = tvMax;
    this.tvMaxValue = tvMaxValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemTrendChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not turned into layout
    // params, so whoever adds this root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemTrendChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_item_trend_chart_detail, parent, false);
    // Attaching requires a non-null parent and happens only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemTrendChartDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_average;
      ImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_max;
      ImageView ivMax = ViewBindings.findChildViewById(rootView, id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.result_line_view;
      // The custom chart view is matched by id like the others. If the view with this id has
      // another class, the implicit cast to TrendChartView throws ClassCastException instead of
      // the missing-view error.
      TrendChartView resultLineView = ViewBindings.findChildViewById(rootView, id);
      if (resultLineView == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_value;
      TextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if only tv_title is absent, eight lookups succeed, id ends as R.id.tv_title, and
      // the message names that resource.
      return new ResultItemTrendChartDetailBinding((ConstraintLayout) rootView, ivAverage, ivMax,
          ivTip, resultLineView, tvAverage, tvAverageValue, tvMax, tvMaxValue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
