/*
 * Inflates the device_manager_scan_activity layout and binds four children under a
 * ConstraintLayout root: a nested ConstraintLayout, an ImageView, a RecyclerView and a TextView.
 * bind searches for cl_scan, iv_scan, recycle_view and tv_scan in that order and throws
 * NullPointerException naming the first one absent, so a returned binding has all four fields
 * non-null.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.devicemanager.R;

public final class DeviceManagerScanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found under R.id.cl_scan, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvScan;

  private DeviceManagerScanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScan, @NonNull ImageView ivScan,
      @NonNull RecyclerView recycleView, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.clScan = clScan;
    this.ivScan = ivScan;
    this.recycleView = recycleView;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView then runs only for attachToParent true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_manager_scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerScanActivityBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_scan;
      // If clScan is absent, no later lookup runs and the message names cl_scan.
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the four
      // lookups succeed.
      return new DeviceManagerScanActivityBinding((ConstraintLayout) rootView, clScan, ivScan,
          recycleView, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
