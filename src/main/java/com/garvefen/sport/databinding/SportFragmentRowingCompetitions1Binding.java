/*
 * Binds the sport_fragment_rowing_competitions1 layout, which has a RelativeLayout root, to ten
 * descendant views, among them a RecyclerView, a SportRiverView, a MyScrollview, two nested
 * RelativeLayouts and several TextViews. inflate creates the tree and delegates to bind. bind
 * looks up each id in a fixed order, stops at the first null, and throws with that id's resource
 * name. Only when all ten are found does it cast the root and build an immutable binding, so a
 * caller never gets a partly filled one.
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
import com.garvefen.sport.ui.main.sport.MyScrollview;
import com.garvefen.sport.ui.main.sport.SportRiverView;

public final class SportFragmentRowingCompetitions1Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; the two public RelativeLayout fields are separate views found
   * below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRiverView riverView;

  /**
   * Always a descendant of the root, never the root itself, because findChildViewById only
   * searches below rootView.
   */
  @NonNull
  public final RelativeLayout rlCompetition;

  @NonNull
  public final RelativeLayout rlCompetitionFirst;

  @NonNull
  public final MyScrollview scrollview;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private, with ten view arguments after the root; the order must match the assignments below
   * and the call in bind.
   */
  private SportFragmentRowingCompetitions1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull RecyclerView recyclerView,
      @NonNull SportRiverView riverView, @NonNull RelativeLayout rlCompetition,
      @NonNull RelativeLayout rlCompetitionFirst, @NonNull MyScrollview scrollview,
      @NonNull TextView tvDescribe, @NonNull TextView tvFinish, @NonNull TextView tvNickname,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.riverView = riverView;
    this.rlCompetition = rlCompetition;
    this.rlCompetitionFirst = rlCompetitionFirst;
    this.scrollview = scrollview;
    this.tvDescribe = tvDescribe;
    this.tvFinish = tvFinish;
    this.tvNickname = tvNickname;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentRowingCompetitions1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so layout_* attributes on the root
    // element go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentRowingCompetitions1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is this layout's root; with true, the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_competitions1, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentRowingCompetitions1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the failed view. If the
    // first five views exist but scrollview does not, id is R.id.scrollview and the four TextView
    // lookups never run.
    missingId: {
      id = R.id.iv_head;
      // When rootView is not a ViewGroup, findChildViewById returns null, so in that case the
      // error names iv_head.
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.river_view;
      SportRiverView riverView = (SportRiverView) ViewBindings.findChildViewById(rootView, id);
      if (riverView == null) {
        break missingId;
      }
      id = R.id.rl_competition;
      RelativeLayout rlCompetition = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCompetition == null) {
        break missingId;
      }
      id = R.id.rl_competition_first;
      RelativeLayout rlCompetitionFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCompetitionFirst == null) {
        break missingId;
      }
      id = R.id.scrollview;
      // A found view of a class other than MyScrollview throws ClassCastException here rather than
      // being reported as missing.
      MyScrollview scrollview = (MyScrollview) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }
      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }
      id = R.id.tv_finish;
      TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }
      // The RelativeLayout cast runs only after every lookup succeeds, so a missing view is
      // reported before a root of the wrong type can fail the cast.
      return new SportFragmentRowingCompetitions1Binding((RelativeLayout) rootView,
          ivHead, recyclerView, riverView, rlCompetition, rlCompetitionFirst,
          scrollview, tvDescribe, tvFinish, tvNickname, tvPercent);
    }
    // getResourceName turns the failed id into its package:id/entry form for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
