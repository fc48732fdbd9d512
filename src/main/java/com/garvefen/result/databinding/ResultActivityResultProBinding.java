/*
 * Binds the result_activity_result_pro layout to typed fields so callers reach its views without
 * their own lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id, wraps the toolbar child in its own ResultActionbarMineBinding,
 * and passes everything to the private constructor. A tree missing any required id fails with a
 * NullPointerException naming that id, so callers never get a half-filled object. The root must be
 * a RelativeLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.fitnessbase.RatingBarView;
import com.garvefen.fitnessbase.widget.CustomRatingBar;
import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once by the constructor, so an instance always points into
 * the one tree that bind received.
 */
public final class ResultActivityResultProBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBarView crb;

  @NonNull
  public final CustomRatingBar customRatingBar;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imCutGrade;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imRoundBg;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final ImageView imUpLevel;

  @NonNull
  public final ImageView imUpWin;

  @NonNull
  public final ImageView imUpgrade;

  @NonNull
  public final ImageView imWin;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RelativeLayout rlCompetition;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final RelativeLayout rlWin;

  @NonNull
  public final RecyclerView rvResultPro;

  /**
   * This field is a nested binding, not a View: the toolbar's own children are reached through its
   * fields, and its root is the toolbar child found in bind.
   */
  @NonNull
  public final ResultActionbarMineBinding toolbar;

  @NonNull
  public final TextView tvGradle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ResultActivityResultProBinding(@NonNull RelativeLayout rootView, @NonNull RatingBarView crb,
      @NonNull CustomRatingBar customRatingBar, @NonNull ImageView imBg,
      @NonNull ImageView imCutGrade, @NonNull ImageView imLevel, @NonNull ImageView imRoundBg,
      @NonNull ImageView imStar, @NonNull ImageView imUpLevel, @NonNull ImageView imUpWin,
      @NonNull ImageView imUpgrade, @NonNull ImageView imWin, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llStar, @NonNull RelativeLayout rlCompetition,
      @NonNull RelativeLayout rlLevel, @NonNull RelativeLayout rlUp, @NonNull RelativeLayout rlWin,
      @NonNull RecyclerView rvResultPro, @NonNull ResultActionbarMineBinding toolbar,
      @NonNull TextView tvGradle, @NonNull TextView tvLevel, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.crb = crb;
    this.customRatingBar = customRatingBar;
    this.imBg = imBg;
    this.imCutGrade = imCutGrade;
    this.imLevel = imLevel;
    this.imRoundBg = imRoundBg;
    this.imStar = imStar;
    this.imUpLevel = imUpLevel;
    this.imUpWin = imUpWin;
    this.imUpgrade = imUpgrade;
    this.imWin = imWin;
    this.llShare = llShare;
    this.llStar = llStar;
    this.rlCompetition = rlCompetition;
    this.rlLevel = rlLevel;
    this.rlUp = rlUp;
    this.rlWin = rlWin;
    this.rvResultPro = rvResultPro;
    this.toolbar = toolbar;
    this.tvGradle = tvGradle;
    this.tvLevel = tvLevel;
    this.tvStar = tvStar;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ResultActivityResultProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ResultActivityResultProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the root gets layout params suited to that
    // container. Passing false keeps inflate returning the layout root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.result_activity_result_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from the same layout. For example, if crb through
   * im_cutGrade are present but im_level is absent, the lookups stop there and the exception names
   * im_level, even if later ids are also missing.
   */
  @NonNull
  public static ResultActivityResultProBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed.
      id = R.id.crb;
      RatingBarView crb = ViewBindings.findChildViewById(rootView, id);
      if (crb == null) {
        break missingId;
      }

      id = R.id.custom_rating_bar;
      CustomRatingBar customRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (customRatingBar == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.im_cutGrade;
      ImageView imCutGrade = ViewBindings.findChildViewById(rootView, id);
      if (imCutGrade == null) {
        break missingId;
      }

      id = R.id.im_level;
      ImageView imLevel = ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
        break missingId;
      }

      id = R.id.im_round_bg;
      ImageView imRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (imRoundBg == null) {
        break missingId;
      }

      id = R.id.im_star;
      ImageView imStar = ViewBindings.findChildViewById(rootView, id);
      if (imStar == null) {
        break missingId;
      }

      id = R.id.im_up_level;
      ImageView imUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (imUpLevel == null) {
        break missingId;
      }

      id = R.id.im_up_win;
      ImageView imUpWin = ViewBindings.findChildViewById(rootView, id);
      if (imUpWin == null) {
        break missingId;
      }

      id = R.id.im_upgrade;
      ImageView imUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imUpgrade == null) {
        break missingId;
      }

      id = R.id.im_win;
      ImageView imWin = ViewBindings.findChildViewById(rootView, id);
      if (imWin == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.rl_competition;
      RelativeLayout rlCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetition == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.rl_win;
      RelativeLayout rlWin = ViewBindings.findChildViewById(rootView, id);
      if (rlWin == null) {
        break missingId;
      }

      id = R.id.rv_result_pro;
      RecyclerView rvResultPro = ViewBindings.findChildViewById(rootView, id);
      if (rvResultPro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is passed to the nested binding instead of being stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children. If one of them is missing, it throws
      // from there, before any later id in this method is checked.
      ResultActionbarMineBinding binding_toolbar = ResultActionbarMineBinding.bind(toolbar);

      id = R.id.tv_gradle;
      TextView tvGradle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child id
      // was found.
      return new ResultActivityResultProBinding((RelativeLayout) rootView, crb, customRatingBar,
          imBg, imCutGrade, imLevel, imRoundBg, imStar, imUpLevel, imUpWin, imUpgrade, imWin,
          llShare, llStar, rlCompetition, rlLevel, rlUp, rlWin, rvResultPro, binding_toolbar,
          tvGradle, tvLevel, tvStar);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so
    // the message shows the package and the id entry of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
