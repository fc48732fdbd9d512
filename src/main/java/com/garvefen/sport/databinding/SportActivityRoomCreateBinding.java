/*
 * Binds the four child views of the sport_activity_room_create layout, rooted in a RelativeLayout,
 * into typed final fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind requires im_invite, rv_game_type, tv_create_room and tv_invite in that order and throws a
 * NullPointerException naming the first one absent. The root is cast only after all four are
 * found.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityRoomCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imInvite;

  @NonNull
  public final RecyclerView rvGameType;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvInvite;

  /**
   * Private, so instances come only from bind, with all four views found.
   */
  private SportActivityRoomCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imInvite, @NonNull RecyclerView rvGameType,
      @NonNull TextView tvCreateRoom, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.imInvite = imInvite;
    this.rvGameType = rvGameType;
    this.tvCreateRoom = tvCreateRoom;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sport_activity_room_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityRoomCreateBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      // If im_invite and rv_game_type exist but tv_create_room does not, id is R.id.tv_create_room
      // at the break and the message names it.
      id = R.id.im_invite;
      ImageView imInvite = ViewBindings.findChildViewById(rootView, id);
      if (imInvite == null) {
        break missingId;
      }

      id = R.id.rv_game_type;
      RecyclerView rvGameType = ViewBindings.findChildViewById(rootView, id);
      if (rvGameType == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SportActivityRoomCreateBinding((RelativeLayout) rootView, imInvite, rvGameType,
          tvCreateRoom, tvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
