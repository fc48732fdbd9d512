/*
 * Declares the data-binding contract for the result_item_scan layout: four view fields plus a
 * bindable SecondResponse item. The static inflate and bind methods route through ViewDataBinding
 * and DataBindingUtil, which create the concrete subclass for this layout. Overloads without a
 * component use DataBindingUtil's default component. The item is stored through the abstract
 * setItem and read back with getItem.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;
import com.garvefen.result.data.response.SecondResponse;

public abstract class ResultItemScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView scan;

  /**
   * Written by the subclass's setItem; getItem reads it back, returning null until an item is set.
   */
  @Bindable
  protected SecondResponse mItem;

  public ResultItemScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View background, ImageView close, TextView scan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.close = close;
    this.scan = scan;
  }

  /**
   * Abstract, so the concrete subclass decides whether setting an item also updates views.
   */
  public abstract void setItem(@Nullable SecondResponse item);

  @Nullable
  public SecondResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, inflating detached with no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.result_item_scan and returns the binding built for that
    // layout id. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<ResultItemScanBinding>inflateInternal(inflater, R.layout.result_item_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResultItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultItemScanBinding>inflateInternal(inflater, R.layout.result_item_scan, null, false, component);
  }

  public static ResultItemScanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
    // requires that binding to be a ResultItemScanBinding.
    return (ResultItemScanBinding)bind(component, view, R.layout.result_item_scan);
  }
}
