/*
 * Wraps an inflated result_item_competition_rank view tree: a ConstraintLayout root and six
 * required children, namely a RecyclerView, an ImageView, a LinearLayout and three TextViews.
 * inflate creates the tree from the layout and hands it to bind. bind looks up each child by id in
 * declaration order and either returns a binding with every view filled or throws, naming the
 * first id it could not find. The binding only holds view references and sets no data on them.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultItemCompetitionRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvStatus;

  private ResultItemCompetitionRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout linearStatus,
      @NonNull RecyclerView rvRank, @NonNull TextView tvRank, @NonNull TextView tvRankTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.linearStatus = linearStatus;
    this.rvRank = rvRank;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemCompetitionRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the layout params declared on it are not applied
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemCompetitionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent build layout params while
    // the inflater still returns the new root; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.result_item_competition_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemCompetitionRankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_status;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and yields null for a root that is not a ViewGroup.
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails if the given view is not a
      // ConstraintLayout.
      return new ResultItemCompetitionRankBinding((ConstraintLayout) rootView, ivStatus,
          linearStatus, rvRank, tvRank, tvRankTitle, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
