/*
 * Binds one row of a room list inflated from sport_room_list_item. It exposes a room head image, a
 * room title, member count, game type and two status text views. bind resolves six children by id,
 * and the background field clBg is the root layout itself, not a separate child. A missing child
 * makes bind throw with its resource name. The fields are set once, so one binding stays tied to
 * one row's view tree.
 */
package com.garvefen.sport.databinding;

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

import com.garvefen.sport.R;

public final class SportRoomListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the one root cast.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imRoomHead;

  @NonNull
  public final TextView tvCurrentMember;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvInGame;

  @NonNull
  public final TextView tvOnlyInvite;

  @NonNull
  public final TextView tvRoomTitle;

  private SportRoomListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imRoomHead,
      @NonNull TextView tvCurrentMember, @NonNull TextView tvGameType, @NonNull TextView tvInGame,
      @NonNull TextView tvOnlyInvite, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imRoomHead = imRoomHead;
    this.tvCurrentMember = tvCurrentMember;
    this.tvGameType = tvGameType;
    this.tvInGame = tvInGame;
    this.tvOnlyInvite = tvOnlyInvite;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the row without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_room_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRoomListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id is checked. This step never reaches the missing-id
      // path, so no id is assigned for it.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // From here on, id is set before each check. That is what keeps id assigned on every break,
      // even though the first statement in the block sets none.
      id = R.id.im_room_head;
      ImageView imRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (imRoomHead == null) {
        break missingId;
      }

      id = R.id.tv_current_member;
      TextView tvCurrentMember = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMember == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_in_game;
      TextView tvInGame = ViewBindings.findChildViewById(rootView, id);
      if (tvInGame == null) {
        break missingId;
      }

      id = R.id.tv_only_invite;
      TextView tvOnlyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyInvite == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // rootView is cast a second time and passed beside clBg, so getRoot() and clBg return the
      // same instance.
      return new SportRoomListItemBinding((ConstraintLayout) rootView, clBg, imRoomHead,
          tvCurrentMember, tvGameType, tvInGame, tvOnlyInvite, tvRoomTitle);
    }
    // For example, if tv_in_game is absent, the first three lookups pass, id holds
    // R.id.tv_in_game, and the message ends in ":id/tv_in_game".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
