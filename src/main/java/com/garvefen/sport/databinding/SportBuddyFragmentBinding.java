/*
 * Gives typed access to the views of sport_buddy_fragment: a RelativeLayout root holding a
 * SwipeRefreshLayout, a RecyclerView and a TextView. inflate builds the tree and delegates to
 * bind. bind looks up the three children in turn and only then calls the private constructor, so
 * every field of an instance is non-null and never reassigned. A missing child ends in a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportBuddyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBuddy;

  @NonNull
  public final TextView tvRandomJoin;

  private SportBuddyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvBuddy,
      @NonNull TextView tvRandomJoin) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvBuddy = rvBuddy;
    this.tvRandomJoin = tvRandomJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBuddyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBuddyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the next lines attach
    // it, and they need a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_buddy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBuddyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {

      // Lookups run refresh, rv_buddy, tv_random_join; the first missing one breaks out, so only
      // that id is reported even when later ones are also absent.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_buddy;
      RecyclerView rvBuddy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuddy == null) {
        break missingId;
      }

      id = R.id.tv_random_join;
      TextView tvRandomJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomJoin == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of any type other than RelativeLayout raises
      // ClassCastException here.
      return new SportBuddyFragmentBinding((RelativeLayout) rootView, refresh, rvBuddy,
          tvRandomJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
