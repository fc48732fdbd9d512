/*
 * Binds a title bar layout whose root is an appcompat Toolbar, exposing its back area, back icon,
 * right icon, right text and title text as typed fields. inflate expands the layout and passes the
 * root to bind. bind finds the five child ids one by one and then builds the binding through the
 * private constructor. The toolbar field is not looked up but taken from the root, so getRoot()
 * and toolbar return the same object. A missing child id ends bind with a NullPointerException
 * naming that id.
 */
package com.garvefen.user.databinding;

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

import com.garvefen.user.R;

public final class UserIncludeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * Holds the same object as the private rootView, as a public field of type Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBackLayout;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private UserIncludeTitleLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivToolbarBack, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBackLayout, @NonNull TextView tvToolbarRight,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.toolbarBackLayout = toolbarBackLayout;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_include_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIncludeTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_Right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // No lookup is needed because the toolbar is the root itself, so this step can never break
      // out. A root that is not a Toolbar throws a ClassCastException here, after ivRight and
      // ivToolbarBack were found.
      Toolbar toolbar = (Toolbar) rootView;

      // toolbarBackLayout is searched only after both image views, so if all three are missing the
      // message names iv_Right.
      id = R.id.toolbarBackLayout;
      RelativeLayout toolbarBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackLayout == null) {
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

      // The root is cast a second time for rootView; by now the earlier cast has already confirmed
      // it is a Toolbar.
      return new UserIncludeTitleLayoutBinding((Toolbar) rootView, ivRight, ivToolbarBack, toolbar,
          toolbarBackLayout, tvToolbarRight, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
