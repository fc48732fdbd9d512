/*
 * Binds the help video list layout: inflate creates the layout and passes the root to bind, which
 * finds the video RecyclerView, a FrameLayout and a SwipeRefreshLayout by id in that order and
 * throws naming the first absent id. On success one holder keeps all three views plus the
 * LinearLayout root returned by getRoot.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.mobirowinglite.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityHelpVideoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerViewVideo;

  public final FrameLayout rlLayout;

  public final SwipeRefreshLayout swipRefreshLayout;

  private ActivityHelpVideoBinding(LinearLayout rootView,
      RecyclerView recyclerViewVideo, FrameLayout rlLayout,
      SwipeRefreshLayout swipRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.rlLayout = rlLayout;
    this.swipRefreshLayout = swipRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHelpVideoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityHelpVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so bind receives the inflated root instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_help_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHelpVideoBinding bind(View rootView) {
    // Looks up every child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.recycler_view_video;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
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

      // Only reached when all three lookups returned a view; the root cast throws
      // ClassCastException if the top view of the layout is not a LinearLayout.
      return new ActivityHelpVideoBinding((LinearLayout) rootView, recyclerViewVideo, rlLayout,
          swipRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the name from getResourceName, which itself throws if the
    // resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
