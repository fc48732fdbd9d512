/*
 * Gives typed access to the views of the inflated sport_fragment_elliptical_competition layout: a
 * RelativeLayout root with an EllipticalCompetitionViewGroup, a head image, a RecyclerView, two
 * relative layouts, a LottieAnimationView and three text views. Both inflate overloads end in
 * bind, which looks up all nine children by id in a fixed order. It passes them with the cast root
 * to the private constructor, or throws naming the first id it cannot find, so a returned binding
 * never holds null fields.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.elliptical.EllipticalCompetitionViewGroup;

public final class SportFragmentEllipticalCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EllipticalCompetitionViewGroup competitionViewGroup;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCompetition;

  @NonNull
  public final RelativeLayout rlCompetitionFirst;

  /**
   * Declared as LottieAnimationView, so the view under the rowingWorkoutBackgroundViewGroup id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView rowingWorkoutBackgroundViewGroup;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPercent;

  private SportFragmentEllipticalCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull EllipticalCompetitionViewGroup competitionViewGroup, @NonNull ImageView ivHead,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCompetition,
      @NonNull RelativeLayout rlCompetitionFirst,
      @NonNull LottieAnimationView rowingWorkoutBackgroundViewGroup, @NonNull TextView tvDescribe,
      @NonNull TextView tvNickname, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.competitionViewGroup = competitionViewGroup;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.rlCompetition = rlCompetition;
    this.rlCompetitionFirst = rlCompetitionFirst;
    this.rowingWorkoutBackgroundViewGroup = rowingWorkoutBackgroundViewGroup;
    this.tvDescribe = tvDescribe;
    this.tvNickname = tvNickname;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentEllipticalCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentEllipticalCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it. With
    // false, a null parent simply means no layout params from a parent during inflation.
    View root = inflater.inflate(R.layout.sport_fragment_elliptical_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups stop at the first null. For example, if rowingWorkoutBackgroundViewGroup and
   * tv_nickname are both absent, only rowingWorkoutBackgroundViewGroup is reported, because it is
   * checked sixth and tv_nickname eighth.
   */
  @NonNull
  public static SportFragmentEllipticalCompetitionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.competitionViewGroup;
      // The generic lookup casts on assignment. A view of the wrong class under this id throws
      // ClassCastException before the null check can run.
      EllipticalCompetitionViewGroup competitionViewGroup = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rowingWorkoutBackgroundViewGroup;
      // The id name must match R.id exactly as written. Renaming it in the layout without renaming
      // it here leaves this lookup null and triggers the missing-view exception.
      LottieAnimationView rowingWorkoutBackgroundViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rowingWorkoutBackgroundViewGroup == null) {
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

      // The RelativeLayout cast on the root runs only after all nine children are found. A
      // different root class therefore surfaces as ClassCastException here.
      return new SportFragmentEllipticalCompetitionBinding((RelativeLayout) rootView,
          competitionViewGroup, ivHead, recyclerView, rlCompetition, rlCompetitionFirst,
          rowingWorkoutBackgroundViewGroup, tvDescribe, tvNickname, tvPercent);
    }
    // The message uses the package:type/entry form of the id, for example ending in
    // id/competitionViewGroup when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
