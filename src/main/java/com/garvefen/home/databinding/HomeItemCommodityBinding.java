/*
 * Declares the typed view fields of the home_item_commodity layout, one ImageView and three
 * TextViews, plus the static entry points that inflate or bind that layout. A concrete subclass
 * supplies the views through the constructor. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.home_item_commodity, and the shorter ones fill in
 * DataBindingUtil's default component.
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

import com.garvefen.home.R;

public abstract class HomeItemCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * The argument order is ivImg, tvName, tvPPrice, tvPrice. The three TextViews share a type, so
   * passing them in another order compiles but binds the wrong views.
   */
  public HomeItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvName, TextView tvPPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvPPrice = tvPPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static HomeItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeItemCommodityBinding>inflateInternal(inflater, R.layout.home_item_commodity, parent, attachToParent, component);
  }

  @NonNull
  public static HomeItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<HomeItemCommodityBinding>inflateInternal(inflater, R.layout.home_item_commodity, null, false, component);
  }

  public static HomeItemCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the layout id tells the binding layer which layout to
    // expect.
    return (HomeItemCommodityBinding)bind(component, view, R.layout.home_item_commodity);
  }
}
