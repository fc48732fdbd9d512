/*
 * Binds the community_dynamic_topic_info_activity layout, which has fifteen required children.
 * These are an AppBarLayout, an appcompat Toolbar and its title text, title and tips views, a
 * RecyclerView, a TabLayout with a ViewPager2, an empty-state group and a FloatingActionButton.
 * inflate builds the tree and passes the root to bind. bind finds each child by id in field order
 * and throws a NullPointerException naming the first one missing. Unlike the other activity
 * bindings in this package, the toolbar here is a plain view found directly, not an included
 * layout with its own binding class.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.community.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class CommunityDynamicTopicInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final FloatingActionButton ibAddDynamic;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tipsBg;

  @NonNull
  public final TextView tipsInfo;

  /**
   * Typed only as View, so bind accepts any widget class under tips_mark.
   */
  @NonNull
  public final View tipsMark;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titleTag;

  /**
   * An appcompat Toolbar found directly by id. Unlike the included toolbars in the other activity
   * bindings, there is no nested binding and no check of its children.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topicLink;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private CommunityDynamicTopicInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clEmpty,
      @NonNull FloatingActionButton ibAddDynamic, @NonNull ImageView ivEmpty,
      @NonNull TabLayout tabLayout, @NonNull ImageView tipsBg, @NonNull TextView tipsInfo,
      @NonNull View tipsMark, @NonNull TextView titleInfo, @NonNull TextView titleTag,
      @NonNull Toolbar toolbar, @NonNull RecyclerView topicLink, @NonNull TextView tvEmpty,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clEmpty = clEmpty;
    this.ibAddDynamic = ibAddDynamic;
    this.ivEmpty = ivEmpty;
    this.tabLayout = tabLayout;
    this.tipsBg = tipsBg;
    this.tipsInfo = tipsInfo;
    this.tipsMark = tipsMark;
    this.titleInfo = titleInfo;
    this.titleTag = titleTag;
    this.toolbar = toolbar;
    this.topicLink = topicLink;
    this.tvEmpty = tvEmpty;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicTopicInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicTopicInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. The manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_dynamic_topic_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicTopicInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so after a break id identifies the view that returned null.
    // With fifteen checks in sequence, only the first missing id is reported. For example, if
    // tips_info and tv_empty are both absent, the message names tips_info.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ib_add_dynamic;
      FloatingActionButton ibAddDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ibAddDynamic == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips_bg;
      ImageView tipsBg = ViewBindings.findChildViewById(rootView, id);
      if (tipsBg == null) {
        break missingId;
      }

      id = R.id.tips_info;
      TextView tipsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tipsInfo == null) {
        break missingId;
      }

      // Each local's declared type is the cast target of the generic lookup, so a view of another
      // class under an id fails with ClassCastException. tips_mark is the exception: it accepts
      // any View.
      id = R.id.tips_mark;
      View tipsMark = ViewBindings.findChildViewById(rootView, id);
      if (tipsMark == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.title_tag;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      // Unlike the include-based toolbars, this lookup expects the Toolbar widget itself under
      // R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_link;
      RecyclerView topicLink = ViewBindings.findChildViewById(rootView, id);
      if (topicLink == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // By this point all fifteen children have been found. The one failure left is a root that is
      // not a ConstraintLayout, which throws ClassCastException.
      return new CommunityDynamicTopicInfoActivityBinding((ConstraintLayout) rootView, appBar,
          clEmpty, ibAddDynamic, ivEmpty, tabLayout, tipsBg, tipsInfo, tipsMark, titleInfo, titleTag,
          toolbar, topicLink, tvEmpty, tvToolbarTitle, viewPager2);
    }
    // Only a break reaches here. getResourceName turns id into the readable resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
