/*
 * Holds typed references to the views of the community toolbar layout, whose root is itself a
 * Toolbar. Each inflate overload inflates the layout and hands the root to bind. bind looks up six
 * required children by id in a fixed order and builds the holder only when every one is found. If
 * a child is absent, lookup stops at that id and a NullPointerException names it. The root Toolbar
 * is kept twice: as the private root that getRoot returns and as the public communityToolbar
 * field.
 */
package com.garvefen.community.databinding;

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

import com.garvefen.community.R;

public final class CommunityToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as the root, because bind casts the root view itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final Toolbar communityToolbar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageToolbarRight;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout relativeToolbarRight;

  @NonNull
  public final TextView textToolbarRight;

  @NonNull
  public final TextView textToolbarTitle;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter.
   */
  private CommunityToolBarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar communityToolbar,
      @NonNull ImageView imageBack, @NonNull ImageView imageToolbarRight,
      @NonNull RelativeLayout relativeBack, @NonNull RelativeLayout relativeToolbarRight,
      @NonNull TextView textToolbarRight, @NonNull TextView textToolbarTitle) {
    this.rootView = rootView;
    this.communityToolbar = communityToolbar;
    this.imageBack = imageBack;
    this.imageToolbarRight = imageToolbarRight;
    this.relativeBack = relativeBack;
    this.relativeToolbarRight = relativeToolbarRight;
    this.textToolbarRight = textToolbarRight;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes are not applied until a container sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's root and not the parent,
    // while a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.community_tool_bar_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityToolBarLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child lookup if the view is not a Toolbar.
    Toolbar communityToolbar = (Toolbar) rootView;

    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the failing id. For example,
      // if image_back exists but image_toolbar_right does not, the exception names
      // image_toolbar_right.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_toolbar_right;
      ImageView imageToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarRight == null) {
        break missingId;
      }

      id = R.id.relative_back;
      RelativeLayout relativeBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeBack == null) {
        break missingId;
      }

      id = R.id.relative_toolbar_right;
      RelativeLayout relativeToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbarRight == null) {
        break missingId;
      }

      id = R.id.text_toolbar_right;
      TextView textToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarRight == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new CommunityToolBarLayoutBinding((Toolbar) rootView, communityToolbar, imageBack,
          imageToolbarRight, relativeBack, relativeToolbarRight, textToolbarRight,
          textToolbarTitle);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child raises this exception rather than producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
