/*
 * Gives typed access to the views of the sport_activity_room_list layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind finds each required child by id, wraps the
 * included title view in a PublicIncludeTitleBinding and passes everything to the private
 * constructor. Every field is final and set once, so an instance stays tied to one view tree, and
 * bind throws rather than return an object with a null field.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivityRoomListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the View it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Held as the include's own binding, not a bare View, so the title's children are reached
   * through it.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRandom;

  private SportActivityRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull PublicIncludeTitleBinding roomToolbar,
      @NonNull RecyclerView rvRoomList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDevice, @NonNull TextView tvFilter, @NonNull TextView tvRandom) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.roomToolbar = roomToolbar;
    this.rvRoomList = rvRoomList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDevice = tvDevice;
    this.tvFilter = tvFilter;
    this.tvRandom = tvRandom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always gets the layout's own root;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.sport_activity_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves the id of the first view
    // not found. If rv_room_list and tv_filter are both absent, the error names rv_room_list,
    // because it is looked up first.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.rv_room_list;
      RecyclerView rvRoomList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      return new SportActivityRoomListBinding((RelativeLayout) rootView, rlTitle,
          binding_roomToolbar, rvRoomList, swipeRefreshLayout, tvDevice, tvFilter, tvRandom);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
