/*
 * Gives typed access to the public_include_title layout: a toolbar whose children are back and
 * right containers, two image views and two text views. bind checks six children by id in sequence
 * and throws on the first absent one. The root itself serves as both getRoot and the toolbar
 * field. inflate creates the detached tree, optionally adds it to a parent, then binds.
 */
package com.garvefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.R;

/**
 * Use the static factory methods to create instances.
 */
public final class PublicIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBackLayout;

  @NonNull
  public final RelativeLayout toolbarRightLayout;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private PublicIncludeTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarRight, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBackLayout, @NonNull RelativeLayout toolbarRightLayout,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarRight = ivToolbarRight;
    this.toolbar = toolbar;
    this.toolbarBackLayout = toolbarBackLayout;
    this.toolbarRightLayout = toolbarRightLayout;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicIncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ivToolbarBack, ivToolbarRight, toolbarBackLayout,
    // toolbarRightLayout, tvToolbarRight, tvToolbarTitle. If, say, both right-hand views are
    // absent, only toolbarRightLayout is reported, because the block is left at its first failure.
    missingId: {
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ivToolbarRight;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      // The toolbar field is the root cast, not a child lookup, so no id is set for it. A root
      // that is not a Toolbar throws ClassCastException here, before the remaining four searches
      // run.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarBackLayout;
      RelativeLayout toolbarBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackLayout == null) {
        break missingId;
      }

      id = R.id.toolbarRightLayout;
      RelativeLayout toolbarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarRight;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView and toolbar are the same object, passed twice, so getRoot() and the toolbar field
      // always agree.
      return new PublicIncludeTitleBinding((Toolbar) rootView, ivToolbarBack, ivToolbarRight,
          toolbar, toolbarBackLayout, toolbarRightLayout, tvToolbarRight, tvToolbarTitle);
    }
    // This line is reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PublicIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, which means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.public_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
