/*
 * Defines the typed view holder for course_chat_msg_item_layout, whose only view, the root, is a
 * TextView exposed as textMsg. The layout has no variables. The inflate overloads build a new
 * tree, and the bind overloads wrap an existing one. Overloads without a component argument
 * forward with DataBindingUtil's default component to the overloads that take one.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;

@SuppressWarnings("unchecked")
public abstract class CourseChatMsgItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMsg;

  /**
   * The root TextView is passed in by the subclass after mapping and stored as textMsg.
   */
  public CourseChatMsgItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMsg = textMsg;
  }

  @NonNull
  public static CourseChatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the same inflation route as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseChatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_chat_msg_item_layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<CourseChatMsgItemLayoutBinding>inflateInternal(inflater, R.layout.course_chat_msg_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseChatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new TextView is returned detached.
    return ViewDataBinding.<CourseChatMsgItemLayoutBinding>inflateInternal(inflater, R.layout.course_chat_msg_item_layout, null, false, component);
  }

  public static CourseChatMsgItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChatMsgItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from course_chat_msg_item_layout, as the cast requires.
    return (CourseChatMsgItemLayoutBinding)bind(component, view, R.layout.course_chat_msg_item_layout);
  }
}
