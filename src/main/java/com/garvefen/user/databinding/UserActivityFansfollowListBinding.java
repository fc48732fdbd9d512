/*
 * Holds typed references to the user_activity_fansfollow_list layout, whose root must be a
 * LinearLayout. It covers a search row (EditText, ImageView, LinearLayout), a RecyclerView and a
 * SwipeRefreshLayout. inflate delegates to bind, which requires all five children in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityFansfollowListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  public final ImageView imSearch;

  public final LinearLayout llSearch;

  /**
   * This list and swipeRefreshLayout are both found directly under the root by id, so the code
   * does not check whether one is nested inside the other.
   */
  public final RecyclerView rvFansFollow;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private UserActivityFansfollowListBinding(LinearLayout rootView,
      EditText etSearch, ImageView imSearch, LinearLayout llSearch,
      RecyclerView rvFansFollow, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imSearch = imSearch;
    this.llSearch = llSearch;
    this.rvFansFollow = rvFansFollow;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserActivityFansfollowListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates user_activity_fansfollow_list using parent only for layout params. It adds the view
   * to parent when attachToParent is true, and parent must then be non-null.
   */
  public static UserActivityFansfollowListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_fansfollow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, a layout missing rv_fans_follow passes three
   * lookups and breaks with id = R.id.rv_fans_follow, so swipeRefreshLayout is never searched for.
   */
  public static UserActivityFansfollowListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.im_search;
      ImageView imSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_fans_follow;
      RecyclerView rvFansFollow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFansFollow == null) {
        break missingId;
      }

      // The id name is camel-cased, unlike the others, and must match the layout exactly.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise a ClassCastException is thrown.
      return new UserActivityFansfollowListBinding((LinearLayout) rootView, etSearch, imSearch,
          llSearch, rvFansFollow, swipeRefreshLayout);
    }
    // Reached only via break. The exception message ends with the package:id/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
