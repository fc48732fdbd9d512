/*
 * Binds the share_share_page_activity layout, a LinearLayout root holding the screenshot area, the
 * logo and QR code images, the equipment type label and an included share dialog. bind looks up
 * each child in field order, stops at the first missing id and reports it by resource name, and
 * otherwise builds the binding with the dialog wrapped in its own ShareShareDialogBinding. Two
 * fields, rootView and percent, reference the same root view.
 */
package com.garvefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.share.R;

public final class ShareSharePageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutShare;

  @NonNull
  public final TextView equipmentType;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final LinearLayout percent;

  @NonNull
  public final LinearLayout screenShotLayout;

  /**
   * Nested binding for the included dialog, so its three TextViews are reached through shareDialog
   * rather than directly.
   */
  @NonNull
  public final ShareShareDialogBinding shareDialog;

  private ShareSharePageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutShare, @NonNull TextView equipmentType,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode, @NonNull ImageView ivScreenShot,
      @NonNull LinearLayout percent, @NonNull LinearLayout screenShotLayout,
      @NonNull ShareShareDialogBinding shareDialog) {
    this.rootView = rootView;
    this.constraintLayoutShare = constraintLayoutShare;
    this.equipmentType = equipmentType;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivScreenShot = ivScreenShot;
    this.percent = percent;
    this.screenShotLayout = screenShotLayout;
    this.shareDialog = shareDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSharePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSharePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation; a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.share_share_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSharePageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_layout_share;
      // Unlike ShareBottomTabLayoutBinding, where constraintLayoutShare is the root, here it is
      // found as a descendant of the LinearLayout root.
      ConstraintLayout constraintLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShare == null) {
        break missingId;
      }

      id = R.id.equipment_type;
      TextView equipmentType = ViewBindings.findChildViewById(rootView, id);
      if (equipmentType == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      // No lookup here: percent is the root itself, so it is the same object getRoot() returns,
      // and a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout percent = (LinearLayout) rootView;

      id = R.id.screenShotLayout;
      LinearLayout screenShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenShotLayout == null) {
        break missingId;
      }

      id = R.id.share_dialog;
      // Fetched as a plain View because it is the root of an included layout whose own type is
      // checked by ShareShareDialogBinding.bind.
      View shareDialog = ViewBindings.findChildViewById(rootView, id);
      if (shareDialog == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException naming share_circle, share_down or
      // share_wechat if the dialog lacks one, before the outer binding is built.
      ShareShareDialogBinding binding_shareDialog = ShareShareDialogBinding.bind(shareDialog);

      return new ShareSharePageActivityBinding((LinearLayout) rootView, constraintLayoutShare,
          equipmentType, ivLogo, ivQrCode, ivScreenShot, percent, screenShotLayout,
          binding_shareDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
