/*
 * Wraps the inflated top window layout, whose ConstraintLayout root holds one required
 * RecyclerView. inflate builds the view tree and passes it to bind, which looks up the
 * RecyclerView and either returns the binding or throws if the view is not found.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.devicemanager.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceManagerBleTopWindowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recycleView;

  private DeviceManagerBleTopWindowBinding(ConstraintLayout rootView,
      RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeviceManagerBleTopWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeviceManagerBleTopWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, so bind gets
    // the right view. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.device_manager_ble_top_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeviceManagerBleTopWindowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new DeviceManagerBleTopWindowBinding((ConstraintLayout) rootView, recycleView);
    }
    // Reached only through break, so id still holds the lookup that failed, and the message names
    // it, e.g. ending in id/recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
