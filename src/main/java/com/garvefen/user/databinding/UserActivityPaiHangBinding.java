/*
 * Binds the layout inflated from user_activity_pai_hang to typed references to its bar, list,
 * frame and swipe-refresh container. Callers get an instance only through the inflate overloads or
 * bind, because the constructor is private. bind checks the four ids in order and fails on the
 * first one absent, so a returned binding never holds a null view.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityPaiHangBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearBar;

  public final RecyclerView recyclerView;

  public final FrameLayout rlLayout;

  public final SwipeRefreshLayout swipRefreshLayout;

  private UserActivityPaiHangBinding(LinearLayout rootView,
      LinearLayout linearBar, RecyclerView recyclerView,
      FrameLayout rlLayout, SwipeRefreshLayout swipRefreshLayout) {
    this.rootView = rootView;
    this.linearBar = linearBar;
    this.recyclerView = recyclerView;
    this.rlLayout = rlLayout;
    this.swipRefreshLayout = swipRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserActivityPaiHangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching applies the parent's layout params; the separate
   * addView then attaches only when asked, and a null parent with attachToParent true ends in a
   * NullPointerException there.
   */
  public static UserActivityPaiHangBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_pai_hang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityPaiHangBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both recycler_view and rl_layout absent, the
      // exception names recycler_view.
      id = R.id.linear_bar;
      LinearLayout linearBar = ViewBindings.findChildViewById(rootView, id);
      if (linearBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      FrameLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new UserActivityPaiHangBinding((LinearLayout) rootView, linearBar, recyclerView,
          rlLayout, swipRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
