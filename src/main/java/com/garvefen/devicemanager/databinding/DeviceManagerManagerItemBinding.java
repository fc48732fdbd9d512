/*
 * Binds the device_manager_manager_item layout: a ConstraintLayout root with three TextViews,
 * three ImageViews and a plain View found by id. Unlike the other children, clIvDevice is not
 * searched for but is the root itself cast to ConstraintLayout, so clIvDevice and getRoot() return
 * the same object. bind looks up the seven children in turn and throws NullPointerException naming
 * the first absent id; inflate only inflates and forwards to bind, so every path yields either a
 * fully populated binding or an exception.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerManagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIvDevice;

  @NonNull
  public final TextView deviceControl;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceBattery;

  @NonNull
  public final ImageView ivDeviceOta;

  @NonNull
  public final TextView tvDeviceBattery;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Held as a plain View, so any view type under R.id.view1 is accepted without a cast failure.
   */
  @NonNull
  public final View view1;

  private DeviceManagerManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIvDevice, @NonNull TextView deviceControl,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceBattery,
      @NonNull ImageView ivDeviceOta, @NonNull TextView tvDeviceBattery,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType, @NonNull View view1) {
    this.rootView = rootView;
    this.clIvDevice = clIvDevice;
    this.deviceControl = deviceControl;
    this.ivDevice = ivDevice;
    this.ivDeviceBattery = ivDeviceBattery;
    this.ivDeviceOta = ivDeviceOta;
    this.tvDeviceBattery = tvDeviceBattery;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.device_manager_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerManagerItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id message, even when children are also absent.
      ConstraintLayout clIvDevice = (ConstraintLayout) rootView;

      id = R.id.device_control;
      TextView deviceControl = ViewBindings.findChildViewById(rootView, id);
      if (deviceControl == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_battery;
      ImageView ivDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBattery == null) {
        break missingId;
      }

      id = R.id.iv_device_ota;
      ImageView ivDeviceOta = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOta == null) {
        break missingId;
      }

      id = R.id.tv_device_battery;
      TextView tvDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBattery == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Last lookup; if only view1 is absent, id ends at R.id.view1 and the thrown message names
      // it after six successful lookups.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through clIvDevice, as a
      // child field.
      return new DeviceManagerManagerItemBinding((ConstraintLayout) rootView, clIvDevice,
          deviceControl, ivDevice, ivDeviceBattery, ivDeviceOta, tvDeviceBattery, tvDeviceName,
          tvDeviceType, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
