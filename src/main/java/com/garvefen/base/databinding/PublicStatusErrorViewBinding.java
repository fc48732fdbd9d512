/*
 * Binds the public_status_error_view layout, whose LinearLayout root is its only bound view, kept
 * both as the root and as errorView. bind performs no id lookups. inflate makes the detached tree,
 * adds it to the parent on request, and binds it.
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
public final class PublicStatusErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  private PublicStatusErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicStatusErrorViewBinding bind(@NonNull View rootView) {
    // This check rejects null before the cast; casting null would succeed and yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException. The same object then
    // fills both errorView and the root field.
    LinearLayout errorView = (LinearLayout) rootView;
    return new PublicStatusErrorViewBinding((LinearLayout) rootView, errorView);
  }

  @NonNull
  public static PublicStatusErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicStatusErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_status_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
