/*
 * Declares typed fields for the views of message_conversation_fragment and the static entry points
 * that create or attach a binding. inflate goes through ViewDataBinding.inflateInternal, and bind
 * goes through the data-binding mapper. That mapper checks the root tag and builds
 * MessageConversationFragmentBindingImpl, which fills these fields. Entry points that take no
 * component use DataBindingUtil's default component.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.message.R;

public abstract class MessageConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Barrier bottom;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Barrier top;

  @NonNull
  public final ImageView vs;

  public MessageConversationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Barrier bottom, EditText message, RecyclerView messages,
      TextView nickname, Barrier top, ImageView vs) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // MessageConversationFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.message = message;
    this.messages = messages;
    this.nickname = nickname;
    this.top = top;
    this.vs = vs;
  }

  @NonNull
  public static MessageConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less forms forward to the component-taking forms with the default component,
    // so both paths reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageConversationFragmentBinding>inflateInternal(inflater, R.layout.message_conversation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so the inflated root is never attached.
    return ViewDataBinding.<MessageConversationFragmentBinding>inflateInternal(inflater, R.layout.message_conversation_fragment, null, false, component);
  }

  public static MessageConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageConversationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding relies on the view carrying the "layout/message_conversation_fragment_0" tag checked
    // in DataBinderMapperImpl. Another tag throws there.
    return (MessageConversationFragmentBinding)bind(component, view, R.layout.message_conversation_fragment);
  }
}
