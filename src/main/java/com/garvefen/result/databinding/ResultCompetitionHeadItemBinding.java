/*
 * Gives typed access to eleven views inside R.layout.result_competition_head_item, whose root is a
 * RelativeLayout. Callers get an instance from one of the inflate overloads, which build the tree
 * and pass it to bind, or from bind on a tree they already have. bind finds every child by ID and
 * throws if any is missing, so each public field is non-null once construction returns.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.fitnessbase.RatingBarView;
import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultCompetitionHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * crbView is a RatingBarView from the fitnessbase package; like the other fields it is only a
   * found reference, and this class sets no state on it.
   */
  @NonNull
  public final RatingBarView crbView;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imSeason;

  @NonNull
  public final ImageView imStarIcon;

  @NonNull
  public final ImageView imWin;

  @NonNull
  public final LinearLayout llStarBg;

  /**
   * rlWin is a RelativeLayout found below the root, so it is a different view from rootView even
   * though both have that type.
   */
  @NonNull
  public final RelativeLayout rlWin;

  @NonNull
  public final TextView tvGradle;

  @NonNull
  public final TextView tvSeasonTitle;

  @NonNull
  public final TextView tvSeasonType;

  @NonNull
  public final TextView tvStarCount;

  /**
   * Only bind calls this, after every lookup has passed.
   */
  private ResultCompetitionHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBarView crbView, @NonNull ImageView imLevel, @NonNull ImageView imSeason,
      @NonNull ImageView imStarIcon, @NonNull ImageView imWin, @NonNull LinearLayout llStarBg,
      @NonNull RelativeLayout rlWin, @NonNull TextView tvGradle, @NonNull TextView tvSeasonTitle,
      @NonNull TextView tvSeasonType, @NonNull TextView tvStarCount) {
    this.rootView = rootView;
    this.crbView = crbView;
    this.imLevel = imLevel;
    this.imSeason = imSeason;
    this.imStarIcon = imStarIcon;
    this.imWin = imWin;
    this.llStarBg = llStarBg;
    this.rlWin = rlWin;
    this.tvGradle = tvGradle;
    this.tvSeasonTitle = tvSeasonTitle;
    this.tvSeasonType = tvSeasonType;
    this.tvStarCount = tvStarCount;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers can use RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCompetitionHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCompetitionHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root; with true, inflate would return
    // parent instead and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.result_competition_head_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCompetitionHeadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups run in field order; each sets id before searching, so a break leaves id
    // pointing at the view that failed.
    missingId: {
      id = R.id.crb_view;
      RatingBarView crbView = ViewBindings.findChildViewById(rootView, id);
      // Example: if crb_view is missing, nothing else is looked up and the message names
      // crb_view's resource.
      if (crbView == null) {
        break missingId;
      }

      id = R.id.im_level;
      ImageView imLevel = ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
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

      id = R.id.im_win;
      ImageView imWin = ViewBindings.findChildViewById(rootView, id);
      if (imWin == null) {
        break missingId;
      }

      id = R.id.ll_star_bg;
      LinearLayout llStarBg = ViewBindings.findChildViewById(rootView, id);
      if (llStarBg == null) {
        break missingId;
      }

      id = R.id.rl_win;
      RelativeLayout rlWin = ViewBindings.findChildViewById(rootView, id);
      if (rlWin == null) {
        break missingId;
      }

      id = R.id.tv_gradle;
      TextView tvGradle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradle == null) {
        break missingId;
      }

      id = R.id.tv_season_title;
      TextView tvSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_season_type;
      TextView tvSeasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonType == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a wrong root type surfaces as ClassCastException
      // only when all children were found.
      return new ResultCompetitionHeadItemBinding((RelativeLayout) rootView, crbView, imLevel,
          imSeason, imStarIcon, imWin, llStarBg, rlWin, tvGradle, tvSeasonTitle, tvSeasonType,
          tvStarCount);
    }
    // Yields the package-qualified resource name, for example that of tv_star_count if that was
    // the view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
