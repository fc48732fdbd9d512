/*
 * Binds ui_status_layout_loading, a LinearLayout root holding a ProgressBar and a Toolbar. inflate
 * inflates detached, adds the root to the parent when asked, and then calls bind. Both views are
 * found as children by id, unlike the title binding where the Toolbar is the root. The first miss
 * produces a NullPointerException naming that id.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.mobirowinglite.R;

public final class UiStatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarLoading;

  private UiStatusLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbarLoading) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarLoading = toolbarLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.ui_status_layout_loading, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break hands the failing id, progress_bar or toolbarLoading, to the exception below.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLoading;
      Toolbar toolbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new UiStatusLayoutLoadingBinding((LinearLayout) rootView, progressBar, toolbarLoading);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
