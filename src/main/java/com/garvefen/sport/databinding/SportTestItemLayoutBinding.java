/*
 * Declares the abstract data-binding holder for the test item layout, exposing its dot image, its
 * name and description texts and two line views. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads supply DataBindingUtil's default component, and
 * SportTestItemLayoutBindingImpl fills the fields through the constructor.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;

public abstract class SportTestItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * SportTestItemLayoutBindingImpl passes 0.
   */
  public SportTestItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDot, TextView textDes, TextView textName, View viewLine, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDot = imgDot;
    this.textDes = textDes;
    this.textName = textName;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  public static SportTestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SportTestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SportTestItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportTestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so with true the inflated layout is added to
    // root.
    return ViewDataBinding.<SportTestItemLayoutBinding>inflateInternal(inflater, R.layout.sport_test_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static SportTestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout stays detached and gets no parent-derived layout params.
    return ViewDataBinding.<SportTestItemLayoutBinding>inflateInternal(inflater, R.layout.sport_test_item_layout, null, false, component);
  }

  @Deprecated
  public static SportTestItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from sport_test_item_layout, whose id selects the binding
    // class that bind builds.
    return (SportTestItemLayoutBinding)bind(component, view, R.layout.sport_test_item_layout);
  }
}
