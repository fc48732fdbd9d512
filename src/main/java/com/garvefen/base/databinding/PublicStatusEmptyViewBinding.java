/*
 * Binds the public_status_empty_view layout, which needs no child lookups. Its LinearLayout root
 * is the only view, stored as both the root and emptyView. inflate builds the tree detached, adds
 * it to the parent when asked, and binds it.
 */
package com.garvefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.base.R;

/**
 * Use the static factory methods to create instances.
 */
public final class PublicStatusEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  private PublicStatusEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicStatusEmptyViewBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming rootView. Without it, casting
    // null would succeed and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout. Otherwise emptyView
    // and getRoot() are the same object.
    LinearLayout emptyView = (LinearLayout) rootView;
    return new PublicStatusEmptyViewBinding((LinearLayout) rootView, emptyView);
  }

  @NonNull
  public static PublicStatusEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicStatusEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_status_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
