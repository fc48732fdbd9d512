/*
 * Binds the community screen's tab strip and ViewPager2 under a LinearLayout root. Unlike the
 * sibling bindings, one field, titleConstraint, is not looked up: bind reuses the root for it, so
 * that field and getRoot return the same object. Bind searches for the tab layout and pager in
 * that order and throws naming the first one absent.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.community.R;
import com.google.android.material.tabs.TabLayout;

public final class CommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same object as rootView, so changes made through this field, such as visibility or padding,
   * apply to the whole layout.
   */
  @NonNull
  public final LinearLayout titleConstraint;

  @NonNull
  public final ViewPager2 viewPager2;

  private CommunityFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout titleConstraint, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleConstraint = titleConstraint;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root was passed in non-null; a root that is
      // not a LinearLayout fails with ClassCastException at this cast.
      LinearLayout titleConstraint = (LinearLayout) rootView;

      // Example: when tabLayout is found but this returns null, id is R.id.viewPager2 and the
      // exception message names it.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new CommunityFragmentBinding((LinearLayout) rootView, tabLayout, titleConstraint,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
