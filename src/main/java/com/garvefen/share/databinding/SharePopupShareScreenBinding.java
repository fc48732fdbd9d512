/*
 * Binds the share_popup_share_screen layout, whose LinearLayout root must contain an ImageView
 * with id ivScreenShot; inflate hands the new view to bind, which returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.garvefen.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.share.R;

public final class SharePopupShareScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScreenShot;

  private SharePopupShareScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScreenShot) {
    this.rootView = rootView;
    this.ivScreenShot = ivScreenShot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopupShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflating, so passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.share_popup_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupShareScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivScreenShot;
      // The search covers the root's descendants, so the image may sit at any depth below it.
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new SharePopupShareScreenBinding((LinearLayout) rootView, ivScreenShot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
