/*
 * Declares the data binding for the layout R.layout.credit_setting_details_item_adapter: a
 * ConstraintLayout root with two ImageViews and two TextViews. Every inflate and bind overload
 * ends in ViewDataBinding, passing this layout id and either DataBindingUtil's default component
 * or one given by the caller. The class is abstract, and its final fields are filled only through
 * the constructor by a subclass.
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

public abstract class CreditSettingDetailsItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; a subclass passes the number of observable
   * fields it tracks.
   */
  public CreditSettingDetailsItemAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imgIcon, ImageView imgRow,
      TextView textDes, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgIcon = imgIcon;
    this.imgRow = imgRow;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @NonNull
  public static CreditSettingDetailsItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSettingDetailsItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal receives a null root and false, so the result is never added to any parent.
    return ViewDataBinding.<CreditSettingDetailsItemAdapterBinding>inflateInternal(inflater, R.layout.credit_setting_details_item_adapter, null, false, component);
  }

  @NonNull
  public static CreditSettingDetailsItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be the ViewGroup the new row is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSettingDetailsItemAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CreditSettingDetailsItemAdapterBinding>inflateInternal(inflater, R.layout.credit_setting_details_item_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static CreditSettingDetailsItemAdapterBinding bind(@NonNull View view) {
    // This delegates to the deprecated overload with the default component, so callers need not
    // supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditSettingDetailsItemAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this type.
    return (CreditSettingDetailsItemAdapterBinding)bind(component, view, R.layout.credit_setting_details_item_adapter);
  }
}
