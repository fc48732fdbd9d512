/*
 * Binds the user_pager_item_layout, a FrameLayout root containing an ImageView and a TextView.
 * inflate builds the tree and hands its root to bind. bind searches for img_tab and then text_day,
 * throwing NullPointerException that names the first absent ID. frameLayout is the root itself, so
 * it and getRoot return the same object.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserPagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView textDay;

  /**
   * Private, so frameLayout and rootView are always set from the same root view by bind.
   */
  private UserPagerItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgTab, @NonNull TextView textDay) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgTab = imgTab;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPagerItemLayoutBinding bind(@NonNull View rootView) {
    // id is assigned only just before each lookup, so the message after the block always names the
    // child that was missing, never the root.
    int id;
    missingId: {
      // The root layout itself is the frame layout
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      // Both the root and frameLayout casts assume a FrameLayout root, and they succeed or fail
      // together.
      return new UserPagerItemLayoutBinding((FrameLayout) rootView, frameLayout, imgTab, textDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
