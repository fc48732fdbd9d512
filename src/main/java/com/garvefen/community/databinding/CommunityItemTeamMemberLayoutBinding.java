/*
 * Wraps the inflated community_item_team_member_layout view tree and exposes its seven child views
 * as final, non-null fields. Inflation always goes through bind, which looks up each child under
 * the root in a fixed order. bind stops at the first absent ID and throws a NullPointerException
 * that carries that ID's resource name. The root ConstraintLayout serves as both rootView and
 * constraintItemMember.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityItemTeamMemberLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID; bind casts the root itself, so this and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout constraintItemMember;

  /**
   * A Material ShapeableImageView, so callers can use its shape settings as well as the plain
   * ImageView API.
   */
  @NonNull
  public final ShapeableImageView imageMemberAvatar;

  @NonNull
  public final TextView textMemberCalorie;

  @NonNull
  public final TextView textMemberName;

  @NonNull
  public final TextView textMove;

  @NonNull
  public final TextView textOwner;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textWithdrow;

  private CommunityItemTeamMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemMember,
      @NonNull ShapeableImageView imageMemberAvatar, @NonNull TextView textMemberCalorie,
      @NonNull TextView textMemberName, @NonNull TextView textMove, @NonNull TextView textOwner,
      @NonNull TextView textPosition, @NonNull TextView textWithdrow) {
    this.rootView = rootView;
    this.constraintItemMember = constraintItemMember;
    this.imageMemberAvatar = imageMemberAvatar;
    this.textMemberCalorie = textMemberCalorie;
    this.textMemberName = textMemberName;
    this.textMove = textMove;
    this.textOwner = textOwner;
    this.textPosition = textPosition;
    this.textWithdrow = textWithdrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemTeamMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than passed to the inflater, so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.community_item_team_member_layout, parent, false);
    // A true value needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemTeamMemberLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException before
      // any child is checked.
      ConstraintLayout constraintItemMember = (ConstraintLayout) rootView;

      // The order of these lookups decides which ID is reported when several are missing:
      // image_member_avatar is checked first and text_withdrow last.
      id = R.id.image_member_avatar;
      ShapeableImageView imageMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageMemberAvatar == null) {
        break missingId;
      }

      id = R.id.text_member_calorie;
      TextView textMemberCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCalorie == null) {
        break missingId;
      }

      id = R.id.text_member_name;
      TextView textMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      id = R.id.text_move;
      TextView textMove = ViewBindings.findChildViewById(rootView, id);
      if (textMove == null) {
        break missingId;
      }

      id = R.id.text_owner;
      TextView textOwner = ViewBindings.findChildViewById(rootView, id);
      if (textOwner == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_withdrow;
      TextView textWithdrow = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrow == null) {
        break missingId;
      }

      return new CommunityItemTeamMemberLayoutBinding((ConstraintLayout) rootView,
          constraintItemMember, imageMemberAvatar, textMemberCalorie, textMemberName, textMove,
          textOwner, textPosition, textWithdrow);
    }
    // For example, if only text_owner is absent, the earlier four lookups succeed, id holds
    // R.id.text_owner, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
