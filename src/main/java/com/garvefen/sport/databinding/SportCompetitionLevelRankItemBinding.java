/*
 * Keeps final references to thirty-four child views of the sport_competition_level_rank_item
 * layout so callers can update them without repeated lookups. A caller gets an instance in one of
 * two ways. It can use either inflate overload, both of which end in bind. Or it can pass an
 * already inflated root straight to bind. bind looks up each required child by id and, only when
 * every lookup succeeds, hands them all to the private constructor. The first absent id aborts
 * with a NullPointerException that names it.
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

import com.garvefen.fitnessbase.widget.CustomRatingBar;
import com.garvefen.sport.R;

public final class SportCompetitionLevelRankItemBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind. It is private and reachable only through
   * getRoot, so callers cannot swap the root a binding was built around.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is filled by bind from the child with the matching id and
   * is final. A binding therefore keeps pointing at the views of the root it was built from for
   * its whole life.
   */
  @NonNull
  public final RelativeLayout clBg;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView firstHead;

  @NonNull
  public final TextView firstNickname;

  @NonNull
  public final ImageView imTab;

  @NonNull
  public final ImageView imTabFirst;

  @NonNull
  public final ImageView imTabSecond;

  @NonNull
  public final ImageView imTabThird;

  @NonNull
  public final ImageView imUserHead;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llStarFirst;

  @NonNull
  public final LinearLayout llStarSecond;

  @NonNull
  public final LinearLayout llStarThird;

  /**
   * CustomRatingBar comes from the shared fitnessbase widget package. findChildViewById is generic
   * and is typed by the assignment in bind. So a view under this id of some other class fails
   * there with ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final CustomRatingBar ratingBarFirst;

  @NonNull
  public final CustomRatingBar ratingBarSecond;

  @NonNull
  public final CustomRatingBar ratingBarThird;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView secondHead;

  @NonNull
  public final TextView secondNickname;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView third;

  @NonNull
  public final ImageView thirdHead;

  @NonNull
  public final TextView thirdNickname;

  @NonNull
  public final TextView tvFirstScore;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondScore;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStarFirst;

  @NonNull
  public final TextView tvStarSecond;

  @NonNull
  public final TextView tvStarThird;

  @NonNull
  public final TextView tvThirdScore;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself does no checks and only stores the references.
   */
  private SportCompetitionLevelRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clBg, @NonNull ImageView first, @NonNull ImageView firstHead,
      @NonNull TextView firstNickname, @NonNull ImageView imTab, @NonNull ImageView imTabFirst,
      @NonNull ImageView imTabSecond, @NonNull ImageView imTabThird, @NonNull ImageView imUserHead,
      @NonNull LinearLayout llStar, @NonNull LinearLayout llStarFirst,
      @NonNull LinearLayout llStarSecond, @NonNull LinearLayout llStarThird,
      @NonNull CustomRatingBar ratingBar, @NonNull CustomRatingBar ratingBarFirst,
      @NonNull CustomRatingBar ratingBarSecond, @NonNull CustomRatingBar ratingBarThird,
      @NonNull ImageView second, @NonNull ImageView secondHead, @NonNull TextView secondNickname,
      @NonNull TextView textName, @NonNull ImageView third, @NonNull ImageView thirdHead,
      @NonNull TextView thirdNickname, @NonNull TextView tvFirstScore, @NonNull TextView tvLevel,
      @NonNull TextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvSecondScore,
      @NonNull TextView tvStar, @NonNull TextView tvStarFirst, @NonNull TextView tvStarSecond,
      @NonNull TextView tvStarThird, @NonNull TextView tvThirdScore) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.first = first;
    this.firstHead = firstHead;
    this.firstNickname = firstNickname;
    this.imTab = imTab;
    this.imTabFirst = imTabFirst;
    this.imTabSecond = imTabSecond;
    this.imTabThird = imTabThird;
    this.imUserHead = imUserHead;
    this.llStar = llStar;
    this.llStarFirst = llStarFirst;
    this.llStarSecond = llStarSecond;
    this.llStarThird = llStarThird;
    this.ratingBar = ratingBar;
    this.ratingBarFirst = ratingBarFirst;
    this.ratingBarSecond = ratingBarSecond;
    this.ratingBarThird = ratingBarThird;
    this.second = second;
    this.secondHead = secondHead;
    this.secondNickname = secondNickname;
    this.textName = textName;
    this.third = third;
    this.thirdHead = thirdHead;
    this.thirdNickname = thirdNickname;
    this.tvFirstScore = tvFirstScore;
    this.tvLevel = tvLevel;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvSecondScore = tvSecondScore;
    this.tvStar = tvStar;
    this.tvStarFirst = tvStarFirst;
    this.tvStarSecond = tvStarSecond;
    this.tvStarThird = tvStarThird;
    this.tvThirdScore = tvThirdScore;
  }

  /**
   * Returns the same LinearLayout that bind received. The covariant return type lets callers use
   * it as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SportCompetitionLevelRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionLevelRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing the parent only lets the
    // inflater build matching layout params. Attaching is done separately below, so bind receives
    // this layout's root; LayoutInflater would return the parent instead if it attached the view
    // itself.
    View root = inflater.inflate(R.layout.sport_competition_level_rank_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose layout carries all these ids, including one inflated elsewhere. The
   * root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static SportCompetitionLevelRankItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id being looked up when a
    // break leaves the block.
    int id;
    // Any null lookup breaks out of this block and skips the return inside it. Falling past the
    // block's end therefore always means a required view was missing.
    missingId: {
      // id is assigned before each lookup, so after a break it names the lookup that failed.
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
      // Lookups run in the order below, so if both tv_level and tv_rank were absent, the error
      // would report tv_level, the earlier one.
      id = R.id.cl_bg;
      RelativeLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_head;
      ImageView firstHead = ViewBindings.findChildViewById(rootView, id);
      if (firstHead == null) {
        break missingId;
      }

      id = R.id.first_nickname;
      TextView firstNickname = ViewBindings.findChildViewById(rootView, id);
      if (firstNickname == null) {
        break missingId;
      }

      id = R.id.im_tab;
      ImageView imTab = ViewBindings.findChildViewById(rootView, id);
      if (imTab == null) {
        break missingId;
      }

      id = R.id.im_tab_first;
      ImageView imTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (imTabFirst == null) {
        break missingId;
      }

      id = R.id.im_tab_second;
      ImageView imTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (imTabSecond == null) {
        break missingId;
      }

      id = R.id.im_tab_third;
      ImageView imTabThird = ViewBindings.findChildViewById(rootView, id);
      if (imTabThird == null) {
        break missingId;
      }

      id = R.id.im_user_head;
      ImageView imUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imUserHead == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_star_first;
      LinearLayout llStarFirst = ViewBindings.findChildViewById(rootView, id);
      if (llStarFirst == null) {
        break missingId;
      }

      id = R.id.ll_star_second;
      LinearLayout llStarSecond = ViewBindings.findChildViewById(rootView, id);
      if (llStarSecond == null) {
        break missingId;
      }

      id = R.id.ll_star_third;
      LinearLayout llStarThird = ViewBindings.findChildViewById(rootView, id);
      if (llStarThird == null) {
        break missingId;
      }

      // The id ratingBar keeps its mixed-case resource name, so this lookup and the three after it
      // use R.id.ratingBar rather than a snake_case form. Renaming the id in the layout breaks
      // these references at compile time.
      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_first;
      CustomRatingBar ratingBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFirst == null) {
        break missingId;
      }

      id = R.id.ratingBar_second;
      CustomRatingBar ratingBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSecond == null) {
        break missingId;
      }

      id = R.id.ratingBar_third;
      CustomRatingBar ratingBarThird = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarThird == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_head;
      ImageView secondHead = ViewBindings.findChildViewById(rootView, id);
      if (secondHead == null) {
        break missingId;
      }

      id = R.id.second_nickname;
      TextView secondNickname = ViewBindings.findChildViewById(rootView, id);
      if (secondNickname == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_head;
      ImageView thirdHead = ViewBindings.findChildViewById(rootView, id);
      if (thirdHead == null) {
        break missingId;
      }

      id = R.id.third_nickname;
      TextView thirdNickname = ViewBindings.findChildViewById(rootView, id);
      if (thirdNickname == null) {
        break missingId;
      }

      id = R.id.tv_first_score;
      TextView tvFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstScore == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_second_score;
      TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star_first;
      TextView tvStarFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStarFirst == null) {
        break missingId;
      }

      id = R.id.tv_star_second;
      TextView tvStarSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSecond == null) {
        break missingId;
      }

      id = R.id.tv_star_third;
      TextView tvStarThird = ViewBindings.findChildViewById(rootView, id);
      if (tvStarThird == null) {
        break missingId;
      }

      id = R.id.tv_third_score;
      TextView tvThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdScore == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. If the root is not a
      // LinearLayout, the cast throws ClassCastException here rather than the missing-id error.
      return new SportCompetitionLevelRankItemBinding((LinearLayout) rootView, clBg, first,
          firstHead, firstNickname, imTab, imTabFirst, imTabSecond, imTabThird, imUserHead, llStar,
          llStarFirst, llStarSecond, llStarThird, ratingBar, ratingBarFirst, ratingBarSecond,
          ratingBarThird, second, secondHead, secondNickname, textName, third, thirdHead,
          thirdNickname, tvFirstScore, tvLevel, tvRank, tvScore, tvSecondScore, tvStar,
          tvStarFirst, tvStarSecond, tvStarThird, tvThirdScore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable entry such as tv_rank instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
