/*
 * Declares the data-binding type for the contest item layout: a ConstraintLayout, a FrameLayout,
 * an icon and seven text views as final fields. Instances come from ViewDataBinding's
 * inflateInternal or bind, which pick the concrete class from the layout id. Each non-deprecated
 * factory fills in DataBindingUtil's default component and calls the matching overload that takes
 * a component, so every path ends in one of those two library calls.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;

public abstract class SportContestItemLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout;

  public final ImageView imgIcon;

  public final TextView textContest;

  public final TextView textPaiming;

  public final TextView textPaimingValue;

  public final TextView textResult;

  public final TextView textResultValue;

  public final TextView textUnit;

  public final TextView textValue;

  /**
   * Subclasses must pass the resolved views in exactly this order. _localFieldCount is the number
   * of observable fields that ViewDataBinding tracks for this binding.
   */
  public SportContestItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imgIcon,
      TextView textContest, TextView textPaiming, TextView textPaimingValue, TextView textResult,
      TextView textResultValue, TextView textUnit, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.imgIcon = imgIcon;
    this.textContest = textContest;
    this.textPaiming = textPaiming;
    this.textPaimingValue = textPaimingValue;
    this.textResult = textResult;
    this.textResultValue = textResultValue;
    this.textUnit = textUnit;
    this.textValue = textValue;
  }

  public static SportContestItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SportContestItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SportContestItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportContestItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SportContestItemLayoutBinding>inflateInternal(inflater, R.layout.sport_contest_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static SportContestItemLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SportContestItemLayoutBinding>inflateInternal(inflater, R.layout.sport_contest_item_layout, null, false, component);
  }

  @Deprecated
  public static SportContestItemLayoutBinding bind(View view,
      Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type. The instance
    // it returns is the class chosen for this layout id.
    return (SportContestItemLayoutBinding)bind(component, view, R.layout.sport_contest_item_layout);
  }
}
