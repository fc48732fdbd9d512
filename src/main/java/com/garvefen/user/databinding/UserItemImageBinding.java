/*
 * Abstract data-binding base for the image item layout that exposes its pick and remove views.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * user_item_image layout, and those calls create the concrete binding instance. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserItemImageBinding extends ViewDataBinding {
  public final ShapeableImageView pick;

  public final ImageView remove;

  /**
   * Subclasses pass the local field count and the two looked-up views, and the constructor stores
   * them for callers.
   */
  public UserItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView pick, ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pick = pick;
    this.remove = remove;
  }

  public static UserItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the component overload
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserItemImageBinding>inflateInternal(inflater, R.layout.user_item_image, root, attachToRoot, component);
  }

  public static UserItemImageBinding inflate(LayoutInflater inflater) {
    // No parent is given and the view is never attached, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UserItemImageBinding>inflateInternal(inflater, R.layout.user_item_image, null, false, component);
  }

  public static UserItemImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemImageBinding bind(View view, Object component) {
    // The cast relies on the layout id mapping to a UserItemImageBinding subclass.
    return (UserItemImageBinding)bind(component, view, R.layout.user_item_image);
  }
}
