/*
 * Wraps the device edit screen layout: a ConstraintLayout root with 28 required child views for
 * the device name and info, alias, serial number, firmware versions and update progress, and the
 * toolbar. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * hands it to bind. bind looks up each child by id in a fixed order and either builds the binding
 * from all of them or throws, naming the first id not found. Once constructed, every field is
 * final and non-null, so callers need no null checks.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.devicemanager.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceManagerEditActivityBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so callers get the concrete layout
   * without a cast; bind casts the passed view to fill it.
   */
  private final ConstraintLayout rootView;

  public final TextView bleInfo;

  public final TextView bleName;

  public final Button btDeviceControl;

  public final Button btDeviceSerialNumber;

  public final Button btTreadmill;

  /**
   * Bound as ConstraintLayout containers, not widgets, so the lookups at cl_device_serial_number
   * and cl_firmware require views of that class.
   */
  public final ConstraintLayout clDeviceSerialNumber;

  public final ConstraintLayout clFirmware;

  public final TextView equipmentType;

  public final EditText etAlias;

  public final TextView firmwareUpdate;

  public final ImageView ivBack;

  public final TextView newFirmwareSize;

  public final TextView newFirmwareVersion;

  public final TextView nowFirmwareVersion;

  /**
   * Has the exact ProgressBar type, so a view of another class under the progressbar id makes bind
   * fail at that lookup.
   */
  public final ProgressBar progressbar;

  /**
   * This is the androidx Toolbar class, so the view at R.id.toolbar must be that widget; the
   * factory data screen binds the same id as a ConstraintLayout.
   */
  public final Toolbar toolbar;

  public final TextView tvBleInfo;

  public final TextView tvBleName;

  public final TextView tvDeviceSerialNumber;

  public final TextView tvDeviceSerialNumberInfo;

  public final TextView tvDeviceSerialNumberUnbind;

  public final TextView tvFirmware;

  public final TextView tvFirmwareInfo;

  public final TextView tvRemark;

  public final TextView tvRudder;

  public final TextView tvToolbarRight;

  public final TextView tvToolbarTitle;

  /**
   * Kept as a plain View, so any widget class under R.id.updating binds without a type constraint.
   */
  public final View updating;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DeviceManagerEditActivityBinding(ConstraintLayout rootView,
      TextView bleInfo, TextView bleName, Button btDeviceControl,
      Button btDeviceSerialNumber, Button btTreadmill,
      ConstraintLayout clDeviceSerialNumber, ConstraintLayout clFirmware,
      TextView equipmentType, EditText etAlias, TextView firmwareUpdate,
      ImageView ivBack, TextView newFirmwareSize,
      TextView newFirmwareVersion, TextView nowFirmwareVersion,
      ProgressBar progressbar, Toolbar toolbar, TextView tvBleInfo,
      TextView tvBleName, TextView tvDeviceSerialNumber,
      TextView tvDeviceSerialNumberInfo, TextView tvDeviceSerialNumberUnbind,
      TextView tvFirmware, TextView tvFirmwareInfo, TextView tvRemark,
      TextView tvRudder, TextView tvToolbarRight,
      TextView tvToolbarTitle, View updating) {
    // Stores the references that bind passed in, so each field points at a view inside the
    // inflated tree under rootView.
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeviceManagerEditActivityBinding inflate(LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static DeviceManagerEditActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of here, so inflate returns the layout root
    // rather than the parent and bind receives the right view. parent may be null only when
    // attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.device_manager_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeviceManagerEditActivityBinding bind(View rootView) {
    int id;
    // In this labeled block, each lookup sets id first and breaks out on null, so control reaches
    // the code after the block only while id holds the failed lookup.
    missingId: {
      id = R.id.ble_info;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of an unrelated class under ble_info fails with ClassCastException rather than taking
      // the missing-view path.
      TextView bleInfo = ViewBindings.findChildViewById(rootView, id);
      if (bleInfo == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both ble_name and tv_remark are
      // missing, the message names ble_name because it is checked first.
      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      id = R.id.bt_device_control;
      Button btDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceControl == null) {
        break missingId;
      }

      id = R.id.bt_device_serial_number;
      Button btDeviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.bt_treadmill;
      Button btTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (btTreadmill == null) {
        break missingId;
      }

      id = R.id.cl_device_serial_number;
      ConstraintLayout clDeviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.cl_firmware;
      ConstraintLayout clFirmware = ViewBindings.findChildViewById(rootView, id);
      if (clFirmware == null) {
        break missingId;
      }

      id = R.id.equipment_type;
      TextView equipmentType = ViewBindings.findChildViewById(rootView, id);
      if (equipmentType == null) {
        break missingId;
      }

      id = R.id.et_alias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.firmware_update;
      TextView firmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.new_firmware_size;
      TextView newFirmwareSize = ViewBindings.findChildViewById(rootView, id);
      if (newFirmwareSize == null) {
        break missingId;
      }

      id = R.id.new_firmware_version;
      TextView newFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (newFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.now_firmware_version;
      TextView nowFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (nowFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ble_info;
      TextView tvBleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBleInfo == null) {
        break missingId;
      }

      id = R.id.tv_ble_name;
      TextView tvBleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBleName == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_number;
      TextView tvDeviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_number_info;
      TextView tvDeviceSerialNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSerialNumberInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_number_unbind;
      TextView tvDeviceSerialNumberUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSerialNumberUnbind == null) {
        break missingId;
      }

      id = R.id.tv_firmware;
      TextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.tv_firmware_info;
      TextView tvFirmwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rudder;
      TextView tvRudder = ViewBindings.findChildViewById(rootView, id);
      if (tvRudder == null) {
        break missingId;
      }

      // This id alone is camelCase, so it is looked up as R.id.tvToolbarRight, and the layout must
      // declare exactly that name.
      id = R.id.tvToolbarRight;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.updating;
      View updating = ViewBindings.findChildViewById(rootView, id);
      if (updating == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DeviceManagerEditActivityBinding((ConstraintLayout) rootView, bleInfo, bleName,
          btDeviceControl, btDeviceSerialNumber, btTreadmill, clDeviceSerialNumber, clFirmware,
          equipmentType, etAlias, firmwareUpdate, ivBack, newFirmwareSize, newFirmwareVersion,
          nowFirmwareVersion, progressbar, toolbar, tvBleInfo, tvBleName, tvDeviceSerialNumber,
          tvDeviceSerialNumberInfo, tvDeviceSerialNumberUnbind, tvFirmware, tvFirmwareInfo,
          tvRemark, tvRudder, tvToolbarRight, tvToolbarTitle, updating);
    }
    // getResourceName gives the full name: a missing tv_remark produces a message ending in
    // ":id/tv_remark", with the package before the colon.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
