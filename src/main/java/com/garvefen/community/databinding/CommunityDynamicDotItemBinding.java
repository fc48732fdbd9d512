/*
 * Binds the community_dynamic_dot_item layout, a ConstraintLayout that holds one ImageView, so the
 * image can be reached through a typed field. The inflate overloads create the tree and pass it to
 * bind, which either returns the binding or throws when iv_dot is absent.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityDynamicDotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  private CommunityDynamicDotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDot) {
    this.rootView = rootView;
    this.ivDot = ivDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_dynamic_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicDotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // Reached only with ivDot non-null; a root of any type other than ConstraintLayout makes
      // this cast throw.
      return new CommunityDynamicDotItemBinding((ConstraintLayout) rootView, ivDot);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
