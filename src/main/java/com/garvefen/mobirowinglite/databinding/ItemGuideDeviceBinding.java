/*
 * Wraps one item_guide_device row. bind looks up three child views by id under the given root and
 * keeps them with the root LinearLayout. The inflate overloads inflate the layout first and then
 * call bind. Unlike the data-binding classes, it sets no tag and keeps no pending state, so each
 * bind call returns a new object.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.mobirowinglite.R;

/**
 * View binding for item_guide_device.
 */
public final class ItemGuideDeviceBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout clIcon;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  private ItemGuideDeviceBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout clIcon, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView tvDeviceName) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.icon = icon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the view afterwards. This way bind always gets the
    // layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_guide_device, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first missing view breaks out of the labelled block. At
    // that point id still holds that view's id, which the exception then names.
    missingId: {
      id = R.id.cl_icon;
      android.widget.FrameLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      android.widget.TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // All three views were found; the cast requires the layout's root to be a LinearLayout.
      return new ItemGuideDeviceBinding((android.widget.LinearLayout) rootView, clIcon, icon, tvDeviceName);
    }
    // getResourceName gives the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
