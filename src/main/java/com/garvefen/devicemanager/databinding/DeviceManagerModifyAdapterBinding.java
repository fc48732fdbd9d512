/*
 * Inflates the device_manager_modify_adapter layout and holds its LinearLayout root with three
 * required children: a ConstraintLayout, an ImageView and a name TextView. Both inflate overloads
 * funnel into bind, which checks the children in the order cl_iv_device, device_iv, tv_device_name
 * and throws NullPointerException for the first one missing. A binding that is returned therefore
 * has every field non-null.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerModifyAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.cl_iv_device as a descendant of the root, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clIvDevice;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextView tvDeviceName;

  private DeviceManagerModifyAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIvDevice, @NonNull ImageView deviceIv,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.clIvDevice = clIvDevice;
    this.deviceIv = deviceIv;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerModifyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerModifyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.device_manager_modify_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerModifyAdapterBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If cl_iv_device and tv_device_name are both absent, checking stops here and the exception
      // names cl_iv_device.
      id = R.id.cl_iv_device;
      ConstraintLayout clIvDevice = ViewBindings.findChildViewById(rootView, id);
      if (clIvDevice == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DeviceManagerModifyAdapterBinding((LinearLayout) rootView, clIvDevice, deviceIv,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
