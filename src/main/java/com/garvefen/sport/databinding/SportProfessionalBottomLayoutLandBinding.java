/*
 * Holds typed references to the landscape bottom stats panel: a LinearLayout root and six
 * TextViews, fewer than the portrait panel, which also holds heart rate, strokes and work. inflate
 * creates the layout detached, adds it to the parent when asked, and passes it to bind. bind
 * checks the children in order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class SportProfessionalBottomLayoutLandBinding implements ViewBinding {
  /**
   * Same view as linearItem, exposed through getRoot.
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
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSpm;

  private SportProfessionalBottomLayoutLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItem, @NonNull TextView tvCalories, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedUnit,
      @NonNull TextView tvSpm) {
    this.rootView = rootView;
    this.linearItem = linearItem;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpm = tvSpm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportProfessionalBottomLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportProfessionalBottomLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call below, so bind always gets the inflated
    // root itself.
    View root = inflater.inflate(R.layout.sport_professional_bottom_layout_land, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportProfessionalBottomLayoutLandBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means one lookup failed; id then holds that view's id.
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException rather than
      // the missing-view message.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.tvCalories;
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

      // Views are checked in declaration order: with tvDistance and tvSpeed both absent, only
      // tvDistance is reported.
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

      return new SportProfessionalBottomLayoutLandBinding((LinearLayout) rootView, linearItem,
          tvCalories, tvDistance, tvDuration, tvSpeed, tvSpeedUnit, tvSpm);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
