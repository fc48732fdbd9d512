/*
 * Gives typed access to the views of the sharing_activity_share_image layout. inflate builds the
 * view tree, and bind looks up each required child by id and stores all of them in one immutable
 * holder. bind fails with the resource name of the first missing child, so renaming or removing an
 * id in the layout shows up at bind time. getRoot returns the ConstraintLayout root, for
 * setContentView or for attaching elsewhere.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.garvefen.sharingcenter.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharingActivityShareImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final ViewPager viewPager;

  private SharingActivityShareImageBinding(ConstraintLayout rootView,
      ImageView ivBack, TabLayout tabLayout, Toolbar toolbar,
      TextView tvTitle, ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SharingActivityShareImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingActivityShareImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent but returns the new
    // root itself rather than parent, which is the view bind needs; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.sharing_activity_share_image, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument inflate passes null
    // and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingActivityShareImageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in order, and id is reassigned before each lookup so that after a break
      // it names the view that was not found. For example, if iv_back exists but tabLayout does
      // not, id holds R.id.tabLayout and the message ends with that resource's name.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the children were found.
      return new SharingActivityShareImageBinding((ConstraintLayout) rootView, ivBack, tabLayout,
          toolbar, tvTitle, viewPager);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
