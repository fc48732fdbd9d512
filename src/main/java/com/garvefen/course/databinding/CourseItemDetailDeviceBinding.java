/*
 * Binds course_item_detail_device, a ConstraintLayout with two text views, to typed fields.
 * inflate inflates the layout detached and adds the root to the parent if asked. bind then finds
 * tv_devices and then tv_title, and builds the binding only if both exist.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemDetailDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, once both views have been found.
   */
  private CourseItemDetailDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDevices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDevices = tvDevices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the layout root itself; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.course_item_detail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_devices;
      TextView tvDevices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevices == null) {
        break missingId;
      }

      // If tv_devices was found but tv_title was not, the exception names tv_title. If both are
      // missing, only tv_devices is reported, because lookup stops at the first failure.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseItemDetailDeviceBinding((ConstraintLayout) rootView, tvDevices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
