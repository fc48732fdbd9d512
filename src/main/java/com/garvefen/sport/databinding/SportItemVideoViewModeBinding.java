/*
 * Binds the video view-mode item, a LinearLayout root with one TextView, to a typed field. Both
 * inflate overloads end in bind, which checks the single child directly and throws a
 * NullPointerException naming its resource when it is absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportItemVideoViewModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVideoViewMode;

  private SportItemVideoViewModeBinding(@NonNull LinearLayout rootView,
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
  public static SportItemVideoViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item has no parent layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemVideoViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_item_video_view_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemVideoViewModeBinding bind(@NonNull View rootView) {
    int id = R.id.tvVideoViewMode;
    // The text view must sit below the root, because the root itself is not matched by this
    // lookup.
    TextView tvVideoViewMode = ViewBindings.findChildViewById(rootView, id);
    if (tvVideoViewMode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other root type throws ClassCastException.
    return new SportItemVideoViewModeBinding((LinearLayout) rootView, tvVideoViewMode);
  }
}
