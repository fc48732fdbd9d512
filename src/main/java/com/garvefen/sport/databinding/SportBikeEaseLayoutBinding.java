/*
 * Gives typed access to the bike screen layout: a RelativeLayout root with a background frame, a
 * Lottie animation, an arc gradient view, a wave view, an RPM-setting image and two RPM text
 * views. bind fetches the seven children by ID in a fixed order and builds the binding only when
 * every one is present. The first one absent is reported by resource name in a
 * NullPointerException. The root is reachable both through getRoot and as activityMain.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.WaveView;
import com.garvefen.sport.ui.widget.rowing.ArcGradientBikeView;

public final class SportBikeEaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final LottieAnimationView bikeView;

  @NonNull
  public final ArcGradientBikeView innerRowingView;

  @NonNull
  public final ImageView ivSetStandardRpm;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final TextView tvStandardRpm;

  @NonNull
  public final WaveView waveView;

  private SportBikeEaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout backgroundView,
      @NonNull LottieAnimationView bikeView, @NonNull ArcGradientBikeView innerRowingView,
      @NonNull ImageView ivSetStandardRpm, @NonNull TextView tvRpm,
      @NonNull TextView tvStandardRpm, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.backgroundView = backgroundView;
    this.bikeView = bikeView;
    this.innerRowingView = innerRowingView;
    this.ivSetStandardRpm = ivSetStandardRpm;
    this.tvRpm = tvRpm;
    this.tvStandardRpm = tvStandardRpm;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBikeEaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBikeEaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sport_bike_ease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBikeEaseLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // Lookup order is backgroundView, bikeView, innerRowingView, ivSetStandardRpm, tvRpm,
    // tvStandardRpm, waveView. For example, with tvRpm and waveView both absent, id holds tvRpm at
    // the break, so the message names tvRpm.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.backgroundView;
      // findChildViewById searches below the root, so these views may sit at any depth rather than
      // only as direct children.
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bikeView;
      LottieAnimationView bikeView = ViewBindings.findChildViewById(rootView, id);
      if (bikeView == null) {
        break missingId;
      }

      id = R.id.innerRowingView;
      ArcGradientBikeView innerRowingView = ViewBindings.findChildViewById(rootView, id);
      if (innerRowingView == null) {
        break missingId;
      }

      id = R.id.ivSetStandardRpm;
      ImageView ivSetStandardRpm = ViewBindings.findChildViewById(rootView, id);
      if (ivSetStandardRpm == null) {
        break missingId;
      }

      id = R.id.tvRpm;
      TextView tvRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.tvStandardRpm;
      TextView tvStandardRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardRpm == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // activityMain and the cast rootView are the same object, passed in two parameters.
      return new SportBikeEaseLayoutBinding((RelativeLayout) rootView, activityMain,
          backgroundView, bikeView, innerRowingView, ivSetStandardRpm, tvRpm, tvStandardRpm,
          waveView);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.garvefen.sport:id/tvRpm, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
