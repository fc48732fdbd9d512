/*
 * Binds user_only_image_layout, whose root element is a single ImageView, so no child lookups are
 * made. bind casts the given view to ImageView and stores it as both the root and imageBg. The two
 * fields therefore always refer to the same object.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.user.R;

public final class UserOnlyImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageBg;

  private UserOnlyImageLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView imageBg) {
    this.rootView = rootView;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOnlyImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOnlyImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_only_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOnlyImageLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path used elsewhere, since there
    // is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageBg is just the root cast to ImageView. A root of any other type throws
    // ClassCastException here.
    ImageView imageBg = (ImageView) rootView;

    return new UserOnlyImageLayoutBinding((ImageView) rootView, imageBg);
  }
}
