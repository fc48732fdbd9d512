/*
 * Gives typed access to the views of the sport_activity_season_rank layout: a LinearLayout root,
 * plus an included title, a TabLayout and a ViewPager2 found inside it. inflate produces the tree,
 * and bind resolves the three views by id, throwing if any is absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivitySeasonRankBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private SportActivitySeasonRankBinding(@NonNull LinearLayout rootView,
      @NonNull PublicIncludeTitleBinding roomToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.roomToolbar = roomToolbar;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivitySeasonRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySeasonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; any attachment happens through addView, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_activity_season_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySeasonRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception below names the first view not found. Views
    // are checked in the order room_toolbar, tabLayout, viewpager2.
    missingId: {
      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, wrapping the included title so its own views are bound
      // too.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new SportActivitySeasonRankBinding((LinearLayout) rootView, binding_roomToolbar,
          tabLayout, viewpager2);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
