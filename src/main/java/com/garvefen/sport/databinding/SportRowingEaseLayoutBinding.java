/*
 * Binds the sport_rowing_ease_layout resource. It holds a boat figure, two arc views, a background
 * frame, and text views for speed, its unit and a stroke value. Both inflate overloads go through
 * bind, which takes the root as activityMain and then resolves seven children in a fixed order.
 * The first child not found ends bind with a NullPointerException that names it. Otherwise the
 * private constructor stores every view in a final field for the life of the binding.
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

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.rowing.ArcGradientRowingView;
import com.garvefen.sport.ui.widget.rowing.ArcTailView;
import com.garvefen.sport.ui.widget.rowing.BoatPeopleView;

public final class SportRowingEaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root layout itself, cast in bind, so it is the same instance getRoot() returns.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final BoatPeopleView boatPeopleView;

  @NonNull
  public final ArcGradientRowingView innerRowingView;

  @NonNull
  public final ArcTailView outerTailView;

  @NonNull
  public final FrameLayout rowingBackgroundView;

  @NonNull
  public final TextView tvRowingSpeed;

  @NonNull
  public final TextView tvRowingSpeedUnit;

  @NonNull
  public final TextView tvSpm;

  private SportRowingEaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull BoatPeopleView boatPeopleView,
      @NonNull ArcGradientRowingView innerRowingView, @NonNull ArcTailView outerTailView,
      @NonNull FrameLayout rowingBackgroundView, @NonNull TextView tvRowingSpeed,
      @NonNull TextView tvRowingSpeedUnit, @NonNull TextView tvSpm) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.boatPeopleView = boatPeopleView;
    this.innerRowingView = innerRowingView;
    this.outerTailView = outerTailView;
    this.rowingBackgroundView = rowingBackgroundView;
    this.tvRowingSpeed = tvRowingSpeed;
    this.tvRowingSpeedUnit = tvRowingSpeedUnit;
    this.tvSpm = tvSpm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRowingEaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no parent and no layout params from a container. The caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRowingEaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while the inflater is told not to attach. The explicit addView
    // below handles attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_rowing_ease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRowingEaseLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast without a lookup, so this step cannot trigger the missing-id error. A
      // non-RelativeLayout root throws ClassCastException here instead.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.boatPeopleView;
      BoatPeopleView boatPeopleView = ViewBindings.findChildViewById(rootView, id);
      if (boatPeopleView == null) {
        break missingId;
      }

      id = R.id.innerRowingView;
      ArcGradientRowingView innerRowingView = ViewBindings.findChildViewById(rootView, id);
      if (innerRowingView == null) {
        break missingId;
      }

      id = R.id.outerTailView;
      ArcTailView outerTailView = ViewBindings.findChildViewById(rootView, id);
      if (outerTailView == null) {
        break missingId;
      }

      // The frame is named rowingBackgroundView here, so this layout needs that id, not the
      // backgroundView id used by the competition skill binding.
      id = R.id.rowingBackgroundView;
      FrameLayout rowingBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (rowingBackgroundView == null) {
        break missingId;
      }

      id = R.id.tvRowingSpeed;
      TextView tvRowingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRowingSpeed == null) {
        break missingId;
      }

      // Speed and its unit are separate required views. Removing the unit text from the layout
      // alone is enough to make bind throw.
      id = R.id.tvRowingSpeedUnit;
      TextView tvRowingSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRowingSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvSpm;
      TextView tvSpm = ViewBindings.findChildViewById(rootView, id);
      if (tvSpm == null) {
        break missingId;
      }

      // All seven children were found, and the root is passed twice, as rootView and activityMain.
      return new SportRowingEaseLayoutBinding((RelativeLayout) rootView, activityMain,
          boatPeopleView, innerRowingView, outerTailView, rowingBackgroundView, tvRowingSpeed,
          tvRowingSpeedUnit, tvSpm);
    }
    // A missing tvRowingSpeedUnit with everything before it present gives a message ending in
    // ":id/tvRowingSpeedUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
