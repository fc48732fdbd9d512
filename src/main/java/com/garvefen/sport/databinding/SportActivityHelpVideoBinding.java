/*
 * Gives typed access to the views of the sport_activity_help_video layout under a LinearLayout
 * root: a RecyclerView, a FrameLayout, a SwipeRefreshLayout and an included action bar wrapped by
 * SportActionbarMineBinding. inflate creates the view tree and hands it to bind. bind resolves the
 * four children in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws with the resource name of the first one missing.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityHelpVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final FrameLayout rlLayout;

  /**
   * Binding of the included action bar layout, built by bind from the view found under
   * sport_actionbar_mine.
   */
  @NonNull
  public final SportActionbarMineBinding sportActionbarMine;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  private SportActivityHelpVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewVideo, @NonNull FrameLayout rlLayout,
      @NonNull SportActionbarMineBinding sportActionbarMine,
      @NonNull SwipeRefreshLayout swipRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.rlLayout = rlLayout;
    this.sportActionbarMine = sportActionbarMine;
    this.swipRefreshLayout = swipRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params; addView then runs only when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityHelpVideoBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any missing child skip the constructor. For example, if recycler_view_video
    // and rl_layout exist but sport_actionbar_mine does not, the break leaves id as
    // R.id.sport_actionbar_mine for the message.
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

      id = R.id.sport_actionbar_mine;
      View sportActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (sportActionbarMine == null) {
        break missingId;
      }
      // The included view is bound right after its own lookup and before swip_refresh_layout is
      // checked, so this binding is built even if that later lookup fails.
      SportActionbarMineBinding binding_sportActionbarMine = SportActionbarMineBinding.bind(sportActionbarMine);

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new SportActivityHelpVideoBinding((LinearLayout) rootView, recyclerViewVideo, rlLayout,
          binding_sportActionbarMine, swipRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
