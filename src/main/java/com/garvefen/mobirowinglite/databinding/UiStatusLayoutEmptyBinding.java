/*
 * Binds ui_status_layout_empty, a LinearLayout root with one TextView. inflate inflates detached,
 * adds the root to the parent when asked, and passes it to bind. bind finds that view by id or
 * throws a NullPointerException naming the id.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.mobirowinglite.R;

public final class UiStatusLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyRetry;

  private UiStatusLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyRetry) {
    this.rootView = rootView;
    this.tvEmptyRetry = tvEmptyRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.ui_status_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatusLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure reported below is always this id.
      id = R.id.tv_empty_retry;
      TextView tvEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRetry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UiStatusLayoutEmptyBinding((LinearLayout) rootView, tvEmptyRetry);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
