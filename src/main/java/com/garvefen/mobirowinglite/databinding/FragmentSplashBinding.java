/*
 * Gives typed access to the splash fragment's views inside a RelativeLayout root: two ImageViews
 * (slogan and background), an ExoPlayer PlayerView, a describe TextView and a CustomVideoView.
 * inflate builds the view tree and passes it to bind. bind resolves all five children by ID and
 * constructs the binding, or throws a NullPointerException naming the first ID it could not find.
 * Callers reach the views through the public final fields and getRoot.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.fitnessbase.widget.CustomVideoView;
import com.garvefen.mobirowinglite.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imSlogan;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final CustomVideoView videoView;

  private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imSlogan,
      @NonNull ImageView ivBackground, @NonNull PlayerView playerView,
      @NonNull TextView tvDescribe, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.imSlogan = imSlogan;
    this.ivBackground = ivBackground;
    this.playerView = playerView;
    this.tvDescribe = tvDescribe;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false takes layout parameters from parent; the root is attached by hand only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each records its ID in id first. A null result jumps past
    // the return and leaves id set to that view's ID for the message.
    missingId: {
      id = R.id.im_slogan;
      ImageView imSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSlogan == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = (CustomVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five children are found, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentSplashBinding((RelativeLayout) rootView, imSlogan, ivBackground,
          playerView, tvDescribe, videoView);
    }
    // getResourceName turns the recorded int into the resource's qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
