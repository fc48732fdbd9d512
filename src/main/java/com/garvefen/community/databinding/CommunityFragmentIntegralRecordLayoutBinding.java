/*
 * Builds a view binding for the integral record layout. inflate inflates the layout without
 * attaching it, adds the root to the parent if asked, and passes it to bind. bind looks up the
 * included toolbar, the RecyclerView, the SwipeRefreshLayout and the total text view by ID in a
 * fixed order. The first ID that is missing ends the lookups with a NullPointerException naming
 * that resource; otherwise the root, cast to LinearLayout, is what getRoot returns.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityFragmentIntegralRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final RecyclerView recyclerIntegral;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textTotalIntegral;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private CommunityFragmentIntegralRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull RecyclerView recyclerIntegral, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textTotalIntegral) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.recyclerIntegral = recyclerIntegral;
    this.swipeRefresh = swipeRefresh;
    this.textTotalIntegral = textTotalIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentIntegralRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not yet in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentIntegralRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts to LinearLayout;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.community_fragment_integral_record_layout, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentIntegralRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID being checked, so the code after the block can name whichever view was
    // missing.
    int id;
    // A break leaves id at the failing lookup; for example a missing recycler_integral puts that
    // name in the message, and the two later lookups never run.
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // The included toolbar gets its own binding before the remaining lookups, so if that bind
      // throws, the lookups below do not run.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.recycler_integral;
      RecyclerView recyclerIntegral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntegral == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_total_integral;
      TextView textTotalIntegral = ViewBindings.findChildViewById(rootView, id);
      if (textTotalIntegral == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CommunityFragmentIntegralRecordLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, recyclerIntegral, swipeRefresh, textTotalIntegral);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
