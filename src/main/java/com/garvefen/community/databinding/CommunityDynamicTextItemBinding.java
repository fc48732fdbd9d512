/*
 * Binds the community_dynamic_text_item layout, exposing only its root ConstraintLayout. inflate
 * creates the tree, and bind wraps the root without looking up any children.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.community.R;

public final class CommunityDynamicTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommunityDynamicTextItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_dynamic_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the inflater returned is passed on, so the root's type is checked only by the cast
    // in bind.
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicTextItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test and the cast below are the only checks bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new CommunityDynamicTextItemBinding((ConstraintLayout) rootView);
  }
}
