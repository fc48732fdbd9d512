/*
 * Holds typed references to the views of the home_summary layout and supplies static factories
 * that create or attach them. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Only those deprecated overloads pass R.layout.home_summary to ViewDataBinding, through
 * inflateInternal or bind.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;

public abstract class HomeSummaryBinding extends ViewDataBinding {
  public final View card;

  public final TextView distance;

  public final ImageView ivBg;

  public final TextView sportDistance;

  public final TextView title;

  public final TextView tvUnit;

  /**
   * Subclasses pass in the views they have already located in the inflated layout. Each view is
   * stored once in a final field and never reassigned.
   */
  public HomeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View card, TextView distance, ImageView ivBg, TextView sportDistance, TextView title,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.distance = distance;
    this.ivBg = ivBg;
    this.sportDistance = sportDistance;
    this.title = title;
    this.tvUnit = tvUnit;
  }

  public static HomeSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeSummaryBinding>inflateInternal(inflater, R.layout.home_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The overload it reaches passes null as root and false for
   * attachToRoot, so the caller must add the returned root view to a container itself.
   */
  public static HomeSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSummaryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HomeSummaryBinding>inflateInternal(inflater, R.layout.home_summary, null, false, component);
  }

  public static HomeSummaryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSummaryBinding bind(View view, Object component) {
    return (HomeSummaryBinding)bind(component, view, R.layout.home_summary);
  }
}
