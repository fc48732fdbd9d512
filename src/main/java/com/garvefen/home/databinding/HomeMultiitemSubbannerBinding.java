/*
 * Binds the sub-banner item layout to typed references. inflate loads
 * R.layout.home_multiitem_subbanner and passes the root to bind. bind looks up a CardView and an
 * ImageView by ID and wraps them with the ConstraintLayout root. Whether a caller inflates a new
 * view or binds an existing one, both paths end in bind, so a missing child fails the same way.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.home.R;

public final class HomeMultiitemSubbannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView article;

  @NonNull
  public final ImageView ivSubBanner;

  private HomeMultiitemSubbannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView article, @NonNull ImageView ivSubBanner) {
    this.rootView = rootView;
    this.article = article;
    this.ivSubBanner = ivSubBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMultiitemSubbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMultiitemSubbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent supplies layout params while
    // attaching stays under this method's control; attachToParent then adds the view explicitly.
    View root = inflater.inflate(R.layout.home_multiitem_subbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMultiitemSubbannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to a single error path. id always holds the
    // last ID tried, so if article is found but iv_sub_banner is not, the message names
    // iv_sub_banner.
    missingId: {
      id = R.id.article;
      CardView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.iv_sub_banner;
      ImageView ivSubBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSubBanner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeMultiitemSubbannerBinding((ConstraintLayout) rootView, article,
          ivSubBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
