/*
 * Gives typed access to the views of the sharing_bottom_tab_layout layout: a QR card, a QR image,
 * an equipment-type label and the root ConstraintLayout. bind checks the children by id in a fixed
 * order and reports the first one missing by resource name. The root is exposed both through
 * getRoot and as constraintLayoutShare.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.sharingcenter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingBottomTabLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardQr;

  /**
   * The same view as the root; bind fills it by casting rootView, with no lookup by id.
   */
  public final ConstraintLayout constraintLayoutShare;

  public final TextView equipmentType;

  public final ImageView ivQrCode;

  private SharingBottomTabLayoutBinding(ConstraintLayout rootView,
      CardView cardQr, ConstraintLayout constraintLayoutShare,
      TextView equipmentType, ImageView ivQrCode) {
    this.rootView = rootView;
    this.cardQr = cardQr;
    this.constraintLayoutShare = constraintLayoutShare;
    this.equipmentType = equipmentType;
    this.ivQrCode = ivQrCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SharingBottomTabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingBottomTabLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the view passed to bind is the layout's own root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.sharing_bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingBottomTabLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cardQr is checked first, so when several children are missing the error names cardQr
      // before equipment_type or ivQrCode.
      id = R.id.cardQr;
      CardView cardQr = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardQr == null) {
        break missingId;
      }

      // Taken from the root rather than by id lookup, so this step cannot break out of the block;
      // a root of another type throws ClassCastException instead.
      ConstraintLayout constraintLayoutShare = (ConstraintLayout) rootView;

      id = R.id.equipment_type;
      TextView equipmentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (equipmentType == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Both the root field and constraintLayoutShare get the same root view.
      return new SharingBottomTabLayoutBinding((ConstraintLayout) rootView, cardQr,
          constraintLayoutShare, equipmentType, ivQrCode);
    }
    // Reached only through a break, when id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
