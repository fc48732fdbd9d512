/*
 * Binds pager_item_layout, a FrameLayout root holding an ImageView and a TextView. inflate
 * inflates detached, optionally adds to the parent, and then calls bind. The frameLayout field is
 * the root itself cast to FrameLayout, so it is the same object getRoot returns. Only the two
 * children are looked up by id, and a missing one produces a NullPointerException naming it.
 */
package com.garvefen.mobirowinglite.databinding;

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

import com.garvefen.mobirowinglite.R;

public final class PagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView textDay;

  private PagerItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgTab, @NonNull TextView textDay) {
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
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.pager_item_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is assigned. This is fine because no break can happen
      // before the first lookup sets id, and a wrong root type throws ClassCastException here.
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

      // Root and frameLayout are passed as the same cast object.
      return new PagerItemLayoutBinding((FrameLayout) rootView, frameLayout, imgTab, textDay);
    }
    // id holds whichever of img_tab or text_day failed, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
