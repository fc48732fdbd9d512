/*
 * Inflates the device_manager_rowing_type_item layout and binds its LinearLayout root with two
 * required TextViews, typeInfo and typeName. bind checks type_info first and then type_name,
 * throwing NullPointerException with the resource name of the first one not found; otherwise the
 * private constructor stores both in final fields.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerRowingTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeInfo;

  @NonNull
  public final TextView typeName;

  private DeviceManagerRowingTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeInfo, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeInfo = typeInfo;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerRowingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerRowingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind runs first; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_manager_rowing_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerRowingTypeItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.type_info;
      TextView typeInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeInfo == null) {
        break missingId;
      }

      // Reached only when type_info was found; if both are missing, the message names type_info,
      // not type_name.
      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DeviceManagerRowingTypeItemBinding((LinearLayout) rootView, typeInfo, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
