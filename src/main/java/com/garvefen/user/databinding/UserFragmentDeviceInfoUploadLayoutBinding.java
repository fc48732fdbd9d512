/*
 * Defines the abstract data-binding type for the device-info upload layout, which holds five typed
 * view references that callers use directly. The static factories either inflate the layout
 * resource or wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand this layout's id
 * to ViewDataBinding, so the data-binding runtime creates the concrete subclass.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.user.R;

public abstract class UserFragmentDeviceInfoUploadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceBrand;

  @NonNull
  public final EditText deviceModel;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSubmit;

  /**
   * Stores the views as supplied. The super call registers the root and the number of observable
   * fields, which the subclass passes as zero.
   */
  public UserFragmentDeviceInfoUploadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceBrand, EditText deviceModel, TextView deviceType,
      RecyclerView recyclerView, TextView textSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBrand = deviceBrand;
    this.deviceModel = deviceModel;
    this.deviceType = deviceType;
    this.recyclerView = recyclerView;
    this.textSubmit = textSubmit;
  }

  @NonNull
  public static UserFragmentDeviceInfoUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentDeviceInfoUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The generic argument fixes the result type, and a null root with false means the view is
    // created detached.
    return ViewDataBinding.<UserFragmentDeviceInfoUploadLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_device_info_upload_layout, null, false, component);
  }

  @NonNull
  public static UserFragmentDeviceInfoUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentDeviceInfoUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets the inflater apply the parent's layout params, and when attachToRoot is
    // true the view is also added to root.
    return ViewDataBinding.<UserFragmentDeviceInfoUploadLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_device_info_upload_layout, root, attachToRoot, component);
  }

  public static UserFragmentDeviceInfoUploadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentDeviceInfoUploadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for an existing view against this layout id. The cast relies on the
    // runtime returning a binding made for this layout.
    return (UserFragmentDeviceInfoUploadLayoutBinding)bind(component, view, R.layout.user_fragment_device_info_upload_layout);
  }
}
