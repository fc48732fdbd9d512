/*
 * Inflates the device_manager_manager_item_more layout and wraps its LinearLayout root and one
 * required TextView, tvMore. bind is the single place the view is checked; when tv_more is absent
 * it throws NullPointerException with the id's resource name instead of returning a binding with a
 * null field.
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

public final class DeviceManagerManagerItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  private DeviceManagerManagerItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerManagerItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row gets no parent layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerManagerItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind can verify the child before any addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.device_manager_manager_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerManagerItemMoreBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DeviceManagerManagerItemMoreBinding((LinearLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
