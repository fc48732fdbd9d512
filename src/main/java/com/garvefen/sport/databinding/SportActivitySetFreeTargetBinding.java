/*
 * Gives typed access to the views of the sport_activity_set_free_target layout: a RelativeLayout
 * root with an included title, a TabLayout and a ViewPager. The inflate overloads produce the tree
 * and pass the root to bind. bind resolves the three views by id in that order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivitySetFreeTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx ViewPager, not ViewPager2, so it is driven by a PagerAdapter rather than a
   * RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewpager;

  private SportActivitySetFreeTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull PublicIncludeTitleBinding roomToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.roomToolbar = roomToolbar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivitySetFreeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySetFreeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false; attachToParent is applied by addView afterwards, so bind sees
    // the layout root itself.
    View root = inflater.inflate(R.layout.sport_activity_set_free_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySetFreeTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // Binds the include's children through its own binding class once its root is known to be
      // present.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SportActivitySetFreeTargetBinding((RelativeLayout) rootView, binding_roomToolbar,
          tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
