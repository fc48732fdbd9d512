/*
 * Gives typed access to the six views of the home_making_plan_fragment layout as public final
 * fields set once by a concrete subclass: an ImageView, four TextViews and a RecyclerView. No
 * bindable variables are declared. The inflate and bind overloads all end in ViewDataBinding
 * helpers called with R.layout.home_making_plan_fragment, filling in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.home.R;

public abstract class HomeMakingPlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chart;

  @NonNull
  public final TextView needWhat;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The order is back, chart, needWhat, next, recyclerView, title. Four of these are TextViews, so
   * a swapped pair among them would compile and bind the wrong view.
   */
  public HomeMakingPlanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView chart, TextView needWhat, TextView next,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chart = chart;
    this.needWhat = needWhat;
    this.next = next;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static HomeMakingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMakingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach choice and returns its
    // binding typed as this class.
    return ViewDataBinding.<HomeMakingPlanFragmentBinding>inflateInternal(inflater, R.layout.home_making_plan_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static HomeMakingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMakingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root, and the view has no layout params
    // from a container until then.
    return ViewDataBinding.<HomeMakingPlanFragmentBinding>inflateInternal(inflater, R.layout.home_making_plan_fragment, null, false, component);
  }

  public static HomeMakingPlanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMakingPlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree rather than creating one; the layout id tells the
    // binding layer which layout the view is expected to be.
    return (HomeMakingPlanFragmentBinding)bind(component, view, R.layout.home_making_plan_fragment);
  }
}
