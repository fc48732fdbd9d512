/*
 * Binds the community_sport_team_title_view_layout layout: a FrameLayout root and seventeen
 * required child views, among them a ConstraintLayout, a ProgressBar and several ImageViews and
 * TextViews. Both inflate overloads inflate the tree without attaching it, optionally add it to
 * the parent, and then call bind. bind looks up each child among the views under the root in a
 * fixed order. It builds the binding only when all seventeen are found; at the first absent ID it
 * throws a NullPointerException carrying that ID's resource name.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunitySportTeamTitleViewLayoutBinding implements ViewBinding {
  /**
   * The top FrameLayout, reachable through getRoot; unlike the item bindings, no child field
   * shares this object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID among the root's descendants rather than taken from the root, so it is a separate
   * view nested inside the FrameLayout.
   */
  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final FrameLayout frameLayoutTeam;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageRuleDot;

  @NonNull
  public final ImageView imageTeamIcon;

  /**
   * Holds the ProgressBar from the layout; its range and progress are left to the code that uses
   * this binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textMemberCountTxt;

  @NonNull
  public final TextView textMemberCountValue;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textTeamCalorieValue;

  @NonNull
  public final TextView textTeamLevelValue;

  @NonNull
  public final TextView textTeamName;

  @NonNull
  public final TextView textTeamRestCalorie;

  @NonNull
  public final TextView textTotalIntegralTxt;

  @NonNull
  public final TextView textTotalIntegralValue;

  @NonNull
  public final TextView textTotalMemberCountValue;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that each
   * argument was found and is non-null.
   */
  private CommunitySportTeamTitleViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull FrameLayout frameLayoutTeam,
      @NonNull ImageView imageMore, @NonNull ImageView imageRuleDot,
      @NonNull ImageView imageTeamIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView textMemberCountTxt, @NonNull TextView textMemberCountValue,
      @NonNull TextView textRank, @NonNull TextView textShare,
      @NonNull TextView textTeamCalorieValue, @NonNull TextView textTeamLevelValue,
      @NonNull TextView textTeamName, @NonNull TextView textTeamRestCalorie,
      @NonNull TextView textTotalIntegralTxt, @NonNull TextView textTotalIntegralValue,
      @NonNull TextView textTotalMemberCountValue) {
    this.rootView = rootView;
    this.constraintBg = constraintBg;
    this.frameLayoutTeam = frameLayoutTeam;
    this.imageMore = imageMore;
    this.imageRuleDot = imageRuleDot;
    this.imageTeamIcon = imageTeamIcon;
    this.progressBar = progressBar;
    this.textMemberCountTxt = textMemberCountTxt;
    this.textMemberCountValue = textMemberCountValue;
    this.textRank = textRank;
    this.textShare = textShare;
    this.textTeamCalorieValue = textTeamCalorieValue;
    this.textTeamLevelValue = textTeamLevelValue;
    this.textTeamName = textTeamName;
    this.textTeamRestCalorie = textTeamRestCalorie;
    this.textTotalIntegralTxt = textTotalIntegralTxt;
    this.textTotalIntegralValue = textTotalIntegralValue;
    this.textTotalMemberCountValue = textTotalMemberCountValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitySportTeamTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitySportTeamTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view; the parent, if given, only supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.community_sport_team_title_view_layout, parent, false);
    // The parent is added to only when asked; passing true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitySportTeamTitleViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field order, starting with constraint_bg and ending with
      // text_total_member_count_value; that order decides which ID is reported when more than one
      // is missing.
      id = R.id.constraint_bg;
      // findChildViewById searches the views below rootView, so an ID placed on the root itself
      // would not be found here.
      ConstraintLayout constraintBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintBg == null) {
        break missingId;
      }

      id = R.id.frame_layout_team;
      FrameLayout frameLayoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTeam == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_rule_dot;
      ImageView imageRuleDot = ViewBindings.findChildViewById(rootView, id);
      if (imageRuleDot == null) {
        break missingId;
      }

      id = R.id.image_team_icon;
      ImageView imageTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamIcon == null) {
        break missingId;
      }

      // Every later lookup is skipped once one fails, because break leaves the whole labeled block
      // at once.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_member_count_txt;
      TextView textMemberCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCountTxt == null) {
        break missingId;
      }

      id = R.id.text_member_count_value;
      TextView textMemberCountValue = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCountValue == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_team_calorie_value;
      TextView textTeamCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (textTeamCalorieValue == null) {
        break missingId;
      }

      id = R.id.text_team_level_value;
      TextView textTeamLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (textTeamLevelValue == null) {
        break missingId;
      }

      // text_team_name is also used by the team item layout, but this lookup only searches the
      // tree under this root.
      id = R.id.text_team_name;
      TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      id = R.id.text_team_rest_calorie;
      TextView textTeamRestCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textTeamRestCalorie == null) {
        break missingId;
      }

      id = R.id.text_total_integral_txt;
      TextView textTotalIntegralTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTotalIntegralTxt == null) {
        break missingId;
      }

      id = R.id.text_total_integral_value;
      TextView textTotalIntegralValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalIntegralValue == null) {
        break missingId;
      }

      id = R.id.text_total_member_count_value;
      TextView textTotalMemberCountValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMemberCountValue == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seventeen lookups succeed; if the root has
      // another type it throws ClassCastException here instead of the missing-view error.
      return new CommunitySportTeamTitleViewLayoutBinding((FrameLayout) rootView, constraintBg,
          frameLayoutTeam, imageMore, imageRuleDot, imageTeamIcon, progressBar, textMemberCountTxt,
          textMemberCountValue, textRank, textShare, textTeamCalorieValue, textTeamLevelValue,
          textTeamName, textTeamRestCalorie, textTotalIntegralTxt, textTotalIntegralValue,
          textTotalMemberCountValue);
    }
    // For example, if the first six views exist but text_member_count_txt does not, id still holds
    // R.id.text_member_count_txt, and getResourceName turns it into a name such as
    // package:id/text_member_count_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message carries the ID's name, not as
    // a null return, so callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
