/*
 * Base type for the data binding of message_to_item, holding avatar, challenge, content, message
 * and time views. Each static inflate and bind overload without a component supplies
 * DataBindingUtil's default component and calls the deprecated overload that takes one. That
 * overload calls into ViewDataBinding to inflate R.layout.message_to_item, or to bind an existing
 * view, and casts the result to this type. The constructor only stores the views passed in by the
 * concrete subclass, in its parameter order.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.message.R;

public abstract class MessageToItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView challenge;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * The argument order is avatar, challenge, content, message, time; a subclass passing its mapped
   * slots in another order would put views in the wrong fields.
   */
  public MessageToItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView challenge, LinearLayout content, TextView message, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.challenge = challenge;
    this.content = content;
    this.message = message;
    this.time = time;
  }

  @NonNull
  public static MessageToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageToItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageToItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.message_to_item and returns the binding for it cast to this type.
    return ViewDataBinding.<MessageToItemBinding>inflateInternal(inflater, R.layout.message_to_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MessageToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageToItemBinding>inflateInternal(inflater, R.layout.message_to_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageToItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id; a view from another layout does not yield this
    // type.
    return (MessageToItemBinding)bind(component, view, R.layout.message_to_item);
  }
}
