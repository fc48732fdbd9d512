/*
 * Binds the camera screen layout: a ConstraintLayout root whose thirteen required children include
 * a TextureView, a PhotoView and a PlayerView, along with buttons, two ConstraintLayout groups, a
 * progress bar and a timer text. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each child by ID in a fixed sequence and stops at the first miss, reporting
 * it by resource name in a NullPointerException. When all lookups succeed, the private constructor
 * stores the views in public final fields that callers read directly.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class CommunityDynamicCameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btTake;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView takeVideoTime;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final Button turnCamera;

  /**
   * Private; bind supplies all fourteen arguments after its null checks, so none of the fields can
   * be null.
   */
  private CommunityDynamicCameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull Button btTake,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clPreview,
      @NonNull Button close, @NonNull ImageView ivTake, @NonNull PhotoView photoView,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressbar,
      @NonNull TextView takeVideoTime, @NonNull TextureView textureView,
      @NonNull Button turnCamera) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btTake = btTake;
    this.clCamera = clCamera;
    this.clPreview = clPreview;
    this.close = close;
    this.ivTake = ivTake;
    this.photoView = photoView;
    this.playerView = playerView;
    this.progressbar = progressbar;
    this.takeVideoTime = takeVideoTime;
    this.textureView = textureView;
    this.turnCamera = turnCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; inflating with attach set to false
    // guarantees that the inflated root, not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.community_dynamic_camera_activity, parent, false);
    // A null parent with this flag set throws from addView, so attachment needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicCameraActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below to report its ID.
    int id;
    missingId: {
      // The order runs from bt_cancel to turn_camera. If several views are missing, only the first
      // in this order is named in the exception.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_take;
      Button btTake = ViewBindings.findChildViewById(rootView, id);
      if (btTake == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to ConstraintLayout without a check, so a view of
      // another class under this ID throws ClassCastException here rather than the missing-view
      // message.
      id = R.id.cl_camera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // findChildViewById searches at any depth below the root, so a PhotoView nested inside
      // another child is still found.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.take_video_time;
      TextView takeVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoTime == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case IDs around it, and must match the
      // layout's spelling exactly, since IDs are case-sensitive.
      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.turn_camera;
      Button turnCamera = ViewBindings.findChildViewById(rootView, id);
      if (turnCamera == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // thirteen children were found.
      return new CommunityDynamicCameraActivityBinding((ConstraintLayout) rootView, btCancel,
          btConfirm, btTake, clCamera, clPreview, close, ivTake, photoView, playerView, progressbar,
          takeVideoTime, textureView, turnCamera);
    }
    // After a break, id holds the ID of the view that was absent, and getResourceName converts it
    // to readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
