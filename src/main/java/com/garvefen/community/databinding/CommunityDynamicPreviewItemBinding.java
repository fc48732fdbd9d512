/*
 * Gives typed access to the children of the community_dynamic_preview_item layout under a
 * ConstraintLayout root: a zoomable PhotoView, an ExoPlayer PlayerView and a ProgressBar. The
 * inflate overloads produce the view tree and bind resolves the three children, so the image,
 * video and loading views are always present together in a binding.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.community.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressbar;

  private CommunityDynamicPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.playerView = playerView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes the parent only for layout params. Adding the root to the parent happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_dynamic_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicPreviewItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photo_view;
      // PhotoView comes from the com.github.chrisbanes.photoview library, so the layout must
      // declare that class under photo_view.
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // PlayerView is the com.google.android.exoplayer2.ui class; a player view from another
      // package would fail this cast.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast needs a
      // ConstraintLayout.
      return new CommunityDynamicPreviewItemBinding((ConstraintLayout) rootView, photoView,
          playerView, progressbar);
    }
    // Throws NullPointerException with the missing view's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
