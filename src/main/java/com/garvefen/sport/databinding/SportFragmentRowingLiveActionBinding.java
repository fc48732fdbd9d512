/*
 * Binds the sport_fragment_rowing_live_action layout, whose root view is itself a PlayerView, so
 * getRoot and playerView return the same object. Either inflate overload inflates the layout and
 * passes its root to bind.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.sport.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

public final class SportFragmentRowingLiveActionBinding implements ViewBinding {
  private final PlayerView rootView;

  public final PlayerView playerView;

  private SportFragmentRowingLiveActionBinding(PlayerView rootView,
      PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  public PlayerView getRoot() {
    return rootView;
  }

  public static SportFragmentRowingLiveActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportFragmentRowingLiveActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_fragment_rowing_live_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportFragmentRowingLiveActionBinding bind(View rootView) {
    // Null is rejected explicitly because no child lookup follows that could report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made; the root is cast directly, so a root of any other type fails here with
    // ClassCastException.
    PlayerView playerView = (PlayerView) rootView;

    return new SportFragmentRowingLiveActionBinding((PlayerView) rootView, playerView);
  }
}
