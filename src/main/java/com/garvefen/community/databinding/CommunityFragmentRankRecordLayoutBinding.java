/*
 * Binds R.layout.community_fragment_rank_record_layout, whose top view must be a LinearLayout. It
 * holds a nested toolbar binding, a RecyclerView and a SwipeRefreshLayout. inflate creates the
 * tree and calls bind, and bind constructs the object only once all three ids resolve.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityFragmentRankRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the child with id community_tool_bar_layout by CommunityToolBarLayoutBinding.bind.
   * The toolbar's views are reached through it.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  /**
   * No adapter, layout manager or refresh listener is set on these views here. The caller must add
   * them.
   */
  @NonNull
  public final RecyclerView recyclerClub;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reachable only from bind, after every argument has been found, so none is null.
   */
  private CommunityFragmentRankRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull RecyclerView recyclerClub, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.recyclerClub = recyclerClub;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentRankRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentRankRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching. addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.community_fragment_rank_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentRankRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id naming the missing view. For example, if recycler_club is
    // absent, the toolbar binding is already built, id is R.id.recycler_club, and the exception
    // names it.
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Built before the other lookups, so it is created and then discarded when recycler_club or
      // swipe_refresh is missing.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.recycler_club;
      RecyclerView recyclerClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClub == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root view is not a LinearLayout.
      return new CommunityFragmentRankRecordLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, recyclerClub, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
