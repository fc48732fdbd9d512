/*
 * Wraps the user_fragment_task_center tree in typed references: a LinearLayout root with an
 * AppBarLayout, a banner container, a SwipeRefreshLayout, a TabLayout, a youth Banner with a
 * CircleIndicator, and a ViewPager2. Both inflate overloads inflate the layout and hand its root
 * to bind, which is the only path that constructs the class. bind resolves the seven children one
 * at a time in a fixed order. The first child that findChildViewById cannot locate aborts
 * construction, with a NullPointerException carrying that id's resource name.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Each public field is non-null once bind returns, so callers can use the views without null
 * checks.
 */
public final class UserFragmentTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearTaskBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayoutTask;

  @NonNull
  public final Banner taskBanner;

  @NonNull
  public final CircleIndicator taskIndicator;

  @NonNull
  public final ViewPager2 viewPager2Task;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private UserFragmentTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearTaskBanner,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayoutTask,
      @NonNull Banner taskBanner, @NonNull CircleIndicator taskIndicator,
      @NonNull ViewPager2 viewPager2Task) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linearTaskBanner = linearTaskBanner;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutTask = tabLayoutTask;
    this.taskBanner = taskBanner;
    this.taskIndicator = taskIndicator;
    this.viewPager2Task = viewPager2Task;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller owns placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's own LinearLayout root. When attachToParent
    // is true the view is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same id checks whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static UserFragmentTaskCenterBinding bind(@NonNull View rootView) {
    // Resolves each child view; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in this order: app_bar_layout, linear_task_banner, swipe_refresh,
      // tabLayout_task, task_banner, task_indicator, viewPager2_task.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.linear_task_banner;
      // Each later lookup overwrites id before searching, so only the id of the step that failed
      // survives to the throw.
      LinearLayout linearTaskBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearTaskBanner == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout_task;
      // Example: if tabLayout_task and task_banner are both absent, the break happens here with id
      // equal to R.id.tabLayout_task, and only that name is reported.
      TabLayout tabLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTask == null) {
        break missingId;
      }

      id = R.id.task_banner;
      Banner taskBanner = ViewBindings.findChildViewById(rootView, id);
      if (taskBanner == null) {
        break missingId;
      }

      id = R.id.task_indicator;
      CircleIndicator taskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (taskIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2_task;
      // This is the last lookup. Reaching the return means all seven views were found under
      // rootView.
      ViewPager2 viewPager2Task = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Task == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserFragmentTaskCenterBinding((LinearLayout) rootView, appBarLayout,
          linearTaskBanner, swipeRefresh, tabLayoutTask, taskBanner, taskIndicator, viewPager2Task);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
