/*
 * Binds the competition ranking screen, rooted in a RelativeLayout, to a title bar include, a
 * TabLayout and a ViewPager2. inflate builds the tree from
 * R.layout.sport_activity_competition_rank and calls bind. bind resolves the children in order and
 * throws a NullPointerException naming the first missing id; the title bar include is required,
 * and its view is wrapped by PublicIncludeTitleBinding.bind.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivityCompetitionRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding wrapping the included title view; never null in a returned binding.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private SportActivityCompetitionRankBinding(@NonNull RelativeLayout rootView,
      @NonNull PublicIncludeTitleBinding roomToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.roomToolbar = roomToolbar;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityCompetitionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityCompetitionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root itself reaches bind; attaching, when
    // requested, is done with addView.
    View root = inflater.inflate(R.layout.sport_activity_competition_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityCompetitionRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        // A missing title include fails the whole bind, unlike the nullable action bar includes
        // elsewhere in this package.
        break missingId;
      }
      // The include is bound before the remaining lookups, so a fault inside the title layout
      // surfaces from PublicIncludeTitleBinding.bind before tabLayout or viewpager2 are checked.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new SportActivityCompetitionRankBinding((RelativeLayout) rootView, binding_roomToolbar,
          tabLayout, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
