/*
 * Declares the typed view fields of the casting page and the static factories that produce a
 * binding for course_le_link_video_pager_layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component fill in DataBindingUtil's default
 * one. The fields are final and set once in the constructor, which a concrete subclass calls with
 * views it has already found.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;

/**
 * Binding for the casting page shown over the video: cast device name, casting state, switch-device and exit buttons.
 */
public abstract class CourseLeLinkVideoPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToggleDevice;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located, so this only stores them.
   */
  public CourseLeLinkVideoPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView tvDeviceName, TextView tvExit, TextView tvStatus, TextView tvToggleDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.tvDeviceName = tvDeviceName;
    this.tvExit = tvExit;
    this.tvStatus = tvStatus;
    this.tvToggleDevice = tvToggleDevice;
  }

  @NonNull
  public static CourseLeLinkVideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload below, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLeLinkVideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the new view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLeLinkVideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLeLinkVideoPagerLayoutBinding>inflateInternal(inflater, R.layout.course_le_link_video_pager_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLeLinkVideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLeLinkVideoPagerLayoutBinding>inflateInternal(inflater, R.layout.course_le_link_video_pager_layout, null, false, component);
  }

  @NonNull
  public static CourseLeLinkVideoPagerLayoutBinding bind(@NonNull View view) {
    // The default component may be null when none has been set on DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLeLinkVideoPagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, because bind looks the binding
    // class up by the layout id.
    return (CourseLeLinkVideoPagerLayoutBinding)bind(component, view, R.layout.course_le_link_video_pager_layout);
  }
}
