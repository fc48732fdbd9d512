/*
 * Binds the club layout, a FrameLayout container and a SwipeRefreshLayout under a LinearLayout
 * root. Either inflate overload passes the inflated root to bind, which looks up frame_club, then
 * swipeRefreshLayout, and throws naming the first one missing. Instances exist only with both
 * views present.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityFragmentClubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout and resolved by R.id.frame_club; bind fails if that id holds a different
   * view class.
   */
  @NonNull
  public final FrameLayout frameClub;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CommunityFragmentClubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameClub, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.frameClub = frameClub;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentClubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is false here; the later
    // addView does the attaching.
    View root = inflater.inflate(R.layout.community_fragment_club_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentClubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.frame_club;
      FrameLayout frameClub = ViewBindings.findChildViewById(rootView, id);
      if (frameClub == null) {
        break missingId;
      }

      // Example: if frame_club is found but this lookup returns null, id holds
      // R.id.swipeRefreshLayout and the exception message names that entry.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CommunityFragmentClubLayoutBinding((LinearLayout) rootView, frameClub,
          swipeRefreshLayout);
    }
    // Only reachable by break, since the return above exits on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
