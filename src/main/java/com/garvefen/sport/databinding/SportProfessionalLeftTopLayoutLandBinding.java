/*
 * Holds typed references to the landscape upper-left panel: a LinearLayout root, a stroke
 * LinearLayout, and TextViews named for heart rate, strokes, their description and work. inflate
 * creates the layout detached, adds it to the parent only when asked, and passes it to bind. bind
 * checks five children in order and throws a NullPointerException naming the first one missing.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportProfessionalLeftTopLayoutLandBinding implements ViewBinding {
  /**
   * The same object as linearLandItem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLandItem;

  @NonNull
  public final LinearLayout strokeLayout;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvStrokes;

  @NonNull
  public final TextView tvStrokesDesc;

  @NonNull
  public final TextView tvWork;

  private SportProfessionalLeftTopLayoutLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLandItem, @NonNull LinearLayout strokeLayout,
      @NonNull TextView tvHeartRate, @NonNull TextView tvStrokes, @NonNull TextView tvStrokesDesc,
      @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.linearLandItem = linearLandItem;
    this.strokeLayout = strokeLayout;
    this.tvHeartRate = tvHeartRate;
    this.tvStrokes = tvStrokes;
    this.tvStrokesDesc = tvStrokesDesc;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this panel's root, not the parent.
    View root = inflater.inflate(R.layout.sport_professional_left_top_layout_land, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportProfessionalLeftTopLayoutLandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout linearLandItem = (LinearLayout) rootView;

      id = R.id.strokeLayout;
      LinearLayout strokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (strokeLayout == null) {
        break missingId;
      }

      // Each lookup sets id first, so the error path always knows which view it was seeking.
      id = R.id.tvHeartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvStrokes;
      TextView tvStrokes = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokes == null) {
        break missingId;
      }

      id = R.id.tvStrokesDesc;
      TextView tvStrokesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokesDesc == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      return new SportProfessionalLeftTopLayoutLandBinding((LinearLayout) rootView, linearLandItem,
          strokeLayout, tvHeartRate, tvStrokes, tvStrokesDesc, tvWork);
    }
    // For example, with tvStrokes missing but strokeLayout and tvHeartRate present, the message
    // names tvStrokes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
