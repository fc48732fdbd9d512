/*
 * Binds the device_manager_scan_adapter layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind, which finds five required children by ID and only then
 * calls the private constructor with them and the LinearLayout root. Callers that already hold an
 * inflated view can call bind directly. An instance therefore exists only when every child was
 * found, so no public field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerScanAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanConnecting;

  @NonNull
  public final ImageView ivScanIc;

  @NonNull
  public final TextView tvScanAlias;

  @NonNull
  public final TextView tvScanConnecting;

  @NonNull
  public final TextView tvScanName;

  private DeviceManagerScanAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScanConnecting, @NonNull ImageView ivScanIc,
      @NonNull TextView tvScanAlias, @NonNull TextView tvScanConnecting,
      @NonNull TextView tvScanName) {
    this.rootView = rootView;
    this.ivScanConnecting = ivScanConnecting;
    this.ivScanIc = ivScanIc;
    this.tvScanAlias = tvScanAlias;
    this.tvScanConnecting = tvScanConnecting;
    this.tvScanName = tvScanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerScanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerScanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // while a non-null parent still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.device_manager_scan_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerScanAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried, so
    // the code after the block can name it; full success returns from inside and never reaches
    // that code.
    missingId: {
      id = R.id.iv_scan_connecting;
      ImageView ivScanConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivScanConnecting == null) {
        break missingId;
      }

      id = R.id.iv_scan_ic;
      ImageView ivScanIc = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIc == null) {
        break missingId;
      }

      id = R.id.tv_scan_alias;
      TextView tvScanAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAlias == null) {
        break missingId;
      }

      id = R.id.tv_scan_connecting;
      TextView tvScanConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvScanConnecting == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new DeviceManagerScanAdapterBinding((LinearLayout) rootView, ivScanConnecting,
          ivScanIc, tvScanAlias, tvScanConnecting, tvScanName);
    }
    // Lookups run in field order, so if both iv_scan_ic and tv_scan_name are absent the message
    // names iv_scan_ic, as a package:type/entry string ending in id/iv_scan_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
