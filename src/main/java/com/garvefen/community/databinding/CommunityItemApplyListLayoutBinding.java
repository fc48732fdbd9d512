/*
 * Binds one row of the community_item_apply_list_layout layout: the root ConstraintLayout, an
 * avatar image and four text views. Inflation ends in bind. bind treats the root itself as
 * constraintItemMember and looks up the rest among its children in a fixed order. The first absent
 * view is reported by resource name in a NullPointerException. The private constructor runs only
 * after every lookup has succeeded.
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

public final class CommunityItemApplyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root is also the item container, so both fields refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintItemMember;

  @NonNull
  public final ImageView imageApplyAvatar;

  @NonNull
  public final TextView textApplyName;

  @NonNull
  public final TextView textApplyPass;

  @NonNull
  public final TextView textApplyReject;

  @NonNull
  public final TextView textApplyState;

  private CommunityItemApplyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemMember, @NonNull ImageView imageApplyAvatar,
      @NonNull TextView textApplyName, @NonNull TextView textApplyPass,
      @NonNull TextView textApplyReject, @NonNull TextView textApplyState) {
    this.rootView = rootView;
    this.constraintItemMember = constraintItemMember;
    this.imageApplyAvatar = imageApplyAvatar;
    this.textApplyName = textApplyName;
    this.textApplyPass = textApplyPass;
    this.textApplyReject = textApplyReject;
    this.textApplyState = textApplyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row root and not the parent; the
    // parent only shapes the row's layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_apply_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemApplyListLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's children and would not return the root itself.
      ConstraintLayout constraintItemMember = (ConstraintLayout) rootView;

      // Lookups stop at the first miss. If text_apply_pass is missing, id still holds it when the
      // block exits, and that name appears in the message even if text_apply_reject is missing
      // too.
      id = R.id.image_apply_avatar;
      ImageView imageApplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageApplyAvatar == null) {
        break missingId;
      }

      id = R.id.text_apply_name;
      TextView textApplyName = ViewBindings.findChildViewById(rootView, id);
      if (textApplyName == null) {
        break missingId;
      }

      id = R.id.text_apply_pass;
      TextView textApplyPass = ViewBindings.findChildViewById(rootView, id);
      if (textApplyPass == null) {
        break missingId;
      }

      id = R.id.text_apply_reject;
      TextView textApplyReject = ViewBindings.findChildViewById(rootView, id);
      if (textApplyReject == null) {
        break missingId;
      }

      id = R.id.text_apply_state;
      TextView textApplyState = ViewBindings.findChildViewById(rootView, id);
      if (textApplyState == null) {
        break missingId;
      }

      // rootView appears twice on purpose: once as the root and once, through
      // constraintItemMember, as the item container.
      return new CommunityItemApplyListLayoutBinding((ConstraintLayout) rootView,
          constraintItemMember, imageApplyAvatar, textApplyName, textApplyPass, textApplyReject,
          textApplyState);
    }
    // Resolves the id held at the moment of the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
