/*
 * Binds the device_manager_scan_serial_number_dialog layout, whose root is a ConstraintLayout, to
 * typed references for two buttons, one image and two text views. Each inflate overload builds the
 * view tree and hands its root to bind. bind finds each child by ID in a fixed order and calls the
 * private constructor only after all five are found. If any child is absent, bind throws a
 * NullPointerException naming the first absent ID, so a returned instance never has a null field.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerScanSerialNumberDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView ivScanSerial;

  @NonNull
  public final TextView tvScanSerialInfo;

  @NonNull
  public final TextView tvScanSerialInfoNote;

  private DeviceManagerScanSerialNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull ImageView ivScanSerial,
      @NonNull TextView tvScanSerialInfo, @NonNull TextView tvScanSerialInfoNote) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ivScanSerial = ivScanSerial;
    this.tvScanSerialInfo = tvScanSerialInfo;
    this.tvScanSerialInfoNote = tvScanSerialInfoNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerScanSerialNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerScanSerialNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog's own root rather than the parent,
    // while a non-null parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.device_manager_scan_serial_number_dialog, parent, false);
    // The root is added to parent before bind runs, so if a child is missing the exception is
    // thrown after the root has already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerScanSerialNumberDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup leaves the block through this label with id set to the ID that failed;
    // the statements after the block turn it into the error message.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches only the descendants of rootView, so a view with this ID
      // elsewhere in the window is not matched.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_scan_serial;
      ImageView ivScanSerial = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSerial == null) {
        break missingId;
      }

      id = R.id.tv_scan_serial_info;
      TextView tvScanSerialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSerialInfo == null) {
        break missingId;
      }

      id = R.id.tv_scan_serial_info_note;
      TextView tvScanSerialInfoNote = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSerialInfoNote == null) {
        break missingId;
      }

      return new DeviceManagerScanSerialNumberDialogBinding((ConstraintLayout) rootView, cancel,
          confirm, ivScanSerial, tvScanSerialInfo, tvScanSerialInfoNote);
    }
    // Resolves the failed ID to its package:type/entry name; if cancel is missing the message ends
    // in id/cancel, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
