/*
 * Defines the typed view holder for course_chat_item_layout, which has a LinearLayout root and one
 * TextView. It declares no layout variables, so holding the two views is the whole contract. The
 * inflate overloads build a new tree and the bind overloads wrap an existing one. Each
 * no-component overload forwards to its component-taking counterpart with the default component
 * from DataBindingUtil.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;

@SuppressWarnings("unchecked")
public abstract class CourseChatItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearChat;

  @NonNull
  public final TextView textName;

  /**
   * Stores the two views that the subclass resolved; linearChat is the root of the layout.
   */
  public CourseChatItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearChat, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearChat = linearChat;
    this.textName = textName;
  }

  @NonNull
  public static CourseChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the three-argument and four-argument forms behave
    // the same apart from that choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_chat_item_layout under root; the view is attached there only if attachToRoot
    // is true.
    return ViewDataBinding.<CourseChatItemLayoutBinding>inflateInternal(inflater, R.layout.course_chat_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent.
    return ViewDataBinding.<CourseChatItemLayoutBinding>inflateInternal(inflater, R.layout.course_chat_item_layout, null, false, component);
  }

  public static CourseChatItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChatItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from course_chat_item_layout.
    return (CourseChatItemLayoutBinding)bind(component, view, R.layout.course_chat_item_layout);
  }
}
