/*
 * Binds the settlement screen layout, holding its ConstraintLayout root and ten required child
 * views, among them six TextViews, a TabLayout and a ViewPager. bind resolves each child by ID in
 * declaration order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Both inflate overloads end in bind.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garvefen.sharingcenter.R;
import com.google.android.material.tabs.TabLayout;

public final class SharingSettlementActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancel;

  public final ConstraintLayout clBottom;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  public final View line;

  public final TextView shareCircle;

  public final TextView shareDown;

  public final TextView shareDynamic;

  public final TextView shareWechat;

  public final TextView shareWeibo;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private SharingSettlementActivityBinding(ConstraintLayout rootView,
      TextView cancel, ConstraintLayout clBottom, View line,
      TextView shareCircle, TextView shareDown, TextView shareDynamic,
      TextView shareWechat, TextView shareWeibo, TabLayout tabLayout,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clBottom = clBottom;
    this.line = line;
    this.shareCircle = shareCircle;
    this.shareDown = shareDown;
    this.shareDynamic = shareDynamic;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SharingSettlementActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingSettlementActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params for the
    // root, while the addView below does the attaching, so the view is added at most once.
    View root = inflater.inflate(R.layout.sharing_settlement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingSettlementActivityBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found. When several views are absent, the lookup order decides that the earliest one is
    // reported.
    missingId: {
      id = R.id.cancel;
      // findChildViewById returns the view cast to the receiving variable's type, so a view of the
      // wrong class under one of these IDs surfaces as ClassCastException rather than as the
      // missing-view message.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.share_circle;
      TextView shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_down;
      TextView shareDown = ViewBindings.findChildViewById(rootView, id);
      if (shareDown == null) {
        break missingId;
      }

      id = R.id.share_dynamic;
      TextView shareDynamic = ViewBindings.findChildViewById(rootView, id);
      if (shareDynamic == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      TextView shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new SharingSettlementActivityBinding((ConstraintLayout) rootView, cancel, clBottom,
          line, shareCircle, shareDown, shareDynamic, shareWechat, shareWeibo, tabLayout, viewPager);
    }
    // Builds the message from the first absent ID; for example, if only cl_bottom is missing, its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
