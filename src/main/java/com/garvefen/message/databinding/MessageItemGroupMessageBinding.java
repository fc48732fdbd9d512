/*
 * Base type for the data binding of message_item_group_message, exposing seven views: left and
 * right avatars, name, time, message text, a challenge text and a content LinearLayout. The static
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads call into ViewDataBinding to inflate
 * R.layout.message_item_group_message, or to bind an existing view, and return the concrete
 * binding cast to this type. The constructor only stores the views that the concrete subclass
 * found, in its parameter order.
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

public abstract class MessageItemGroupMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView challenge;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * The argument order is challenge, content, leftAvatar, rightAvatar, time, tvMessage, tvName;
   * the subclass has to pass its mapped slots in exactly this order.
   */
  public MessageItemGroupMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView challenge, LinearLayout content, ImageView leftAvatar,
      ImageView rightAvatar, TextView time, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challenge = challenge;
    this.content = content;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.time = time;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static MessageItemGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemGroupMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.message_item_group_message and returns its binding cast to this type.
    return ViewDataBinding.<MessageItemGroupMessageBinding>inflateInternal(inflater, R.layout.message_item_group_message, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemGroupMessageBinding>inflateInternal(inflater, R.layout.message_item_group_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemGroupMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id; a view from another layout does not yield this
    // type.
    return (MessageItemGroupMessageBinding)bind(component, view, R.layout.message_item_group_message);
  }
}
