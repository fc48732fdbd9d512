/*
 * Binds the sport_activity_sport_performance layout, whose root is a CoordinatorLayout, to a set
 * of typed view fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * casts the root and looks up each child by id in a fixed order. It passes the included
 * sport_top_play_status_layout to that layout's own binding class, then either builds the instance
 * or throws, naming the first missing id. Fields are set once in the private constructor and read
 * directly by callers.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.b0.a_2;

import com.garvefen.mobirowinglite.R;
import com.garvefen.sport.databinding.SportTopPlayStatusLayoutBinding;
import com.garvefen.sport.ui.main.customview.CustomGradientShapeBar;

public final class SportActivitySportPerformanceBinding implements a_2 {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView. bind passes the cast root for both, so no separate
   * child lookup backs this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomGradientShapeBar customeGradientBar;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ImageView imgZhuzhuang;

  @NonNull
  public final LinearLayout linearDevice;

  /**
   * Holds a nested binding rather than a raw view. The included view is found by id and then bound
   * by SportTopPlayStatusLayoutBinding.bind.
   */
  @NonNull
  public final SportTopPlayStatusLayoutBinding sportTopPlayStatusLayout;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textRes;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textVDes;

  private SportActivitySportPerformanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CustomGradientShapeBar customeGradientBar, @NonNull ImageView imgStep,
      @NonNull ImageView imgZhuzhuang, @NonNull LinearLayout linearDevice,
      @NonNull SportTopPlayStatusLayoutBinding sportTopPlayStatusLayout,
      @NonNull TextView textDes, @NonNull TextView textRes, @NonNull TextView textScore,
      @NonNull TextView textSubmit, @NonNull TextView textVDes) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customeGradientBar = customeGradientBar;
    this.imgStep = imgStep;
    this.imgZhuzhuang = imgZhuzhuang;
    this.linearDevice = linearDevice;
    this.sportTopPlayStatusLayout = sportTopPlayStatusLayout;
    this.textDes = textDes;
    this.textRes = textRes;
    this.textScore = textScore;
    this.textSubmit = textSubmit;
    this.textVDes = textVDes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivitySportPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySportPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only once, below. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.sport_activity_sport_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySportPerformanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a CoordinatorLayout fails with
      // ClassCastException before any id is checked, and the missing-view message is never
      // produced for it.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.custome_gradient_bar;
      CustomGradientShapeBar customeGradientBar = rootView.findViewById(id);
      if (customeGradientBar == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = rootView.findViewById(id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.img_zhuzhuang;
      ImageView imgZhuzhuang = rootView.findViewById(id);
      if (imgZhuzhuang == null) {
        break missingId;
      }

      id = R.id.linear_device;
      LinearLayout linearDevice = rootView.findViewById(id);
      if (linearDevice == null) {
        break missingId;
      }

      id = R.id.sport_top_play_status_layout;
      View sportTopPlayStatusLayout = rootView.findViewById(id);
      if (sportTopPlayStatusLayout == null) {
        break missingId;
      }
      // Runs before text_des and the later lookups, so anything this nested bind throws leaves
      // this method at once instead of reaching the missing-view path below.
      SportTopPlayStatusLayoutBinding binding_sportTopPlayStatusLayout = SportTopPlayStatusLayoutBinding.bind(sportTopPlayStatusLayout);

      id = R.id.text_des;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_res;
      TextView textRes = rootView.findViewById(id);
      if (textRes == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = rootView.findViewById(id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = rootView.findViewById(id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_v_des;
      TextView textVDes = rootView.findViewById(id);
      if (textVDes == null) {
        break missingId;
      }

      // rootView and coordinatorLayout are the same object, so getRoot and the coordinatorLayout
      // field return one view.
      return new SportActivitySportPerformanceBinding((CoordinatorLayout) rootView,
          coordinatorLayout, customeGradientBar, imgStep, imgZhuzhuang, linearDevice,
          binding_sportTopPlayStatusLayout, textDes, textRes, textScore, textSubmit, textVDes);
    }
    // Example: if text_score is absent, id holds R.id.text_score here and the message ends with
    // id/text_score, even if text_submit or text_v_des is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
