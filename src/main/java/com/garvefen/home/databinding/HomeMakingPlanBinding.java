/*
 * Exposes the home_making_plan layout's two TextViews and one bindable String, item. The setter is
 * left to a subclass, while getItem reads the protected field directly. The inflate and bind
 * overloads all reach ViewDataBinding helpers with R.layout.home_making_plan, using
 * DataBindingUtil's default component when none is given.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;

public abstract class HomeMakingPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView low;

  @NonNull
  public final TextView option;

  @Bindable
  protected String mItem;

  /**
   * low and option are both TextViews, so a swap in argument order would compile but bind the
   * wrong views.
   */
  public HomeMakingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView low, TextView option) {
    super(_bindingComponent, _root, _localFieldCount);
    this.low = low;
    this.option = option;
  }

  /**
   * The subclass stores the value in mItem, flags it dirty and requests a rebind. getItem sees the
   * new value at once; the view only after executeBindings runs.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static HomeMakingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMakingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeMakingPlanBinding>inflateInternal(inflater, R.layout.home_making_plan, parent, attachToParent, component);
  }

  @NonNull
  public static HomeMakingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMakingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<HomeMakingPlanBinding>inflateInternal(inflater, R.layout.home_making_plan, null, false, component);
  }

  public static HomeMakingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMakingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the layout id tells the binding layer which layout to expect.
    return (HomeMakingPlanBinding)bind(component, view, R.layout.home_making_plan);
  }
}
