/*
 * Binds the device_manager_top_fragment layout, whose ConstraintLayout root doubles as the bleTop
 * field, to typed references for two images and a plain view. inflate builds the tree and passes
 * its root to bind, which takes bleTop from the root and finds the three children by ID. An
 * instance is built only when all children exist; the first missing one triggers a
 * NullPointerException naming its ID.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerTopFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so bleTop and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout bleTop;

  @NonNull
  public final ImageView icBle;

  @NonNull
  public final ImageView icBleMask;

  /**
   * Typed only as View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View ping;

  private DeviceManagerTopFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bleTop, @NonNull ImageView icBle, @NonNull ImageView icBleMask,
      @NonNull View ping) {
    this.rootView = rootView;
    this.bleTop = bleTop;
    this.icBle = icBle;
    this.icBleMask = icBleMask;
    this.ping = ping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root with no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of the parent;
    // attaching, when asked, happens by hand before bind.
    View root = inflater.inflate(R.layout.device_manager_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerTopFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only below the view it is given, so the root cannot be found by
      // ID and is cast directly; a non-ConstraintLayout root throws ClassCastException before any
      // lookup.
      ConstraintLayout bleTop = (ConstraintLayout) rootView;

      id = R.id.ic_ble;
      ImageView icBle = ViewBindings.findChildViewById(rootView, id);
      if (icBle == null) {
        break missingId;
      }

      id = R.id.ic_ble_mask;
      ImageView icBleMask = ViewBindings.findChildViewById(rootView, id);
      if (icBleMask == null) {
        break missingId;
      }

      // Last of three lookups; it is reported only when ic_ble and ic_ble_mask were both found.
      id = R.id.ping;
      View ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      return new DeviceManagerTopFragmentBinding((ConstraintLayout) rootView, bleTop, icBle,
          icBleMask, ping);
    }
    // If ic_ble is absent the message ends in id/ic_ble, whatever else is missing, because the
    // first failed lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
