/*
 * Declares the data-binding contract for result_item_count: two TextViews, times and title,
 * exposed as final fields, and a bindable SecondResponse item whose setter a generated
 * implementation must supply. Every inflate and bind overload ends in a ViewDataBinding call with
 * the result_item_count layout id and casts the result to this type. Each passes the default
 * binding component unless one is given.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;
import com.garvefen.result.data.response.SecondResponse;

public abstract class ResultItemCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  /**
   * Written by the implementing setItem; getItem returns it unchanged, and it is null until an
   * item is set.
   */
  @Bindable
  protected SecondResponse mItem;

  public ResultItemCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView times, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.times = times;
    this.title = title;
  }

  public abstract void setItem(@Nullable SecondResponse item);

  @Nullable
  public SecondResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ResultItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultItemCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_item_count, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ResultItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResultItemCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_item_count, null, false, component);
  }

  public static ResultItemCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of creating one; the component argument is
   * passed through unchanged.
   */
  @Deprecated
  public static ResultItemCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultItemCountBinding)bind(component, view, R.layout.result_item_count);
  }
}
