/*
 * Wraps the factory data screen layout: a LinearLayout root with 26 required child views. These
 * are buttons to connect, disconnect, start, pause and stop the device and treadmill and to step
 * incline, resistance and spm up or down; text views for device, treadmill, version and heart rate
 * info; a list; and a toolbar container. inflate creates the tree unattached and attaches it by
 * hand. bind then looks up each id in order and throws, naming the first one missing.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.devicemanager.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceManagerFactoryDataActivityBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings, so
   * getRoot returns that type and bind casts to it.
   */
  private final LinearLayout rootView;

  public final Button connectDevice;

  public final Button dataClear;

  public final TextView deviceInfo;

  public final Button devicePause;

  public final Button deviceStart;

  public final Button deviceStop;

  public final Button disconnectDevice;

  public final TextView heartRate;

  public final Button inclineDown;

  public final Button inclineUp;

  public final ImageView ivBack;

  /**
   * Uses the same id name, recycle_view, as the top window binding; each binding searches only
   * inside its own root, so the two do not clash.
   */
  public final RecyclerView recycleView;

  public final Button resistanceDown;

  public final Button resistanceUp;

  public final Button spmDown;

  public final Button spmUp;

  /**
   * Typed as a ConstraintLayout, not a Toolbar widget, so the toolbar id must name a
   * ConstraintLayout in this layout, even though the edit screen uses the same id for a Toolbar.
   */
  public final ConstraintLayout toolbar;

  public final TextView treadmillInfo;

  public final Button treadmillPause;

  public final Button treadmillStart;

  public final Button treadmillStop;

  public final TextView tvIncline;

  public final TextView tvResistance;

  public final TextView tvSpm;

  public final TextView tvToolbarTitle;

  public final TextView verInfo;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private DeviceManagerFactoryDataActivityBinding(LinearLayout rootView,
      Button connectDevice, Button dataClear, TextView deviceInfo,
      Button devicePause, Button deviceStart, Button deviceStop,
      Button disconnectDevice, TextView heartRate, Button inclineDown,
      Button inclineUp, ImageView ivBack, RecyclerView recycleView,
      Button resistanceDown, Button resistanceUp, Button spmDown,
      Button spmUp, ConstraintLayout toolbar, TextView treadmillInfo,
      Button treadmillPause, Button treadmillStart, Button treadmillStop,
      TextView tvIncline, TextView tvResistance, TextView tvSpm,
      TextView tvToolbarTitle, TextView verInfo) {
    this.rootView = rootView;
    this.connectDevice = connectDevice;
    this.dataClear = dataClear;
    this.deviceInfo = deviceInfo;
    this.devicePause = devicePause;
    this.deviceStart = deviceStart;
    this.deviceStop = deviceStop;
    this.disconnectDevice = disconnectDevice;
    this.heartRate = heartRate;
    this.inclineDown = inclineDown;
    this.inclineUp = inclineUp;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.resistanceDown = resistanceDown;
    this.resistanceUp = resistanceUp;
    this.spmDown = spmDown;
    this.spmUp = spmUp;
    this.toolbar = toolbar;
    this.treadmillInfo = treadmillInfo;
    this.treadmillPause = treadmillPause;
    this.treadmillStart = treadmillStart;
    this.treadmillStop = treadmillStop;
    this.tvIncline = tvIncline;
    this.tvResistance = tvResistance;
    this.tvSpm = tvSpm;
    this.tvToolbarTitle = tvToolbarTitle;
    this.verInfo = verInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeviceManagerFactoryDataActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  public static DeviceManagerFactoryDataActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent afterwards, so root is the layout itself;
    // with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.device_manager_factory_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeviceManagerFactoryDataActivityBinding bind(View rootView) {
    int id;
    // Each lookup writes id before searching, so on break, id names the view that was not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.connect_device;
      // The generic lookup casts to Button on assignment, so a view of another class under
      // connect_device throws ClassCastException instead of taking the missing-view path.
      Button connectDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectDevice == null) {
        break missingId;
      }

      id = R.id.data_clear;
      Button dataClear = ViewBindings.findChildViewById(rootView, id);
      if (dataClear == null) {
        break missingId;
      }

      id = R.id.device_info;
      TextView deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.device_pause;
      Button devicePause = ViewBindings.findChildViewById(rootView, id);
      if (devicePause == null) {
        break missingId;
      }

      id = R.id.device_start;
      Button deviceStart = ViewBindings.findChildViewById(rootView, id);
      if (deviceStart == null) {
        break missingId;
      }

      id = R.id.device_stop;
      Button deviceStop = ViewBindings.findChildViewById(rootView, id);
      if (deviceStop == null) {
        break missingId;
      }

      id = R.id.disconnect_device;
      Button disconnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (disconnectDevice == null) {
        break missingId;
      }

      // This id alone is camelCase, so it is looked up as R.id.heartRate, and the layout must
      // declare exactly that name.
      id = R.id.heartRate;
      TextView heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.incline_down;
      Button inclineDown = ViewBindings.findChildViewById(rootView, id);
      if (inclineDown == null) {
        break missingId;
      }

      id = R.id.incline_up;
      Button inclineUp = ViewBindings.findChildViewById(rootView, id);
      if (inclineUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.resistance_down;
      Button resistanceDown = ViewBindings.findChildViewById(rootView, id);
      if (resistanceDown == null) {
        break missingId;
      }

      id = R.id.resistance_up;
      Button resistanceUp = ViewBindings.findChildViewById(rootView, id);
      if (resistanceUp == null) {
        break missingId;
      }

      id = R.id.spm_down;
      Button spmDown = ViewBindings.findChildViewById(rootView, id);
      if (spmDown == null) {
        break missingId;
      }

      id = R.id.spm_up;
      Button spmUp = ViewBindings.findChildViewById(rootView, id);
      if (spmUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treadmill_info;
      TextView treadmillInfo = ViewBindings.findChildViewById(rootView, id);
      if (treadmillInfo == null) {
        break missingId;
      }

      id = R.id.treadmill_pause;
      Button treadmillPause = ViewBindings.findChildViewById(rootView, id);
      if (treadmillPause == null) {
        break missingId;
      }

      id = R.id.treadmill_start;
      Button treadmillStart = ViewBindings.findChildViewById(rootView, id);
      if (treadmillStart == null) {
        break missingId;
      }

      id = R.id.treadmill_stop;
      Button treadmillStop = ViewBindings.findChildViewById(rootView, id);
      if (treadmillStop == null) {
        break missingId;
      }

      id = R.id.tv_incline;
      TextView tvIncline = ViewBindings.findChildViewById(rootView, id);
      if (tvIncline == null) {
        break missingId;
      }

      id = R.id.tv_resistance;
      TextView tvResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvResistance == null) {
        break missingId;
      }

      id = R.id.tv_spm;
      TextView tvSpm = ViewBindings.findChildViewById(rootView, id);
      if (tvSpm == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This is the last lookup. The order here, not the order in the layout, decides which id a
      // failure reports: with both data_clear and ver_info missing, data_clear is named.
      id = R.id.ver_info;
      TextView verInfo = ViewBindings.findChildViewById(rootView, id);
      if (verInfo == null) {
        break missingId;
      }

      // Reached only after all 26 views are found; the cast to LinearLayout throws if the root has
      // another class.
      return new DeviceManagerFactoryDataActivityBinding((LinearLayout) rootView, connectDevice,
          dataClear, deviceInfo, devicePause, deviceStart, deviceStop, disconnectDevice, heartRate,
          inclineDown, inclineUp, ivBack, recycleView, resistanceDown, resistanceUp, spmDown, spmUp,
          toolbar, treadmillInfo, treadmillPause, treadmillStart, treadmillStop, tvIncline,
          tvResistance, tvSpm, tvToolbarTitle, verInfo);
    }
    // The message uses the full resource name: a missing ver_info gives one ending in
    // ":id/ver_info".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding is built, so callers never get an instance with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
