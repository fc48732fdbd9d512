/*
 * Gives typed access to the views of the device_manager_edit_activity layout. Either inflate
 * overload inflates that layout and hands the root to bind. bind looks up each required child by
 * id, stops at the first one it cannot find and throws with that id's resource name; if all are
 * found, it passes them to the private constructor. The result keeps the root behind getRoot and
 * each child in a public final field, so callers read views directly instead of calling
 * findViewById again. An instance can only come from bind, so every field of a returned binding
 * has passed a null check.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.b0.a_2;

import com.garvefen.mobirowinglite.R;

public final class DeviceManagerEditActivityBinding implements a_2 {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind. It is the very object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bleInfo;

  @NonNull
  public final TextView bleName;

  @NonNull
  public final Button btDeviceControl;

  @NonNull
  public final Button btDeviceSerialNumber;

  @NonNull
  public final Button btTreadmill;

  /**
   * bind searches all descendants of the root, so these containers, and any view nested in them,
   * are reached from the root without walking the hierarchy by hand.
   */
  @NonNull
  public final ConstraintLayout clDeviceSerialNumber;

  @NonNull
  public final ConstraintLayout clFirmware;

  @NonNull
  public final TextView equipmentType;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final TextView firmwareUpdate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView newFirmwareSize;

  @NonNull
  public final TextView newFirmwareVersion;

  @NonNull
  public final TextView nowFirmwareVersion;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBleInfo;

  @NonNull
  public final TextView tvBleName;

  @NonNull
  public final TextView tvDeviceSerialNumber;

  @NonNull
  public final TextView tvDeviceSerialNumberInfo;

  @NonNull
  public final TextView tvDeviceSerialNumberUnbind;

  @NonNull
  public final TextView tvFirmware;

  @NonNull
  public final TextView tvFirmwareInfo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRudder;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the updating id, and no cast
   * can fail for it.
   */
  @NonNull
  public final View updating;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. It
   * only stores references and does no lookups of its own.
   */
  private DeviceManagerEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bleInfo, @NonNull TextView bleName, @NonNull Button btDeviceControl,
      @NonNull Button btDeviceSerialNumber, @NonNull Button btTreadmill,
      @NonNull ConstraintLayout clDeviceSerialNumber, @NonNull ConstraintLayout clFirmware,
      @NonNull TextView equipmentType, @NonNull EditText etAlias, @NonNull TextView firmwareUpdate,
      @NonNull ImageView ivBack, @NonNull TextView newFirmwareSize,
      @NonNull TextView newFirmwareVersion, @NonNull TextView nowFirmwareVersion,
      @NonNull ProgressBar progressbar, @NonNull Toolbar toolbar, @NonNull TextView tvBleInfo,
      @NonNull TextView tvBleName, @NonNull TextView tvDeviceSerialNumber,
      @NonNull TextView tvDeviceSerialNumberInfo, @NonNull TextView tvDeviceSerialNumberUnbind,
      @NonNull TextView tvFirmware, @NonNull TextView tvFirmwareInfo, @NonNull TextView tvRemark,
      @NonNull TextView tvRudder, @NonNull TextView tvToolbarRight,
      @NonNull TextView tvToolbarTitle, @NonNull View updating) {
    this.rootView = rootView;
    this.bleInfo = bleInfo;
    this.bleName = bleName;
    this.btDeviceControl = btDeviceControl;
    this.btDeviceSerialNumber = btDeviceSerialNumber;
    this.btTreadmill = btTreadmill;
    this.clDeviceSerialNumber = clDeviceSerialNumber;
    this.clFirmware = clFirmware;
    this.equipmentType = equipmentType;
    this.etAlias = etAlias;
    this.firmwareUpdate = firmwareUpdate;
    this.ivBack = ivBack;
    this.newFirmwareSize = newFirmwareSize;
    this.newFirmwareVersion = newFirmwareVersion;
    this.nowFirmwareVersion = nowFirmwareVersion;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.tvBleInfo = tvBleInfo;
    this.tvBleName = tvBleName;
    this.tvDeviceSerialNumber = tvDeviceSerialNumber;
    this.tvDeviceSerialNumberInfo = tvDeviceSerialNumberInfo;
    this.tvDeviceSerialNumberUnbind = tvDeviceSerialNumberUnbind;
    this.tvFirmware = tvFirmware;
    this.tvFirmwareInfo = tvFirmwareInfo;
    this.tvRemark = tvRemark;
    this.tvRudder = tvRudder;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.updating = updating;
  }

  /**
   * Returns the exact root view handed to bind; no wrapper or copy is made.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. LayoutInflater then ignores the root's own layout_
    // attributes until the view is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always false here and is done separately below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.device_manager_edit_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DeviceManagerEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each successful lookup falls through to the next, and break jumps past the
    // return to the error path, with id still holding the id that failed. Lookups run in this
    // fixed order, so when several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.ble_info;
      TextView bleInfo = rootView.findViewById(id);
      if (bleInfo == null) {
        break missingId;
      }

      id = R.id.ble_name;
      TextView bleName = rootView.findViewById(id);
      if (bleName == null) {
        break missingId;
      }

      id = R.id.bt_device_control;
      Button btDeviceControl = rootView.findViewById(id);
      if (btDeviceControl == null) {
        break missingId;
      }

      id = R.id.bt_device_serial_number;
      Button btDeviceSerialNumber = rootView.findViewById(id);
      if (btDeviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.bt_treadmill;
      Button btTreadmill = rootView.findViewById(id);
      if (btTreadmill == null) {
        break missingId;
      }

      id = R.id.cl_device_serial_number;
      ConstraintLayout clDeviceSerialNumber = rootView.findViewById(id);
      if (clDeviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.cl_firmware;
      ConstraintLayout clFirmware = rootView.findViewById(id);
      if (clFirmware == null) {
        break missingId;
      }

      id = R.id.equipment_type;
      TextView equipmentType = rootView.findViewById(id);
      if (equipmentType == null) {
        break missingId;
      }

      // For example, if et_alias is absent, the block exits here with id equal to R.id.et_alias,
      // and the message ends in id/et_alias. Later views such as firmware_update are never looked
      // up.
      id = R.id.et_alias;
      EditText etAlias = rootView.findViewById(id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.firmware_update;
      TextView firmwareUpdate = rootView.findViewById(id);
      if (firmwareUpdate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_firmware_size;
      TextView newFirmwareSize = rootView.findViewById(id);
      if (newFirmwareSize == null) {
        break missingId;
      }

      id = R.id.new_firmware_version;
      TextView newFirmwareVersion = rootView.findViewById(id);
      if (newFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.now_firmware_version;
      TextView nowFirmwareVersion = rootView.findViewById(id);
      if (nowFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ble_info;
      TextView tvBleInfo = rootView.findViewById(id);
      if (tvBleInfo == null) {
        break missingId;
      }

      id = R.id.tv_ble_name;
      TextView tvBleName = rootView.findViewById(id);
      if (tvBleName == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_number;
      TextView tvDeviceSerialNumber = rootView.findViewById(id);
      if (tvDeviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_number_info;
      TextView tvDeviceSerialNumberInfo = rootView.findViewById(id);
      if (tvDeviceSerialNumberInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_number_unbind;
      TextView tvDeviceSerialNumberUnbind = rootView.findViewById(id);
      if (tvDeviceSerialNumberUnbind == null) {
        break missingId;
      }

      id = R.id.tv_firmware;
      TextView tvFirmware = rootView.findViewById(id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.tv_firmware_info;
      TextView tvFirmwareInfo = rootView.findViewById(id);
      if (tvFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rudder;
      TextView tvRudder = rootView.findViewById(id);
      if (tvRudder == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others, so the layout must declare an id
      // spelled exactly tvToolbarRight.
      id = R.id.tvToolbarRight;
      TextView tvToolbarRight = rootView.findViewById(id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.updating;
      View updating = rootView.findViewById(id);
      if (updating == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DeviceManagerEditActivityBinding((ConstraintLayout) rootView, bleInfo, bleName,
          btDeviceControl, btDeviceSerialNumber, btTreadmill, clDeviceSerialNumber, clFirmware,
          equipmentType, etAlias, firmwareUpdate, ivBack, newFirmwareSize, newFirmwareVersion,
          nowFirmwareVersion, progressbar, toolbar, tvBleInfo, tvBleName, tvDeviceSerialNumber,
          tvDeviceSerialNumberInfo, tvDeviceSerialNumberUnbind, tvFirmware, tvFirmwareInfo,
          tvRemark, tvRudder, tvToolbarRight, tvToolbarTitle, updating);
    }
    // Converts the numeric id to its full resource name, e.g.
    // com.garvefen.mobirowinglite:id/ble_info, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the last one assigned, which is the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
