/*
 * Connects one inflated screen layout to typed references for its child views: the two inflate
 * methods create the view tree and pass its root to bind, which finds each required child by id in
 * a fixed order and builds the object only when every lookup succeeds. Fields are filled once in
 * the private constructor and never reassigned, so a caller holding an instance can use every
 * public view without null checks. The included title bar is exposed as its own binding object,
 * built from the child view found under its id. If any required view is absent, bind throws
 * instead of returning a partly filled object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.sport.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public final class SportActivityOfficialCompetitionBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; it stays private and is reached only through
   * getRoot, and bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRatingBar crb;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imBottom;

  @NonNull
  public final ImageView imCompetition;

  @NonNull
  public final ImageView imDetail;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imMiddle;

  @NonNull
  public final ImageView imRank;

  @NonNull
  public final ImageView imSeason;

  @NonNull
  public final ImageView imStarIcon;

  @NonNull
  public final ImageView imTop;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llStarBg;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by id and hands it
   * to PublicIncludeTitleBinding.bind, so the title bar's own children are reached through this
   * object.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStarCount;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * 26 child lookups have returned a view; that is what makes the NonNull marks on the public
   * fields hold.
   */
  private SportActivityOfficialCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRatingBar crb, @NonNull ImageView imAdd, @NonNull ImageView imBottom,
      @NonNull ImageView imCompetition, @NonNull ImageView imDetail, @NonNull ImageView imLevel,
      @NonNull ImageView imMiddle, @NonNull ImageView imRank, @NonNull ImageView imSeason,
      @NonNull ImageView imStarIcon, @NonNull ImageView imTop, @NonNull LinearLayout llExchange,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llRank, @NonNull LinearLayout llSeason,
      @NonNull LinearLayout llStarBg, @NonNull RelativeLayout rlSeason,
      @NonNull RelativeLayout rlTitle, @NonNull PublicIncludeTitleBinding roomToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDescribe,
      @NonNull TextView tvLevel, @NonNull TextView tvMatch, @NonNull TextView tvSeason,
      @NonNull TextView tvStar, @NonNull TextView tvStarCount) {
    this.rootView = rootView;
    this.crb = crb;
    this.imAdd = imAdd;
    this.imBottom = imBottom;
    this.imCompetition = imCompetition;
    this.imDetail = imDetail;
    this.imLevel = imLevel;
    this.imMiddle = imMiddle;
    this.imRank = imRank;
    this.imSeason = imSeason;
    this.imStarIcon = imStarIcon;
    this.imTop = imTop;
    this.llExchange = llExchange;
    this.llHistory = llHistory;
    this.llRank = llRank;
    this.llSeason = llSeason;
    this.llStarBg = llStarBg;
    this.rlSeason = rlSeason;
    this.rlTitle = rlTitle;
    this.roomToolbar = roomToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescribe = tvDescribe;
    this.tvLevel = tvLevel;
    this.tvMatch = tvMatch;
    this.tvSeason = tvSeason;
    this.tvStar = tvStar;
    this.tvStarCount = tvStarCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the layout's root then has no parent layout params
   * to resolve against, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static SportActivityOfficialCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityOfficialCompetitionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved for the parent's layout
    // type, but attachToRoot is false so the inflater does not add the view and returns the
    // inflated root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sport_activity_official_competition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one produced by inflate, so it can
   * also bind a layout already set as an activity's content view; the argument must itself be the
   * layout's RelativeLayout root.
   */
  @NonNull
  public static SportActivityOfficialCompetitionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, which the code after the block turns into the error message.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that id is reported; for
      // example, if crb is found but im_add is not, the break leaves id equal to R.id.im_add and
      // later views are never checked.
      id = R.id.crb;
      CustomRatingBar crb = ViewBindings.findChildViewById(rootView, id);
      if (crb == null) {
        break missingId;
      }

      id = R.id.im_add;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.im_bottom;
      ImageView imBottom = ViewBindings.findChildViewById(rootView, id);
      if (imBottom == null) {
        break missingId;
      }

      id = R.id.im_competition;
      ImageView imCompetition = ViewBindings.findChildViewById(rootView, id);
      if (imCompetition == null) {
        break missingId;
      }

      id = R.id.im_detail;
      ImageView imDetail = ViewBindings.findChildViewById(rootView, id);
      if (imDetail == null) {
        break missingId;
      }

      id = R.id.im_level;
      ImageView imLevel = ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
        break missingId;
      }

      id = R.id.im_middle;
      ImageView imMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imMiddle == null) {
        break missingId;
      }

      id = R.id.im_rank;
      ImageView imRank = ViewBindings.findChildViewById(rootView, id);
      if (imRank == null) {
        break missingId;
      }

      id = R.id.im_season;
      ImageView imSeason = ViewBindings.findChildViewById(rootView, id);
      if (imSeason == null) {
        break missingId;
      }

      id = R.id.im_star_icon;
      ImageView imStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imStarIcon == null) {
        break missingId;
      }

      id = R.id.im_top;
      ImageView imTop = ViewBindings.findChildViewById(rootView, id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_season;
      LinearLayout llSeason = ViewBindings.findChildViewById(rootView, id);
      if (llSeason == null) {
        break missingId;
      }

      id = R.id.ll_star_bg;
      LinearLayout llStarBg = ViewBindings.findChildViewById(rootView, id);
      if (llStarBg == null) {
        break missingId;
      }

      id = R.id.rl_season;
      RelativeLayout rlSeason = ViewBindings.findChildViewById(rootView, id);
      if (rlSeason == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // Binding the included layout happens here, before swipeRefreshLayout is looked up, so a
      // missing view inside the title bar makes PublicIncludeTitleBinding.bind fail first, with an
      // error about that inner id.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new SportActivityOfficialCompetitionBinding((RelativeLayout) rootView, crb, imAdd,
          imBottom, imCompetition, imDetail, imLevel, imMiddle, imRank, imSeason, imStarIcon, imTop,
          llExchange, llHistory, llRank, llSeason, llStarBg, rlSeason, rlTitle,
          binding_roomToolbar, swipeRefreshLayout, tvDescribe, tvLevel, tvMatch, tvSeason, tvStar,
          tvStarCount);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry such as
    // ...:id/im_add; getResourceName throws Resources.NotFoundException if the id is unknown to
    // the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the absent view at bind time instead of getting an
    // object with a null field to fail on later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
