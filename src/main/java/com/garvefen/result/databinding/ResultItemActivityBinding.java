/*
 * Declares the data-binding contract for result_item_activity: two ShapeableImageView fields and a
 * bindable SecondResponse item whose setter is abstract and supplied by the generated
 * implementation. Each inflate or bind overload either passes the default binding component or
 * takes one explicitly. All of them delegate to ViewDataBinding with the same layout id, so the
 * returned instance is whatever the library creates for that layout.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;
import com.garvefen.result.data.response.SecondResponse;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ResultItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView activity;

  @NonNull
  public final ShapeableImageView forest;

  /**
   * Written by the implementation's setItem and read back by getItem; it stays null until an item
   * is set.
   */
  @Bindable
  protected SecondResponse mItem;

  public ResultItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView activity, ShapeableImageView forest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.forest = forest;
  }

  /**
   * Implementations store the item and schedule a rebind; the views are updated later, in
   * executeBindings.
   */
  public abstract void setItem(@Nullable SecondResponse item);

  @Nullable
  public SecondResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ResultItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultItemActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_item_activity, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ResultItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResultItemActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_item_activity, null, false, component);
  }

  /**
   * Unlike inflate, this works on an already inflated view and ties it to the result_item_activity
   * layout id through the library, using the default component.
   */
  public static ResultItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultItemActivityBinding)bind(component, view, R.layout.result_item_activity);
  }
}
