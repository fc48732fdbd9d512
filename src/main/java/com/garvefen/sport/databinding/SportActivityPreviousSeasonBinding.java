/*
 * Binds the views of the sport_activity_previous_season layout, whose root is a LinearLayout, into
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * wraps the included previous_toolbar in PublicIncludeTitleBinding, takes the root itself as
 * rlView, and requires rv_level and swipeRefreshLayout beneath it. Every field is @NonNull, and
 * any absent id ends bind with a NullPointerException naming it.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;

public final class SportActivityPreviousSeasonBinding implements ViewBinding {
  /**
   * The same object as rlView; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicIncludeTitleBinding previousToolbar;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SportActivityPreviousSeasonBinding(@NonNull LinearLayout rootView,
      @NonNull PublicIncludeTitleBinding previousToolbar, @NonNull LinearLayout rlView,
      @NonNull RecyclerView rvLevel, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.previousToolbar = previousToolbar;
    this.rlView = rlView;
    this.rvLevel = rvLevel;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityPreviousSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityPreviousSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout root, not parent.
    // Attaching, when asked, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_previous_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityPreviousSeasonBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.previous_toolbar;
      View previousToolbar = ViewBindings.findChildViewById(rootView, id);
      if (previousToolbar == null) {
        break missingId;
      }
      PublicIncludeTitleBinding binding_previousToolbar = PublicIncludeTitleBinding.bind(previousToolbar);

      // findChildViewById looks only among the root's descendants, so the root is cast instead. A
      // root of another type throws ClassCastException here.
      LinearLayout rlView = (LinearLayout) rootView;

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      // Unlike in the practice binding, the SwipeRefreshLayout here is a child found by id, not
      // the root.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new SportActivityPreviousSeasonBinding((LinearLayout) rootView,
          binding_previousToolbar, rlView, rvLevel, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
