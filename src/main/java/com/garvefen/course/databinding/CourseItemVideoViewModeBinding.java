/*
 * Binds the course_item_video_view_mode layout, a LinearLayout root with one required TextView.
 * Either inflate method creates the tree and hands it to bind. bind returns the binding, or throws
 * a NullPointerException naming tvVideoViewMode if that view is not in the tree.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemVideoViewModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVideoViewMode;

  private CourseItemVideoViewModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVideoViewMode) {
    this.rootView = rootView;
    this.tvVideoViewMode = tvVideoViewMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemVideoViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemVideoViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lets the inflater build layout params without attaching. The explicit addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_video_view_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemVideoViewModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The sole lookup means a failure here always reports tvVideoViewMode.
    missingId: {
      id = R.id.tvVideoViewMode;
      TextView tvVideoViewMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoViewMode == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new CourseItemVideoViewModeBinding((LinearLayout) rootView, tvVideoViewMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
