/*
 * Binds the custom_exo_playback_control_view layout, a LinearLayout of playback controls whose six
 * required children use exo_ ids and include a DefaultTimeBar from the ExoPlayer UI library.
 * inflate creates the tree and bind resolves every id in declaration order, returning an instance
 * only when all six are present and otherwise throwing with the first absent id's resource name.
 * The vertical variant's binding declares the same six fields with the same types, but the two
 * classes share no type beyond ViewBinding, so code must pick one class or work through the fields
 * by name.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.mobirowinglite.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import o0.ViewBinding;
import o0.ViewBindings;

public final class CustomExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final TextView exoMinute;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  private CustomExoPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull TextView exoMinute,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoMinute = exoMinute;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first miss: exo_minute is checked third, so if it is absent the message
    // names it even when exo_position or later ids are absent too.
    missingId: {
      id = R.ViewIds.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.ViewIds.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.ViewIds.exo_minute;
      TextView exoMinute = ViewBindings.findChildViewById(rootView, id);
      if (exoMinute == null) {
        break missingId;
      }

      id = R.ViewIds.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // The result is assigned to a DefaultTimeBar variable, so the exo_progress view must be that
      // class or a subclass; a different view type fails with ClassCastException here rather than
      // with the missing-view message.
      id = R.ViewIds.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.ViewIds.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new CustomExoPlaybackControlViewBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoMinute, exoPosition, exoProgress, exoRew);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
