/*
 * Binds the community_dynamic_tag_link_item layout: an ImageView, a TextView, and the root
 * ConstraintLayout, which is exposed both through getRoot() and as linkParent. inflate creates the
 * tree and calls bind. bind looks up iv_link and then tag_info, throwing a NullPointerException
 * that names the first one absent.
 */
package com.garvefen.community.databinding;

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

import com.garvefen.community.R;

public final class CommunityDynamicTagLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ConstraintLayout linkParent;

  @NonNull
  public final TextView tagInfo;

  private CommunityDynamicTagLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLink, @NonNull ConstraintLayout linkParent, @NonNull TextView tagInfo) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.linkParent = linkParent;
    this.tagInfo = tagInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicTagLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicTagLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.community_dynamic_tag_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicTagLinkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      // The root is taken as linkParent here, between the two lookups, since it has no child
      // lookup that could fail. If rootView is not a ConstraintLayout, the ClassCastException
      // arises here, after iv_link has already been found.
      ConstraintLayout linkParent = (ConstraintLayout) rootView;

      // Reassigning id matters: without it, a missing tag_info would be reported under iv_link's
      // name.
      id = R.id.tag_info;
      TextView tagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tagInfo == null) {
        break missingId;
      }

      return new CommunityDynamicTagLinkItemBinding((ConstraintLayout) rootView, ivLink, linkParent,
          tagInfo);
    }
    // Only a break reaches this line, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
