/*
 * Declares the data-binding base for one inner comment reply item, with five TextViews: reply
 * comment, content, name, praise and time. The layout defines no binding variables, so the class
 * holds only view fields and static factories. Every inflate and bind overload ends in
 * ViewDataBinding with the item_all_comment_inner_layout layout ID, using DataBindingUtil's
 * default component when none is given.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.mobirowinglite.R;

public abstract class ItemAllCommentInnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textReplayComment;

  @NonNull
  public final TextView textReplayContent;

  @NonNull
  public final TextView textReplayName;

  @NonNull
  public final TextView textReplayPraise;

  @NonNull
  public final TextView textReplayTime;

  public ItemAllCommentInnerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textReplayComment, TextView textReplayContent,
      TextView textReplayName, TextView textReplayPraise, TextView textReplayTime) {
    // Passes the root and the local field count up so ViewDataBinding can schedule rebinds for
    // this root.
    super(_bindingComponent, _root, _localFieldCount);
    this.textReplayComment = textReplayComment;
    this.textReplayContent = textReplayContent;
    this.textReplayName = textReplayName;
    this.textReplayPraise = textReplayPraise;
    this.textReplayTime = textReplayTime;
  }

  @NonNull
  public static ItemAllCommentInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllCommentInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllCommentInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the instance created for this layout, typed as this abstract class.
    return ViewDataBinding.<ItemAllCommentInnerLayoutBinding>inflateInternal(inflater, R.layout.item_all_comment_inner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllCommentInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllCommentInnerLayoutBinding>inflateInternal(inflater, R.layout.item_all_comment_inner_layout, null, false, component);
  }

  public static ItemAllCommentInnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCommentInnerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a layout bound by another class.
    return (ItemAllCommentInnerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_all_comment_inner_layout);
  }
}
