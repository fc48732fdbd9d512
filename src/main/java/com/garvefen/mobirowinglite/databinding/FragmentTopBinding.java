/*
 * Declares the data-binding base for the top fragment layout. It holds view fields set once by the
 * constructor, two bindable string variables (head image path and nickname), and static inflate
 * and bind entry points. Every factory routes to ViewDataBinding with the fragment_top layout ID
 * and a component; the overloads without a component fetch the default one from DataBindingUtil.
 * Variables are written through abstract setters that the concrete subclass implements, while the
 * getters only read the stored fields.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.mobirowinglite.R;

public abstract class FragmentTopBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ImageView bluetooth;

  public final Group bmGroup;

  public final ImageView message;

  public final TextView msgView;

  public final TextView name;

  public final View ping;

  public final ImageView settings;

  /**
   * Written by the subclass setter and read by the getter; null is allowed.
   */
  @Bindable
  protected String mHeadImgPath;

  @Bindable
  protected String mNickname;

  public FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView bluetooth, Group bmGroup, ImageView message, TextView msgView,
      TextView name, View ping, ImageView settings) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bluetooth = bluetooth;
    this.bmGroup = bmGroup;
    this.message = message;
    this.msgView = msgView;
    this.name = name;
    this.ping = ping;
    this.settings = settings;
  }

  /**
   * Implementations must store the value in mHeadImgPath, because getHeadImgPath reads only that
   * field.
   */
  public abstract void setHeadImgPath(@Nullable String headImgPath);

  @Nullable
  public String getHeadImgPath() {
    return mHeadImgPath;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_top and returns the binding created for it; root and
    // attachToRoot follow the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, null, false, component);
  }

  public static FragmentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a different binding class.
    return (FragmentTopBinding)ViewDataBinding.bind(component, view, R.layout.fragment_top);
  }
}
