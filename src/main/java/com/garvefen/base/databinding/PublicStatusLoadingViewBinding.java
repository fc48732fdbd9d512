/*
 * Binds the public_status_loading_view layout, whose LinearLayout root is the single view it
 * exposes, as both getRoot and loadingView. No children are searched. inflate builds the tree
 * detached, optionally adds it to the given parent, and passes the root to bind.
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
public final class PublicStatusLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  private PublicStatusLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicStatusLoadingViewBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException naming rootView. Without it, the cast below
    // would accept null and return a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingView is the root cast, not a child lookup, so it and getRoot() are always the same
    // object. A non-LinearLayout root throws ClassCastException.
    LinearLayout loadingView = (LinearLayout) rootView;
    return new PublicStatusLoadingViewBinding((LinearLayout) rootView, loadingView);
  }

  @NonNull
  public static PublicStatusLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicStatusLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_status_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
