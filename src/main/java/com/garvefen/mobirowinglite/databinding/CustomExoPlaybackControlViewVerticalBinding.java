/*
 * Binds the custom_exo_playback_control_view_vertical layout, a LinearLayout with the same six
 * exo_ ids and field types as the horizontal playback-control binding, including an ExoPlayer
 * DefaultTimeBar. inflate builds the tree and passes its root to bind, which looks each id up in
 * declaration order. It returns a binding only when all six are found and otherwise throws naming
 * the first id that was not. Only the layout resource and the class name differ from the
 * horizontal binding.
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

public final class CustomExoPlaybackControlViewVerticalBinding implements ViewBinding {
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

  private CustomExoPlaybackControlViewVerticalBinding(@NonNull LinearLayout rootView,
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
  public static CustomExoPlaybackControlViewVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlaybackControlViewVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_exo_playback_control_view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlaybackControlViewVerticalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The id variable tracks the lookup in progress, so a miss reports that view: if exo_duration
    // and exo_ffwd resolve but exo_minute does not, the message names exo_minute and the last
    // three ids are never checked.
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

      // exo_progress must be a DefaultTimeBar or subclass; any other view type throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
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

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new CustomExoPlaybackControlViewVerticalBinding((LinearLayout) rootView, exoDuration,
          exoFfwd, exoMinute, exoPosition, exoProgress, exoRew);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
