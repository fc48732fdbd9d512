/*
 * Base type for the data binding of the message_from_item layout, holding its avatar, message and
 * time views. Each static inflate and bind overload without a component fills in DataBindingUtil's
 * default component and calls the deprecated overload that takes one. Those overloads call into
 * ViewDataBinding to inflate R.layout.message_from_item, or to bind an existing view, and cast the
 * result to this type. The constructor only stores the views that the concrete subclass found.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.message.R;

public abstract class MessageFromItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public MessageFromItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView message, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.message = message;
    this.time = time;
  }

  @NonNull
  public static MessageFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFromItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFromItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned object is the concrete binding for R.layout.message_from_item, typed here as
    // this base class.
    return ViewDataBinding.<MessageFromItemBinding>inflateInternal(inflater, R.layout.message_from_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MessageFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFromItemBinding>inflateInternal(inflater, R.layout.message_from_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageFromItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id; a view from another layout does not yield this
    // type.
    return (MessageFromItemBinding)bind(component, view, R.layout.message_from_item);
  }
}
