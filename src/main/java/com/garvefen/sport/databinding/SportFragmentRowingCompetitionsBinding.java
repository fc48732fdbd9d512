/*
 * Holds typed references to the views of the sport_fragment_rowing_competitions layout: its root
 * RelativeLayout and nine views found beneath it. Callers can get an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a tree
 * that is already inflated. bind looks up each required view by ID in a fixed order. It either
 * returns a binding with every field filled or throws, so a returned instance never holds a null
 * view.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.rowing.RowingCompetitionBackgroundSurfaceView;
import com.garvefen.sport.ui.widget.rowing.RowingCompetitionViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportFragmentRowingCompetitionsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RowingCompetitionBackgroundSurfaceView competitionView;

  public final ImageView ivHead;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlCompetition;

  public final RelativeLayout rlCompetitionFirst;

  public final RowingCompetitionViewGroup rowingCompetitionViewGroup;

  public final TextView tvDescribe;

  public final TextView tvNickname;

  public final TextView tvPercent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SportFragmentRowingCompetitionsBinding(RelativeLayout rootView,
      RowingCompetitionBackgroundSurfaceView competitionView, ImageView ivHead,
      RecyclerView recyclerView, RelativeLayout rlCompetition,
      RelativeLayout rlCompetitionFirst,
      RowingCompetitionViewGroup rowingCompetitionViewGroup,
      TextView tvDescribe, TextView tvNickname, TextView tvPercent) {
    this.rootView = rootView;
    this.competitionView = competitionView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rlCompetition = rlCompetition;
    this.rlCompetitionFirst = rlCompetitionFirst;
    this.rowingCompetitionViewGroup = rowingCompetitionViewGroup;
    this.tvDescribe = tvDescribe;
    this.tvNickname = tvNickname;
    this.tvPercent = tvPercent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SportFragmentRowingCompetitionsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static SportFragmentRowingCompetitionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the layout's own root rather than
    // parent, while parent still supplies the root's LayoutParams. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportFragmentRowingCompetitionsBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup and leaves this labeled block on null, so
    // the code after the block knows which view failed. Lookups stop at the first miss: with both
    // iv_head and tv_percent absent, only iv_head is reported.
    missingId: {
      id = R.id.competitionView;
      RowingCompetitionBackgroundSurfaceView competitionView = ViewBindings.findChildViewById(rootView, id);
      if (competitionView == null) {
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

      id = R.id.rowingCompetitionViewGroup;
      RowingCompetitionViewGroup rowingCompetitionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rowingCompetitionViewGroup == null) {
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new SportFragmentRowingCompetitionsBinding((RelativeLayout) rootView, competitionView,
          ivHead, recyclerView, rlCompetition, rlCompetitionFirst, rowingCompetitionViewGroup,
          tvDescribe, tvNickname, tvPercent);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
