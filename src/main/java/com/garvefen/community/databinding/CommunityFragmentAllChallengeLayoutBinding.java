/*
 * Wraps the inflated all-challenge layout so callers reach its toolbar, list and swipe-refresh
 * container through typed fields instead of repeated id lookups. Both inflate overloads funnel
 * into bind, which looks up each required child in a fixed order and either builds the binding or
 * throws naming the first id it could not find. Fields are final and set once by the private
 * constructor, so a binding never changes which views it holds.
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

public final class CommunityFragmentAllChallengeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: the toolbar child found in bind is wrapped by
   * CommunityToolBarLayoutBinding.bind before being stored here.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final RecyclerView recyclerChallenge;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private CommunityFragmentAllChallengeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull RecyclerView recyclerChallenge, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.recyclerChallenge = recyclerChallenge;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentAllChallengeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater only borrows parent for layout params, then adds
   * the view itself when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static CommunityFragmentAllChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment_all_challenge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentAllChallengeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      // Example: if this lookup returns null, id still holds R.id.recycler_challenge, so the
      // message names that entry and swipe_refresh is never searched.
      id = R.id.recycler_challenge;
      RecyclerView recyclerChallenge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallenge == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new CommunityFragmentAllChallengeLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, recyclerChallenge, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
