/*
 * Inflates the device_manager_factory_data_adapter layout and holds typed references to its
 * LinearLayout root and its single required TextView. Both inflate overloads end in bind, which
 * checks that the child exists and otherwise throws NullPointerException naming the missing id, so
 * an instance always carries non-null views.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerFactoryDataAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceData;

  private DeviceManagerFactoryDataAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceData) {
    this.rootView = rootView;
    this.tvDeviceData = tvDeviceData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerFactoryDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params apply to the inflated root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerFactoryDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind runs before the view joins any tree; a caller passing
    // attachToParent true must supply a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.device_manager_factory_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerFactoryDataAdapterBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_device_data;
      TextView tvDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceData == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DeviceManagerFactoryDataAdapterBinding((LinearLayout) rootView, tvDeviceData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
