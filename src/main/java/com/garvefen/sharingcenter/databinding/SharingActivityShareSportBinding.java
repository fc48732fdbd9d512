/*
 * Gives typed access to the views of the sharing_activity_share_sport layout: a tab strip, a view
 * pager and an included title bar. inflate creates the tree, and bind resolves each child by id in
 * a fixed order. The include is kept as its own SharingIncludeTitleLayoutBinding rather than as
 * raw views. A missing child stops bind with a NullPointerException that names the id.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.garvefen.sharingcenter.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingActivityShareSportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  /**
   * Nested binding for the included title layout; its inner views are reached through this object,
   * not through fields of this class.
   */
  public final SharingIncludeTitleLayoutBinding title;

  public final ViewPager viewPager;

  private SharingActivityShareSportBinding(ConstraintLayout rootView,
      TabLayout tabLayout, SharingIncludeTitleLayoutBinding title,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SharingActivityShareSportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingActivityShareSportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so bind gets the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.sharing_activity_share_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingActivityShareSportBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which missing id is reported: with both tabLayout and viewPager
      // absent, the error names tabLayout, because it is checked first.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included root is handed to the title layout's own bind, so the views inside it are
      // checked by that class and not by this method.
      SharingIncludeTitleLayoutBinding binding_title = SharingIncludeTitleLayoutBinding.bind(title);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // instead of the missing-view error.
      return new SharingActivityShareSportBinding((ConstraintLayout) rootView, tabLayout,
          binding_title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
