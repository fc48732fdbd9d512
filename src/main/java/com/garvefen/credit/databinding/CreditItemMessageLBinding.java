/*
 * Abstract data-binding holder for the credit_item_message_l layout, exposing an avatar image
 * view, a dt TextView and a bindable String item. The concrete subclass implements setItem, and
 * getItem reads the value back from mItem. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and end in ViewDataBinding's inflateInternal or bind for
 * that layout.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CreditItemMessageLBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView dt;

  @Bindable
  protected String mItem;

  /**
   * Views come already resolved from the subclass constructor; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public CreditItemMessageLBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView dt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.dt = dt;
  }

  @Nullable
  public String getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  /**
   * CreditItemMessageLBindingImpl implements this by assigning mItem.
   */
  public abstract void setItem(@Nullable String item);

  @NonNull
  public static CreditItemMessageLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditItemMessageLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CreditItemMessageLBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditItemMessageLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates credit_item_message_l with the given parent and component and
    // returns it typed as this class.
    return ViewDataBinding.<CreditItemMessageLBinding>inflateInternal(inflater, R.layout.credit_item_message_l, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditItemMessageLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditItemMessageLBinding>inflateInternal(inflater, R.layout.credit_item_message_l, null, false, component);
  }

  @Deprecated
  public static CreditItemMessageLBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a credit_item_message_l layout.
    return (CreditItemMessageLBinding)bind(component, view, R.layout.credit_item_message_l);
  }
}
