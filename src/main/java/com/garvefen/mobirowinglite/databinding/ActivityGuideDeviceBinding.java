/*
 * Declares the data-binding holder for the guide device layout: six public view fields set once
 * through the constructor, and static inflate and bind entry points that route to
 * ViewDataBinding's inflateInternal or bind with the activity_guide_device layout id. The
 * overloads without a component fill in DataBindingUtil's default component before delegating to
 * the deprecated ones.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.mobirowinglite.R;

public abstract class ActivityGuideDeviceBinding extends ViewDataBinding {
  public final ImageView ivMessage;

  public final RecyclerView rvChooseDevice;

  public final TextView tvHellow;

  public final TextView tvSure;

  public final TextView tvTitle;

  public final View viewWhiteBg;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields; the
   * view arguments must already be cast to these types.
   */
  public ActivityGuideDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, RecyclerView rvChooseDevice, TextView tvHellow, TextView tvSure,
      TextView tvTitle, View viewWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.rvChooseDevice = rvChooseDevice;
    this.tvHellow = tvHellow;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewWhiteBg = viewWhiteBg;
  }

  public static ActivityGuideDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideDeviceBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_guide_device and returns its binding, typed here as this
    // class.
    return ViewDataBinding.<ActivityGuideDeviceBinding>inflateInternal(inflater, R.layout.activity_guide_device, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGuideDeviceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGuideDeviceBinding>inflateInternal(inflater, R.layout.activity_guide_device, null, false, component);
  }

  public static ActivityGuideDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideDeviceBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of an
    // activity_guide_device layout.
    return (ActivityGuideDeviceBinding)bind(component, view, R.layout.activity_guide_device);
  }
}
