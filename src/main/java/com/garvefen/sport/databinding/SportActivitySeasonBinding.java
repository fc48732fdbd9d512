/*
 * Gives typed access to the views of the sport_activity_season layout: twenty-three required views
 * plus the RelativeLayout root. Either inflate overload inflates the layout unattached, attaches
 * it to a parent only when asked, and hands the root to bind. bind looks the children up one by
 * one in a fixed order and turns the included toolbar into a PublicIncludeTitleBinding. It then
 * passes all of them to the private constructor in the order of its parameter list. Each field is
 * final, so the binding reflects one view tree for its whole life, and any absent view makes bind
 * throw.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivitySeasonBinding implements ViewBinding {
  /**
   * Root of the tree; bind fills it by casting its argument, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlConsume;

  /**
   * Typed LinearLayout, unlike the other rl fields, which are RelativeLayout; its lookup in bind
   * casts to LinearLayout to match.
   */
  @NonNull
  public final LinearLayout rlRank;

  @NonNull
  public final RelativeLayout rlScreenshot;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textDes;

  /**
   * Binding of the included title layout, so the title's own views are reached through toolbar
   * rather than through this class.
   */
  @NonNull
  public final PublicIncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvBestGrades;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelRank;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalConsume;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as the ten
   * TextViews. The argument order in bind's final call must therefore match this list exactly, or
   * views land in the wrong fields without any compile error.
   */
  private SportActivitySeasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLevel,
      @NonNull ImageView imageView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llScreenshot, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlConsume, @NonNull LinearLayout rlRank,
      @NonNull RelativeLayout rlScreenshot, @NonNull RelativeLayout rlSeason,
      @NonNull RelativeLayout rlShare, @NonNull RecyclerView rvSeason,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textDes,
      @NonNull PublicIncludeTitleBinding toolbar, @NonNull TextView tvBestGrades,
      @NonNull TextView tvConsume, @NonNull TextView tvLevel, @NonNull TextView tvLevelRank,
      @NonNull TextView tvRecent, @NonNull TextView tvSeason, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime, @NonNull TextView tvTotalConsume) {
    this.rootView = rootView;
    this.imLevel = imLevel;
    this.imageView = imageView;
    this.llEmpty = llEmpty;
    this.llScreenshot = llScreenshot;
    this.rlBg = rlBg;
    this.rlConsume = rlConsume;
    this.rlRank = rlRank;
    this.rlScreenshot = rlScreenshot;
    this.rlSeason = rlSeason;
    this.rlShare = rlShare;
    this.rvSeason = rvSeason;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textDes = textDes;
    this.toolbar = toolbar;
    this.tvBestGrades = tvBestGrades;
    this.tvConsume = tvConsume;
    this.tvLevel = tvLevel;
    this.tvLevelRank = tvLevelRank;
    this.tvRecent = tvRecent;
    this.tvSeason = tvSeason;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTotalConsume = tvTotalConsume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stands alone and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root. When attachToParent is
    // true, addView attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_activity_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySeasonBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block with a single failure exit. id is reassigned before every lookup, so a break
    // leaves it holding the first absent view's id. For a tree lacking both rl_share and tv_time,
    // rl_share comes first in the order and is the one reported.
    missingId: {
      id = R.id.im_level;
      ImageView imLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
        break missingId;
      }

      // The id image_view maps to the imageView field; each field name is its id with underscores
      // dropped and camel case applied, as with text_des and textDes.
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_screenshot;
      LinearLayout llScreenshot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_consume;
      RelativeLayout rlConsume = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlConsume == null) {
        break missingId;
      }

      // Cast to LinearLayout to match the rlRank field; a different view type under this id would
      // throw ClassCastException here.
      id = R.id.rl_rank;
      LinearLayout rlRank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_screenshot;
      RelativeLayout rlScreenshot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScreenshot == null) {
        break missingId;
      }

      id = R.id.rl_season;
      RelativeLayout rlSeason = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSeason == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv_season;
      RecyclerView rvSeason = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the include is wrapped by PublicIncludeTitleBinding.bind
      // right after the null check rather than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      PublicIncludeTitleBinding binding_toolbar = PublicIncludeTitleBinding.bind(toolbar);

      id = R.id.tv_best_grades;
      TextView tvBestGrades = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestGrades == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_rank;
      TextView tvLevelRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRank == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_consume;
      TextView tvTotalConsume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsume == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires the layout root
      // to be a RelativeLayout.
      return new SportActivitySeasonBinding((RelativeLayout) rootView, imLevel, imageView, llEmpty,
          llScreenshot, rlBg, rlConsume, rlRank, rlScreenshot, rlSeason, rlShare, rvSeason,
          swipeRefreshLayout, textDes, binding_toolbar, tvBestGrades, tvConsume, tvLevel,
          tvLevelRank, tvRecent, tvSeason, tvSpeed, tvTime, tvTotalConsume);
    }
    // Reached only through a break; getResourceName gives the full name of id for the message, and
    // the NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
