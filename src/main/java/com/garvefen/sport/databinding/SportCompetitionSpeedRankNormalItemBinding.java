/*
 * Gives typed access to the views of the normal speed-rank item layout, whose root is a
 * RelativeLayout. The inflate methods create the layout and hand its root to bind. bind finds the
 * children by id in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed twice, as rootView and as
 * constraintLayout, and both refer to the same object.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportCompetitionSpeedRankNormalItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root cast and not from a
   * child lookup.
   */
  public final RelativeLayout constraintLayout;

  public final ImageView imStar;

  public final ImageView imTab;

  public final ImageView imgUser;

  public final LinearLayout llDuration;

  public final RelativeLayout rlHead;

  public final TextView tvLevel;

  public final TextView tvName;

  public final TextView tvRank;

  public final TextView tvTime;

  private SportCompetitionSpeedRankNormalItemBinding(RelativeLayout rootView,
      RelativeLayout constraintLayout, ImageView imStar, ImageView imTab,
      ImageView imgUser, LinearLayout llDuration, RelativeLayout rlHead,
      TextView tvLevel, TextView tvName, TextView tvRank,
      TextView tvTime) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imStar = imStar;
    this.imTab = imTab;
    this.imgUser = imgUser;
    this.llDuration = llDuration;
    this.rlHead = rlHead;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SportCompetitionSpeedRankNormalItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportCompetitionSpeedRankNormalItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the binding's root is the item itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_competition_speed_rank_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails on the first line of the block with a
   * ClassCastException, before any child is searched.
   */
  public static SportCompetitionSpeedRankNormalItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only the children of
      // rootView and never rootView itself.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the first absent view. For
      // example, it holds R.id.img_user when im_star and im_tab were found.
      id = R.id.im_star;
      ImageView imStar = ViewBindings.findChildViewById(rootView, id);
      if (imStar == null) {
        break missingId;
      }

      id = R.id.im_tab;
      ImageView imTab = ViewBindings.findChildViewById(rootView, id);
      if (imTab == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new SportCompetitionSpeedRankNormalItemBinding((RelativeLayout) rootView,
          constraintLayout, imStar, imTab, imgUser, llDuration, rlHead, tvLevel, tvName, tvRank,
          tvTime);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
