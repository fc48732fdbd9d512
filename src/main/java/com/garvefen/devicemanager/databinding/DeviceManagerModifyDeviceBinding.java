/*
 * Inflates the device_manager_modify_device screen and binds nine child views under a
 * ConstraintLayout root, among them a Toolbar with back icon and title, a RecyclerView,
 * current-device icon, name and type texts, and a VerificationCodeInputView. inflate only creates
 * the tree and hands it to bind; bind walks the ids in a fixed order and either builds the binding
 * with all nine views or throws NullPointerException naming the first missing id. The private
 * constructor stores every reference in a final public field, so the views cannot be swapped once
 * bound and callers read them directly.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class DeviceManagerModifyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentDeviceIcon;

  @NonNull
  public final TextView modifyDeviceInfo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentDeviceName;

  @NonNull
  public final TextView tvCurrentDeviceType;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The view under R.id.verifyCode must be a VerificationCodeInputView, as the typed assignment in
   * bind throws ClassCastException for any other class.
   */
  @NonNull
  public final VerificationCodeInputView verifyCode;

  private DeviceManagerModifyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurrentDeviceIcon,
      @NonNull TextView modifyDeviceInfo, @NonNull RecyclerView recycleView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentDeviceName,
      @NonNull TextView tvCurrentDeviceType, @NonNull TextView tvToolbarTitle,
      @NonNull VerificationCodeInputView verifyCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCurrentDeviceIcon = ivCurrentDeviceIcon;
    this.modifyDeviceInfo = modifyDeviceInfo;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvCurrentDeviceName = tvCurrentDeviceName;
    this.tvCurrentDeviceType = tvCurrentDeviceType;
    this.tvToolbarTitle = tvToolbarTitle;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerModifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attach false, leaving the root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerModifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks for it, so the addView below is the only
    // attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manager_modify_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerModifyDeviceBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // The nine checks follow the field order, so the reported id is the earliest absent one: with
    // modify_device_info and verifyCode both missing, id still holds R.id.modify_device_info at
    // the break.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_current_device_icon;
      ImageView ivCurrentDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDeviceIcon == null) {
        break missingId;
      }

      id = R.id.modify_device_info;
      TextView modifyDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (modifyDeviceInfo == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_device_name;
      TextView tvCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_current_device_type;
      TextView tvCurrentDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Last check; reaching it means the eight earlier ids were all found.
      id = R.id.verifyCode;
      VerificationCodeInputView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      return new DeviceManagerModifyDeviceBinding((ConstraintLayout) rootView, ivBack,
          ivCurrentDeviceIcon, modifyDeviceInfo, recycleView, toolbar, tvCurrentDeviceName,
          tvCurrentDeviceType, tvToolbarTitle, verifyCode);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, for
    // example ending in id/verifyCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
