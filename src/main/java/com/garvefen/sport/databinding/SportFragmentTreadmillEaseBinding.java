/*
 * Binds the sport_fragment_treadmill_ease layout. The root ConstraintLayout is exposed both
 * through getRoot and as activityMain, alongside six views looked up beneath it, among them a
 * Track3DView and a QMUIRoundButton. inflate builds the tree and passes it to bind. bind throws on
 * the first missing view, so a returned binding has no null fields.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.Track3DView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportFragmentTreadmillEaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout activityMain;

  public final ImageView icTreadmillLeft;

  public final ImageView icTreadmillRight;

  public final ImageView ivSetSpeed;

  public final Track3DView trackView;

  public final TextView tvSpeed;

  public final QMUIRoundButton tvStartPause;

  private SportFragmentTreadmillEaseBinding(ConstraintLayout rootView,
      ConstraintLayout activityMain, ImageView icTreadmillLeft,
      ImageView icTreadmillRight, ImageView ivSetSpeed,
      Track3DView trackView, TextView tvSpeed,
      QMUIRoundButton tvStartPause) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.icTreadmillLeft = icTreadmillLeft;
    this.icTreadmillRight = icTreadmillRight;
    this.ivSetSpeed = ivSetSpeed;
    this.trackView = trackView;
    this.tvSpeed = tvSpeed;
    this.tvStartPause = tvStartPause;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SportFragmentTreadmillEaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportFragmentTreadmillEaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returning the layout root requires false here; attaching is then done manually and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.sport_fragment_treadmill_ease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportFragmentTreadmillEaseBinding bind(View rootView) {
    int id;
    missingId: {
      // activityMain is the root itself, cast rather than searched, so it can never be the missing
      // view; a root of another type throws ClassCastException.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // Each ID is stored in id before its lookup, so a break leaves the failed ID in id; for
      // example, a missing ivSetSpeed stops the search before trackView is tried.
      id = R.id.ic_treadmill_left;
      ImageView icTreadmillLeft = ViewBindings.findChildViewById(rootView, id);
      if (icTreadmillLeft == null) {
        break missingId;
      }

      id = R.id.ic_treadmill_right;
      ImageView icTreadmillRight = ViewBindings.findChildViewById(rootView, id);
      if (icTreadmillRight == null) {
        break missingId;
      }

      id = R.id.ivSetSpeed;
      ImageView ivSetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSetSpeed == null) {
        break missingId;
      }

      id = R.id.trackView;
      Track3DView trackView = ViewBindings.findChildViewById(rootView, id);
      if (trackView == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStartPause;
      QMUIRoundButton tvStartPause = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPause == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new SportFragmentTreadmillEaseBinding((ConstraintLayout) rootView, activityMain,
          icTreadmillLeft, icTreadmillRight, ivSetSpeed, trackView, tvSpeed, tvStartPause);
    }
    // Only one of the six looked-up IDs can appear here, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
