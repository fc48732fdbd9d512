/*
 * Binds one item of sport_season_data_item: a device image and text views for level, season rank,
 * star count and time, inside a LinearLayout root. bind looks up five children by id and uses the
 * root itself as the llBg background field. A missing child makes bind throw with its resource
 * name. Otherwise every reference is fixed in the private constructor for that item's view tree.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportSeasonDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDevice;

  /**
   * This is the same object as rootView, since bind fills both from the root cast.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSeasonRank;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvTime;

  private SportSeasonDataItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDevice,
      @NonNull LinearLayout llBg, @NonNull TextView tvLevel, @NonNull TextView tvSeasonRank,
      @NonNull TextView tvStarCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imDevice = imDevice;
    this.llBg = llBg;
    this.tvLevel = tvLevel;
    this.tvSeasonRank = tvSeasonRank;
    this.tvStarCount = tvStarCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSeasonDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSeasonDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the explicit add
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_season_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSeasonDataItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // im_device is checked before the root is cast. A non-LinearLayout root that also lacks
      // im_device therefore reports the missing id rather than a ClassCastException.
      id = R.id.im_device;
      ImageView imDevice = ViewBindings.findChildViewById(rootView, id);
      if (imDevice == null) {
        break missingId;
      }

      // llBg is the root, not a looked-up child. If the root is not a LinearLayout but im_device
      // was found, this cast throws ClassCastException.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_season_rank;
      TextView tvSeasonRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonRank == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llBg hold the same instance.
      return new SportSeasonDataItemBinding((LinearLayout) rootView, imDevice, llBg, tvLevel,
          tvSeasonRank, tvStarCount, tvTime);
    }
    // If tv_star_count is the first view missing, id holds R.id.tv_star_count here and the message
    // ends in ":id/tv_star_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
