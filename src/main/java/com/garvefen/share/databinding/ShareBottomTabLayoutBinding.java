/*
 * Holds typed references to the views of the share_bottom_tab_layout layout. inflate creates the
 * layout and passes it to bind, which looks up each required child by id and either builds the
 * binding or throws, naming the first missing id. The root ConstraintLayout itself serves as
 * constraintLayoutShare, so only three children are looked up.
 */
package com.garvefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.share.R;

public final class ShareBottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutShare;

  @NonNull
  public final TextView equipmentType;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  private ShareBottomTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutShare, @NonNull TextView equipmentType,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.constraintLayoutShare = constraintLayoutShare;
    this.equipmentType = equipmentType;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout params come from parent while the view is
    // added only when requested; a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.share_bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the message below names that view.
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayoutShare = (ConstraintLayout) rootView;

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

      return new ShareBottomTabLayoutBinding((ConstraintLayout) rootView, constraintLayoutShare,
          equipmentType, ivLogo, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
