/*
 * Binds the sharing_item_share layout: a ConstraintLayout root holding an image and a title text.
 * The inflate overloads build the layout and pass its root to bind. bind resolves the two children
 * by ID before casting the root. It throws with the resource name of whichever child is missing
 * first.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sharingcenter.R;

/**
 * View references are resolved once and kept in final fields, so reading them needs no further
 * lookups.
 */
public final class SharingItemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private SharingItemShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching is done explicitly afterwards; a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.sharing_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingItemShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which reports its ID.
    int id;
    // Each lookup records its ID in id first, so the code after the block can report exactly which
    // child was missing.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new SharingItemShareBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    // Gives the failed ID as package:type/name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
