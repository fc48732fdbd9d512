/*
 * Declares the views of the normal ranking-item layout as seven final fields and offers static
 * bind and inflate factories that all resolve R.layout.user_paihang_normal_item_layout through
 * ViewDataBinding. The undeprecated factories pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the casting. The object returned is a subclass such as
 * UserPaihangNormalItemLayoutBindingImpl, which fills the fields from the mapped views.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;

public abstract class UserPaihangNormalItemLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ImageView imgPaiming;

  public final ImageView imgUser;

  public final FrameLayout rlLayout;

  public final TextView textDistance;

  public final TextView textName;

  public final TextView textPaiming;

  /**
   * Fields are assigned only after super returns, so they are still null while the ViewDataBinding
   * constructor runs. _localFieldCount sizes the base class's listener slots, and the Impl passes
   * 0.
   */
  public UserPaihangNormalItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imgPaiming,
      ImageView imgUser, FrameLayout rlLayout, TextView textDistance, TextView textName,
      TextView textPaiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgPaiming = imgPaiming;
    this.imgUser = imgUser;
    this.rlLayout = rlLayout;
    this.textDistance = textDistance;
    this.textName = textName;
    this.textPaiming = textPaiming;
  }

  public static UserPaihangNormalItemLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserPaihangNormalItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPaihangNormalItemLayoutBinding bind(View view, Object component) {
    // The cast assumes the view tree was inflated from user_paihang_normal_item_layout.
    return (UserPaihangNormalItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.user_paihang_normal_item_layout);
  }

  @Deprecated
  public static UserPaihangNormalItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout params even when attachToRoot is false. When attachToRoot is true, the
    // inflated tree is also added to root.
    return (UserPaihangNormalItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_paihang_normal_item_layout, root, attachToRoot, component);
  }

  public static UserPaihangNormalItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPaihangNormalItemLayoutBinding inflate(LayoutInflater inflater, Object component)
   {
    // With a null parent, the root element's XML layout_ attributes produce no layout params until
    // the view is added to a parent.
    return (UserPaihangNormalItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_paihang_normal_item_layout, null, false, component);
  }
}
