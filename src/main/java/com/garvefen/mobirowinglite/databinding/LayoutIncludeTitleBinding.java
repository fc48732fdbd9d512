/*
 * Binds the views of layout_include_title, whose root is a Toolbar. inflate always inflates
 * detached, optionally adds the result to the parent, and then calls bind. bind looks up six child
 * views by id in a fixed order and stops at the first one missing, putting that id's resource name
 * into a NullPointerException. The toolbar field is the root itself cast to Toolbar rather than a
 * child lookup, so it and getRoot return the same object.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.mobirowinglite.R;

public final class LayoutIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivExternal;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBackLayout;

  @NonNull
  public final ConstraintLayout toolbarRightLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutIncludeTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView ivExternal,
      @NonNull ImageView ivShare, @NonNull ImageView ivToolbarBack, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBackLayout, @NonNull ConstraintLayout toolbarRightLayout,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivExternal = ivExternal;
    this.ivShare = ivShare;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.toolbarBackLayout = toolbarBackLayout;
    this.toolbarRightLayout = toolbarRightLayout;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent. That lets bind receive the Toolbar; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_include_title, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block with id holding the lookup that failed, which the code
    // after the block reports.
    missingId: {
      id = R.id.iv_external;
      ImageView ivExternal = ViewBindings.findChildViewById(rootView, id);
      if (ivExternal == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // Not a lookup: a root that is not a Toolbar throws ClassCastException here instead of the
      // missing-id exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarBackLayout;
      RelativeLayout toolbarBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackLayout == null) {
        break missingId;
      }

      id = R.id.toolbarRightLayout;
      ConstraintLayout toolbarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new LayoutIncludeTitleBinding((Toolbar) rootView, ivExternal, ivShare, ivToolbarBack,
          toolbar, toolbarBackLayout, toolbarRightLayout, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
