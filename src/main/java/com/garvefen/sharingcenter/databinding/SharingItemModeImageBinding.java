/*
 * Binds the sharing_item_mode_image layout, whose root is itself the only view, an ImageView. The
 * inflate overloads build the layout and pass its root to bind. bind returns a binding whose two
 * fields both point to that root.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.sharingcenter.R;

/**
 * rootView and ivModeImage refer to the same ImageView.
 */
public final class SharingItemModeImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivModeImage;

  private SharingItemModeImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivModeImage) {
    this.rootView = rootView;
    this.ivModeImage = ivModeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingItemModeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingItemModeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added here, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.sharing_item_mode_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingItemModeImageBinding bind(@NonNull View rootView) {
    // Needs an explicit null check, as there are no child lookups that would fail first; a null
    // root throws with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    ImageView ivModeImage = (ImageView) rootView;

    return new SharingItemModeImageBinding((ImageView) rootView, ivModeImage);
  }
}
