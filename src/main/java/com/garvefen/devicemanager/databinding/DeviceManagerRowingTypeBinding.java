/*
 * Inflates the device_manager_rowing_type layout and binds five children under its
 * ConstraintLayout root: a back ImageView, a RecyclerView, an info TextView, a Toolbar and its
 * title TextView. inflate creates the view unattached, optionally adds it to the given parent, and
 * passes it to bind, which either returns a binding with every field set or throws
 * NullPointerException for the first absent id.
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

public final class DeviceManagerRowingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The id recycle_view is also used by the other screen bindings here; each lookup searches only
   * under its own root, so the shared id does not clash.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rowingTypeInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private DeviceManagerRowingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycleView,
      @NonNull TextView rowingTypeInfo, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.rowingTypeInfo = rowingTypeInfo;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerRowingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not applied, since there is
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerRowingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.device_manager_rowing_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerRowingTypeBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Checked in the order iv_back, recycle_view, rowing_type_info, toolbar, tv_toolbar_title; the
    // break leaves id at the first absent one for the message.
    missingId: {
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

      id = R.id.rowing_type_info;
      TextView rowingTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowingTypeInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // five lookups succeed.
      return new DeviceManagerRowingTypeBinding((ConstraintLayout) rootView, ivBack, recycleView,
          rowingTypeInfo, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
