/*
 * Gives typed references to the three named views of the home_multiitem_commodity layout. Either
 * inflate builds them from that layout, or bind wraps a tree already inflated from it.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvefen.home.R;

public abstract class HomeMultiitemCommodityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * Views are passed in field-name order. HomeMultiitemCommodityBindingImpl passes 0 for
   * _localFieldCount, because nothing observable is watched.
   */
  protected HomeMultiitemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommodity, TextView tvCommodityTitle, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommodity = rvCommodity;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvMore = tvMore;
  }

  /**
   * When root is given, it supplies layout parameters, and attachToRoot decides whether the new
   * tree is also added to it.
   */
  @NonNull
  public static HomeMultiitemCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeMultiitemCommodityBinding>inflateInternal(inflater, R.layout.home_multiitem_commodity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMultiitemCommodityBinding bind(@NonNull View view) {
    return (HomeMultiitemCommodityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_multiitem_commodity);
  }
}
