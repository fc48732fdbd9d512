/*
 * Binds a member row whose LinearLayout root holds a ShapeableImageView and two TextViews. The
 * constraintItemMember field is not looked up as a child; bind takes it from the root itself, so
 * it and getRoot return the same object. The inflate overloads end in bind, which searches the
 * three children in order and throws at the first one it cannot find.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityItemOnlyMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same view as rootView. Changes made through it, such as visibility or
   * click listeners, apply to the whole row.
   */
  @NonNull
  public final LinearLayout constraintItemMember;

  @NonNull
  public final ShapeableImageView imageMemberAvatar;

  @NonNull
  public final TextView textCompleteProgress;

  @NonNull
  public final TextView textMemberName;

  private CommunityItemOnlyMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintItemMember, @NonNull ShapeableImageView imageMemberAvatar,
      @NonNull TextView textCompleteProgress, @NonNull TextView textMemberName) {
    this.rootView = rootView;
    this.constraintItemMember = constraintItemMember;
    this.imageMemberAvatar = imageMemberAvatar;
    this.textCompleteProgress = textCompleteProgress;
    this.textMemberName = textMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemOnlyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemOnlyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_item_only_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemOnlyMemberLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException here, and never reaches the missing-view path that uses id.
      LinearLayout constraintItemMember = (LinearLayout) rootView;

      id = R.id.image_member_avatar;
      ShapeableImageView imageMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageMemberAvatar == null) {
        break missingId;
      }

      // If the avatar was found but this TextView is absent, the break carries
      // R.id.text_complete_progress to the throw, and text_member_name is never searched.
      id = R.id.text_complete_progress;
      TextView textCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteProgress == null) {
        break missingId;
      }

      id = R.id.text_member_name;
      TextView textMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as constraintItemMember.
      return new CommunityItemOnlyMemberLayoutBinding((LinearLayout) rootView,
          constraintItemMember, imageMemberAvatar, textCompleteProgress, textMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
