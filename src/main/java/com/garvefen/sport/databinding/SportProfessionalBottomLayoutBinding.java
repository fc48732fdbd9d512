/*
 * Holds typed references to the portrait bottom stats panel, a LinearLayout root with ten
 * TextViews named for calories, distance, duration, heart rate, speed and its unit, spm, strokes
 * and their description, and work. Both inflate overloads end in bind, which checks the children
 * one at a time in a fixed order. It builds the holder only when all of them are found. The first
 * absent child stops the search and is reported by resource name in a NullPointerException.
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

public final class SportProfessionalBottomLayoutBinding implements ViewBinding {
  /**
   * Same object as linearItem; kept separately so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSpm;

  @NonNull
  public final TextView tvStrokes;

  @NonNull
  public final TextView tvStrokesDesc;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private SportProfessionalBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItem, @NonNull TextView tvCalories, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @NonNull TextView tvHeartRate, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpm, @NonNull TextView tvStrokes,
      @NonNull TextView tvStrokesDesc, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.linearItem = linearItem;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvHeartRate = tvHeartRate;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpm = tvSpm;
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
  public static SportProfessionalBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportProfessionalBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is done by hand below. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sport_professional_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root, since every lookup starts at the
    // root.
    return bind(root);
  }

  @NonNull
  public static SportProfessionalBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the constructor and falls through to the error path, with id
    // naming the view that was missing.
    missingId: {
      // The root itself serves as linearItem; a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.tvCalories;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches.
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvSpm;
      TextView tvSpm = ViewBindings.findChildViewById(rootView, id);
      if (tvSpm == null) {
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

      return new SportProfessionalBottomLayoutBinding((LinearLayout) rootView, linearItem,
          tvCalories, tvDistance, tvDuration, tvHeartRate, tvSpeed, tvSpeedUnit, tvSpm, tvStrokes,
          tvStrokesDesc, tvWork);
    }
    // id still holds the last id tried. If tvSpeed is absent, the message names tvSpeed, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
