/*
 * Binds the device_manager_serial_number_activity layout to typed fields for a button, a text
 * field, layout containers, text views, a flash image and a ZXingView scanner. inflate builds the
 * tree from the layout resource and passes its root to bind. bind looks up all twelve children in
 * a fixed order and calls the private constructor only when every one is found, so the fields it
 * fills are never null. The first child that cannot be found aborts binding with a
 * NullPointerException naming its resource ID.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garvefen.devicemanager.R;

public final class DeviceManagerSerialNumberActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a ConstraintLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDeviceControl;

  @NonNull
  public final EditText etSerialNumber;

  @NonNull
  public final ConstraintLayout fillManually;

  @NonNull
  public final LinearLayout linearToUpload;

  @NonNull
  public final ConstraintLayout scanBarcode;

  @NonNull
  public final TextView scanBarcodeInfo;

  @NonNull
  public final ImageView takeFlash;

  @NonNull
  public final TextView textHandleAdd;

  @NonNull
  public final FrameLayout toolbarLl;

  @NonNull
  public final TextView tvDeviceSerialNumberPrompt;

  @NonNull
  public final TextView tvNoBarcode;

  /**
   * Scanner view from the cn.bingoogolapple.qrcode zxing library; it is looked up last, so it is
   * named in an error only when all eleven earlier children were found.
   */
  @NonNull
  public final ZXingView zxingView;

  /**
   * Reached only from bind, after each of the twelve children has been found non-null.
   */
  private DeviceManagerSerialNumberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDeviceControl, @NonNull EditText etSerialNumber,
      @NonNull ConstraintLayout fillManually, @NonNull LinearLayout linearToUpload,
      @NonNull ConstraintLayout scanBarcode, @NonNull TextView scanBarcodeInfo,
      @NonNull ImageView takeFlash, @NonNull TextView textHandleAdd, @NonNull FrameLayout toolbarLl,
      @NonNull TextView tvDeviceSerialNumberPrompt, @NonNull TextView tvNoBarcode,
      @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.btDeviceControl = btDeviceControl;
    this.etSerialNumber = etSerialNumber;
    this.fillManually = fillManually;
    this.linearToUpload = linearToUpload;
    this.scanBarcode = scanBarcode;
    this.scanBarcodeInfo = scanBarcodeInfo;
    this.takeFlash = takeFlash;
    this.textHandleAdd = textHandleAdd;
    this.toolbarLl = toolbarLl;
    this.tvDeviceSerialNumberPrompt = tvDeviceSerialNumberPrompt;
    this.tvNoBarcode = tvNoBarcode;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerSerialNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerSerialNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns this layout's root rather than the
    // parent; the parent, when given, still provides layout parameters.
    View root = inflater.inflate(R.layout.device_manager_serial_number_activity, parent, false);
    // Attaching by hand keeps the returned root as the bound view; it happens before bind, so a
    // bind failure leaves the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerSerialNumberActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // which the code after the block reads; full success returns from inside.
    missingId: {
      id = R.id.bt_device_control;
      Button btDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceControl == null) {
        break missingId;
      }

      id = R.id.et_serial_number;
      // The lookup result is cast to the declared type on assignment, so a view with this ID that
      // is not an EditText throws ClassCastException rather than being reported as missing.
      EditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNumber == null) {
        break missingId;
      }

      id = R.id.fill_manually;
      ConstraintLayout fillManually = ViewBindings.findChildViewById(rootView, id);
      if (fillManually == null) {
        break missingId;
      }

      id = R.id.linear_to_upload;
      LinearLayout linearToUpload = ViewBindings.findChildViewById(rootView, id);
      if (linearToUpload == null) {
        break missingId;
      }

      id = R.id.scan_barcode;
      ConstraintLayout scanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcode == null) {
        break missingId;
      }

      id = R.id.scan_barcode_info;
      TextView scanBarcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeInfo == null) {
        break missingId;
      }

      id = R.id.take_flash;
      ImageView takeFlash = ViewBindings.findChildViewById(rootView, id);
      if (takeFlash == null) {
        break missingId;
      }

      id = R.id.text_handle_add;
      TextView textHandleAdd = ViewBindings.findChildViewById(rootView, id);
      if (textHandleAdd == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      FrameLayout toolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = R.id.tv_device_serial_number_prompt;
      TextView tvDeviceSerialNumberPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSerialNumberPrompt == null) {
        break missingId;
      }

      id = R.id.tv_no_barcode;
      TextView tvNoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBarcode == null) {
        break missingId;
      }

      id = R.id.zxing_view;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type is detected.
      return new DeviceManagerSerialNumberActivityBinding((ConstraintLayout) rootView,
          btDeviceControl, etSerialNumber, fillManually, linearToUpload, scanBarcode,
          scanBarcodeInfo, takeFlash, textHandleAdd, toolbarLl, tvDeviceSerialNumberPrompt,
          tvNoBarcode, zxingView);
    }
    // Names the first failed lookup in field order; if both take_flash and tv_no_barcode are
    // missing, the message ends in id/take_flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
