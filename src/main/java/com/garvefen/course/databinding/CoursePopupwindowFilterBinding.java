/*
 * Keeps typed references to a RecyclerView and two TextViews of the course_popupwindow_filter
 * layout under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root
 * to bind. bind checks the three IDs in order and throws naming the first one that is missing.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CoursePopupwindowFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView reference only; its adapter and layout manager are not set in this code.
   */
  @NonNull
  public final RecyclerView rvFilterType;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, with every view already checked as non-null.
   */
  private CoursePopupwindowFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFilterType, @NonNull TextView tvDetermine,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvFilterType = rvFilterType;
    this.tvDetermine = tvDetermine;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_popupwindow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePopupwindowFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // This lookup comes first, so if both it and tv_reset are missing, the message names
      // rv_filter_type.
      id = R.id.rv_filter_type;
      RecyclerView rvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterType == null) {
        break missingId;
      }

      // A view of a type other than TextView under this ID throws ClassCastException on assignment
      // instead of the missing-view error.
      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CoursePopupwindowFilterBinding((ConstraintLayout) rootView, rvFilterType,
          tvDetermine, tvReset);
    }
    // Resolves the failing numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
