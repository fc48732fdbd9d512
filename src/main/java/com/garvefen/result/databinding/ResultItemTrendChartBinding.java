/*
 * Binds result_item_trend_chart, whose root is itself the RecyclerView, so the binding has no
 * children to look up and cannot fail on a missing id.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;

public final class ResultItemTrendChartBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTrendChart;

  private ResultItemTrendChartBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTrendChart) {
    this.rootView = rootView;
    this.rvTrendChart = rvTrendChart;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemTrendChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemTrendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_item_trend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemTrendChartBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation, so a null root fails at once with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvTrendChart and rootView are the same object. A root of any other view type throws
    // ClassCastException here.
    RecyclerView rvTrendChart = (RecyclerView) rootView;

    return new ResultItemTrendChartBinding((RecyclerView) rootView, rvTrendChart);
  }
}
