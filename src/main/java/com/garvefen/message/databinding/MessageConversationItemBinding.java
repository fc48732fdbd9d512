/*
 * Declares typed fields for the views of message_conversation_item, a bindable Conversation item,
 * and the static entry points that create or attach a binding. inflate goes through
 * ViewDataBinding.inflateInternal, and bind goes through the data-binding mapper. That mapper
 * checks for the "layout/message_conversation_item_0" tag and builds
 * MessageConversationItemBindingImpl. Entry points that take no component use DataBindingUtil's
 * default component.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.im.data.Conversation;
import com.garvefen.message.R;

public abstract class MessageConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final View online;

  /**
   * Protected so that the subclass's setItem can store the item. getItem returns the stored value,
   * which is null until setItem is called.
   */
  @Bindable
  protected Conversation mItem;

  public MessageConversationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView content, TextView nickname, View online) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.nickname = nickname;
    this.online = online;
  }

  @Nullable
  public Conversation getItem() {
    return mItem;
  }

  /**
   * The subclass implements this, because it owns the dirty flags that decide when the item's
   * values reach the views.
   */
  public abstract void setItem(@Nullable Conversation item);

  @NonNull
  public static MessageConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns this type, while the object is built from the layout through the mapper in
    // DataBinderMapperImpl.
    return ViewDataBinding.<MessageConversationItemBinding>inflateInternal(inflater, R.layout.message_conversation_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageConversationItemBinding>inflateInternal(inflater, R.layout.message_conversation_item, null, false, component);
  }

  public static MessageConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageConversationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds MessageConversationItemBindingImpl for this layout.
    // A view with a different tag throws in the mapper first.
    return (MessageConversationItemBinding)bind(component, view, R.layout.message_conversation_item);
  }
}
