/*
 * Binds the sport_fragment_treadmill_competition layout: a RelativeLayout root and nine views
 * found beneath it, including a TreadmillCompetitionViewGroup, a RecyclerView and a
 * QMUIRoundButton. inflate creates the tree and passes its root to bind, which callers may also
 * use directly on a tree inflated elsewhere. bind resolves each view by ID in declaration order
 * and either returns a complete binding or throws naming the first missing ID.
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
import com.garvefen.sport.ui.widget.treadmill.TreadmillCompetitionViewGroup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportFragmentTreadmillCompetitionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TreadmillCompetitionViewGroup competitionViewGroup;

  public final ImageView ivHead;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlCompetition;

  public final RelativeLayout rlCompetitionFirst;

  public final TextView tvDescribe;

  public final TextView tvNickname;

  public final TextView tvPercent;

  public final QMUIRoundButton tvStartPause;

  private SportFragmentTreadmillCompetitionBinding(RelativeLayout rootView,
      TreadmillCompetitionViewGroup competitionViewGroup, ImageView ivHead,
      RecyclerView recyclerView, RelativeLayout rlCompetition,
      RelativeLayout rlCompetitionFirst, TextView tvDescribe,
      TextView tvNickname, TextView tvPercent,
      QMUIRoundButton tvStartPause) {
    this.rootView = rootView;
    this.competitionViewGroup = competitionViewGroup;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rlCompetition = rlCompetition;
    this.rlCompetitionFirst = rlCompetitionFirst;
    this.tvDescribe = tvDescribe;
    this.tvNickname = tvNickname;
    this.tvPercent = tvPercent;
    this.tvStartPause = tvStartPause;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SportFragmentTreadmillCompetitionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportFragmentTreadmillCompetitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root while still taking LayoutParams from
    // parent. The manual addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_fragment_treadmill_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportFragmentTreadmillCompetitionBinding bind(View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, and a null result leaves this labeled
    // block early. The code after the block then reports exactly that ID. If tv_nickname and
    // tvStartPause were both absent, only tv_nickname would appear in the message, since lookups
    // stop at the first miss.
    missingId: {
      id = R.id.competitionViewGroup;
      TreadmillCompetitionViewGroup competitionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (competitionViewGroup == null) {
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

      id = R.id.tvStartPause;
      QMUIRoundButton tvStartPause = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPause == null) {
        break missingId;
      }

      // Only reachable when all nine views were found; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new SportFragmentTreadmillCompetitionBinding((RelativeLayout) rootView,
          competitionViewGroup, ivHead, recyclerView, rlCompetition, rlCompetitionFirst, tvDescribe,
          tvNickname, tvPercent, tvStartPause);
    }
    // id holds the failed ID here, and getResourceName gives its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
