/*
 * Keeps final references to ten child views of the sport_competition_level_rank_normal_item
 * layout, whose root is a RelativeLayout. Callers get an instance from either inflate overload,
 * both ending in bind, or by calling bind on an existing root. bind fills each field by id and
 * throws a NullPointerException naming the first absent id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportCompetitionLevelRankNormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name this is a RelativeLayout. bind sets it to the root view itself, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final ImageView imTab;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStar;

  private SportCompetitionLevelRankNormalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull ImageView imStar,
      @NonNull ImageView imTab, @NonNull ImageView imgUser, @NonNull LinearLayout llStar,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imStar = imStar;
    this.imTab = imTab;
    this.imgUser = imgUser;
    this.llStar = llStar;
    this.rlHead = rlHead;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither given container layout params nor attached.
   * Adding it to a hierarchy is left to the caller.
   */
  @NonNull
  public static SportCompetitionLevelRankNormalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionLevelRankNormalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root; the parent only supplies
    // layout params. A true attachToParent requires a non-null parent, because addView is called
    // on it below.
    View root = inflater.inflate(R.layout.sport_competition_level_rank_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionLevelRankNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly instead of being looked up, because findChildViewById searches
      // only below the root and could not return it. A root that is not a RelativeLayout fails
      // here with ClassCastException, before any id is checked.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      // Each id is stored before its lookup. After a break, the error therefore names the first
      // missing view in this order: im_star before im_tab, and so on.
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

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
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

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root appears twice in the
      // argument list, once as the private root and once as constraintLayout.
      return new SportCompetitionLevelRankNormalItemBinding((RelativeLayout) rootView,
          constraintLayout, imStar, imTab, imgUser, llStar, rlHead, tvLevel, tvName, tvRank,
          tvStar);
    }
    // Reached only through a break. id holds the failed lookup's id, resolved to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
