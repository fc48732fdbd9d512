/*
 * Gives typed access to the sport_activity_video_play layout: a FrameLayout root holding a finish
 * frame, a TextView and a CustomVideoView. bind finds the three children by id in order and throws
 * naming the first one absent; otherwise the private constructor stores them.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.widget.CustomVideoView;
import com.garvefen.sport.R;

public final class SportActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameFinish;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final CustomVideoView videoView;

  private SportActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFinish, @NonNull TextView textComplete,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.frameFinish = frameFinish;
    this.textComplete = textComplete;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, skipping the return and landing on the
    // throw.
    missingId: {
      id = R.id.frame_finish;
      FrameLayout frameFinish = ViewBindings.findChildViewById(rootView, id);
      if (frameFinish == null) {
        break missingId;
      }

      id = R.id.text_complete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three views were found.
      return new SportActivityVideoPlayBinding((FrameLayout) rootView, frameFinish, textComplete,
          videoView);
    }
    // If video_view alone is missing, frame_finish and text_complete pass and the message ends in
    // id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
