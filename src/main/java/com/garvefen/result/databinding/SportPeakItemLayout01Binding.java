/*
 * Binds the sport_peak_item_layout_01 layout to four TextView references and offers static ways to
 * create that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind with it. The shorter overloads
 * fill in DataBindingUtil's default component, and the one-argument inflate also uses a null
 * parent with no attach. A subclass supplies the views through the constructor, and the final
 * fields never change after it.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;

public abstract class SportPeakItemLayout01Binding extends ViewDataBinding {
  @NonNull
  public final TextView textRecordDes;

  @NonNull
  public final TextView textSingleMax;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textValue;

  /**
   * The four views are stored exactly as passed, so a caller must keep the argument order: record
   * description, single max, unit, value. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public SportPeakItemLayout01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textRecordDes, TextView textSingleMax, TextView textUnit, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRecordDes = textRecordDes;
    this.textSingleMax = textSingleMax;
    this.textUnit = textUnit;
    this.textValue = textValue;
  }

  @NonNull
  public static SportPeakItemLayout01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPeakItemLayout01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportPeakItemLayout01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only guides
    // layout parameters and may be null.
    return ViewDataBinding.<SportPeakItemLayout01Binding>inflateInternal(inflater, R.layout.sport_peak_item_layout_01, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportPeakItemLayout01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach leave the view detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<SportPeakItemLayout01Binding>inflateInternal(inflater, R.layout.sport_peak_item_layout_01, null, false, component);
  }

  public static SportPeakItemLayout01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportPeakItemLayout01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a sport_peak_item_layout_01 inflation; a view from
    // another layout would not yield this binding type.
    return (SportPeakItemLayout01Binding)bind(component, view, R.layout.sport_peak_item_layout_01);
  }
}
