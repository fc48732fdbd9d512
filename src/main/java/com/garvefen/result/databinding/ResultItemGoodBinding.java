/*
 * Declares the typed view fields and the bindable SecondResponse for the result_item_good layout,
 * with setItem left to a concrete subclass. The fields include paired first and second view, image
 * and name references plus title, subtitle, more, point and price TextViews. Static factories pass
 * the layout id to ViewDataBinding's inflateInternal or bind. The overloads without a component
 * use DataBindingUtil's default.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ResultItemGoodBinding extends ViewDataBinding {
  @NonNull
  public final View first;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView point;

  @NonNull
  public final View second;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  /**
   * Set by the subclass's setItem and returned unchanged by getItem; it is null until an item is
   * set.
   */
  @Bindable
  protected SecondResponse mItem;

  /**
   * Takes the eleven views in alphabetical order of field name; a subclass must pass them in
   * exactly this order, because several share a type and a swap would still compile.
   */
  public ResultItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View first, ShapeableImageView firstImage, TextView firstName, TextView more, TextView point,
      View second, ShapeableImageView secondImage, TextView secondName, TextView subtitle,
      TextView title, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.firstImage = firstImage;
    this.firstName = firstName;
    this.more = more;
    this.point = point;
    this.second = second;
    this.secondImage = secondImage;
    this.secondName = secondName;
    this.subtitle = subtitle;
    this.title = title;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable SecondResponse item);

  @Nullable
  public SecondResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ResultItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on as the binding component for the new binding.
    return ViewDataBinding.<ResultItemGoodBinding>inflateInternal(inflater, R.layout.result_item_good, root, attachToRoot, component);
  }

  @NonNull
  public static ResultItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<ResultItemGoodBinding>inflateInternal(inflater, R.layout.result_item_good, null, false, component);
  }

  public static ResultItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a result_item_good layout.
    return (ResultItemGoodBinding)bind(component, view, R.layout.result_item_good);
  }
}
