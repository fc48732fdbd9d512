/*
 * Gives typed access to the views of the sharing_bottom_tab_layout_small layout: an equipment-type
 * label, a logo, a QR image and the root ConstraintLayout. bind resolves the children by id in
 * declaration order and stops with the resource name of the first absent one. The root serves as
 * both getRoot and constraintLayoutShare.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.sharingcenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingBottomTabLayoutSmallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, taken by cast in bind and not found by id.
   */
  public final ConstraintLayout constraintLayoutShare;

  public final TextView equipmentType;

  public final ImageView ivLogo;

  public final ImageView ivQrCode;

  private SharingBottomTabLayoutSmallBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayoutShare, TextView equipmentType,
      ImageView ivLogo, ImageView ivQrCode) {
    this.rootView = rootView;
    this.constraintLayoutShare = constraintLayoutShare;
    this.equipmentType = equipmentType;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SharingBottomTabLayoutSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingBottomTabLayoutSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.sharing_bottom_tab_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingBottomTabLayoutSmallBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // child is checked, and without the missing-view message.
      ConstraintLayout constraintLayoutShare = (ConstraintLayout) rootView;

      // Lookups run in the order equipment_type, ivLogo, ivQrCode; if only ivLogo is absent, id is
      // left at R.id.ivLogo when the break happens.
      id = R.id.equipment_type;
      TextView equipmentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (equipmentType == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // rootView and constraintLayoutShare both hold the same root.
      return new SharingBottomTabLayoutSmallBinding((ConstraintLayout) rootView,
          constraintLayoutShare, equipmentType, ivLogo, ivQrCode);
    }
    // Runs only after a break, with id naming the missing child, and converts it to a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
