/*
 * Binds the public_status_no_network_view layout: a LinearLayout root, exposed also as
 * noNetworkView, with a retry Button as its one required child. bind casts the root, then looks up
 * the button and throws with its resource name if it is absent. inflate creates the tree, adds it
 * to a parent on request and binds.
 */
package com.garvefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.R;

/**
 * Use the static factory methods to create instances.
 */
public final class PublicStatusNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final Button publicNoNetworkRetryView;

  private PublicStatusNoNetworkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkView, @NonNull Button publicNoNetworkRetryView) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.publicNoNetworkRetryView = publicNoNetworkRetryView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicStatusNoNetworkViewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when the button exists.
    LinearLayout noNetworkView = (LinearLayout) rootView;

    int id = R.id.public_no_network_retry_view;
    Button publicNoNetworkRetryView = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labelled block; the absent-button case is handled
    // inline with the same message format.
    if (publicNoNetworkRetryView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PublicStatusNoNetworkViewBinding((LinearLayout) rootView, noNetworkView,
        publicNoNetworkRetryView);
  }

  @NonNull
  public static PublicStatusNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicStatusNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added with addView afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.public_status_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
