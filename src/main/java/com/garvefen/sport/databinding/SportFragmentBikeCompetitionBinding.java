/*
 * Gives typed access to the views of the inflated sport_fragment_bike_competition layout: a
 * RelativeLayout root with a BikeCompetitionViewGroup, a head image, a RecyclerView, two relative
 * layouts and three text views. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves all eight children before building the object, so a returned binding has no
 * null fields.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.bike.BikeCompetitionViewGroup;

public final class SportFragmentBikeCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BikeCompetitionViewGroup bikeCompetitionViewGroup;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCompetition;

  @NonNull
  public final RelativeLayout rlCompetitionFirst;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPercent;

  private SportFragmentBikeCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull BikeCompetitionViewGroup bikeCompetitionViewGroup, @NonNull ImageView ivHead,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCompetition,
      @NonNull RelativeLayout rlCompetitionFirst, @NonNull TextView tvDescribe,
      @NonNull TextView tvNickname, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.bikeCompetitionViewGroup = bikeCompetitionViewGroup;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rlCompetition = rlCompetition;
    this.rlCompetitionFirst = rlCompetitionFirst;
    this.tvDescribe = tvDescribe;
    this.tvNickname = tvNickname;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentBikeCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentBikeCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view. Attaching is done by the branch below, and it fails with NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sport_fragment_bike_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in a fixed order and stop at the first null. That id alone is reported,
   * so reordering them changes which id appears when several views are missing. The root class is
   * checked only by the cast at construction.
   */
  @NonNull
  public static SportFragmentBikeCompetitionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bikeCompetitionViewGroup;
      // findChildViewById is generic, so the declared type acts as the cast. A view of an
      // unrelated class under this id throws ClassCastException instead of reaching the null
      // check.
      BikeCompetitionViewGroup bikeCompetitionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bikeCompetitionViewGroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_competition;
      RelativeLayout rlCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetition == null) {
        break missingId;
      }

      id = R.id.rl_competition_first;
      RelativeLayout rlCompetitionFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetitionFirst == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeds. A wrong root
      // type therefore shows up as ClassCastException here, not as a missing-view message.
      return new SportFragmentBikeCompetitionBinding((RelativeLayout) rootView,
          bikeCompetitionViewGroup, ivHead, recyclerView, rlCompetition, rlCompetitionFirst,
          tvDescribe, tvNickname, tvPercent);
    }
    // getResourceName gives the package:type/entry form of the numeric id. For example, a layout
    // lacking only tv_percent yields a message ending in id/tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
