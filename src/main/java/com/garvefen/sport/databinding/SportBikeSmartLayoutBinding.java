/*
 * Wraps the inflated sport_bike_smart_layout tree so callers get typed references to its views
 * instead of repeated id lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds each required child by id, builds the nested StandardRpmLayoutBinding, and
 * passes everything to the private constructor, so bind is the only path that creates an instance.
 * The first absent view stops the lookups with a NullPointerException naming that id, so a
 * returned binding holds every view non-null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class SportBikeSmartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final LottieAnimationView bikeView;

  @NonNull
  public final ArcGradientBikeView innerRowingView;

  /**
   * Nested binding for the included rpm layout, built from the view found under
   * standard_rpm_layout.
   */
  @NonNull
  public final StandardRpmLayoutBinding standardRpmLayout;

  @NonNull
  public final TextView tvResistance;

  @NonNull
  public final TextView tvRpm;

  @NonNull
  public final WaveView waveView;

  private SportBikeSmartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout backgroundView,
      @NonNull LottieAnimationView bikeView, @NonNull ArcGradientBikeView innerRowingView,
      @NonNull StandardRpmLayoutBinding standardRpmLayout, @NonNull TextView tvResistance,
      @NonNull TextView tvRpm, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.backgroundView = backgroundView;
    this.bikeView = bikeView;
    this.innerRowingView = innerRowingView;
    this.standardRpmLayout = standardRpmLayout;
    this.tvResistance = tvResistance;
    this.tvRpm = tvRpm;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBikeSmartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBikeSmartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; attaching is done by hand
    // below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_bike_smart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBikeSmartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, before
      // any child is looked up.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.backgroundView;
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

      id = R.id.standard_rpm_layout;
      View standardRpmLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardRpmLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      StandardRpmLayoutBinding binding_standardRpmLayout = StandardRpmLayoutBinding.bind(standardRpmLayout);

      id = R.id.tvResistance;
      TextView tvResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvResistance == null) {
        break missingId;
      }

      id = R.id.tvRpm;
      TextView tvRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      return new SportBikeSmartLayoutBinding((RelativeLayout) rootView, activityMain,
          backgroundView, bikeView, innerRowingView, binding_standardRpmLayout, tvResistance,
          tvRpm, waveView);
    }
    // Reached only through a break, while id still holds the last id assigned: if backgroundView
    // and bikeView are found but innerRowingView is not, the message names innerRowingView and the
    // views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
