/*
 * Declares the data binding for the layout R.layout.credit_setting_item_adapter: a
 * ConstraintLayout root with one ImageView and two TextViews. Each inflate and bind overload
 * passes this layout id to ViewDataBinding, with DataBindingUtil's default component unless the
 * caller supplies one. The class is abstract, and its final fields are set only through the
 * constructor by a subclass.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;

public abstract class CreditSettingItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; it is the number of observable fields
   * the subclass tracks.
   */
  public CreditSettingItemAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imgRow, TextView textDes,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgRow = imgRow;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @NonNull
  public static CreditSettingItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // This routes to the deprecated overload with the default component, inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSettingItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the inflated row is never attached here.
    return ViewDataBinding.<CreditSettingItemAdapterBinding>inflateInternal(inflater, R.layout.credit_setting_item_adapter, null, false, component);
  }

  @NonNull
  public static CreditSettingItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a real ViewGroup that receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSettingItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditSettingItemAdapterBinding>inflateInternal(inflater, R.layout.credit_setting_item_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static CreditSettingItemAdapterBinding bind(@NonNull View view) {
    // bind without a component uses DataBindingUtil's default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSettingItemAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose which binding to create for view, and the
    // result is cast to this type.
    return (CreditSettingItemAdapterBinding)bind(component, view, R.layout.credit_setting_item_adapter);
  }
}
