/*
 * Binds the challenge detail layout, with a toolbar, progress area, status images, avatar strip
 * and a set of text fields, to typed fields under a LinearLayout root. inflate builds the view
 * tree and hands it to bind, which resolves eighteen children in a fixed sequence: the toolbar
 * child through its own binding, then seventeen views by id. The first lookup that returns null
 * stops the sequence, so the exception reports only one missing id even if several are absent. All
 * references are captured once in final fields and are not re-queried later.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.fitnessbase.widget.DiscussionAvatarView;

public final class CommunityFragmentChallengeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested toolbar binding rather than the toolbar view; its contents come from
   * CommunityToolBarLayoutBinding.bind.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final ImageView imageChallenge;

  @NonNull
  public final ImageView imageChallengeStatus;

  @NonNull
  public final ImageView imageHaveComplete;

  @NonNull
  public final ImageView imageIconMore;

  /**
   * Typed as DiscussionAvatarView, so the layout must place that class at images_avatar or bind
   * fails on the cast.
   */
  @NonNull
  public final DiscussionAvatarView imagesAvatar;

  @NonNull
  public final ConstraintLayout linearCompleteCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textChallengeRule;

  @NonNull
  public final TextView textChallengeTime;

  @NonNull
  public final TextView textChallengeTitle;

  @NonNull
  public final TextView textCompleteCount;

  @NonNull
  public final TextView textCurrentProgressNumber;

  @NonNull
  public final TextView textCurrentProgressTxt;

  @NonNull
  public final TextView textHaveComplete;

  @NonNull
  public final TextView textRewardRule;

  @NonNull
  public final TextView textTotalTask;

  /**
   * Private, so instances only come from bind after every lookup has passed; the argument order
   * must match bind's call exactly because many parameters share a type and a swap would still
   * compile.
   */
  private CommunityFragmentChallengeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull ConstraintLayout constraintProgress, @NonNull ImageView imageChallenge,
      @NonNull ImageView imageChallengeStatus, @NonNull ImageView imageHaveComplete,
      @NonNull ImageView imageIconMore, @NonNull DiscussionAvatarView imagesAvatar,
      @NonNull ConstraintLayout linearCompleteCount, @NonNull ProgressBar progressBar,
      @NonNull TextView textChallengeRule, @NonNull TextView textChallengeTime,
      @NonNull TextView textChallengeTitle, @NonNull TextView textCompleteCount,
      @NonNull TextView textCurrentProgressNumber, @NonNull TextView textCurrentProgressTxt,
      @NonNull TextView textHaveComplete, @NonNull TextView textRewardRule,
      @NonNull TextView textTotalTask) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.constraintProgress = constraintProgress;
    this.imageChallenge = imageChallenge;
    this.imageChallengeStatus = imageChallengeStatus;
    this.imageHaveComplete = imageHaveComplete;
    this.imageIconMore = imageIconMore;
    this.imagesAvatar = imagesAvatar;
    this.linearCompleteCount = linearCompleteCount;
    this.progressBar = progressBar;
    this.textChallengeRule = textChallengeRule;
    this.textChallengeTime = textChallengeTime;
    this.textChallengeTitle = textChallengeTitle;
    this.textCompleteCount = textCompleteCount;
    this.textCurrentProgressNumber = textCurrentProgressNumber;
    this.textCurrentProgressTxt = textCurrentProgressTxt;
    this.textHaveComplete = textHaveComplete;
    this.textRewardRule = textRewardRule;
    this.textTotalTask = textTotalTask;
  }

  /**
   * Returns the LinearLayout root, the same object whose children bind searched.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root; with true the inflater would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.community_fragment_challenge_layout, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be this layout's LinearLayout root; the children are found by searching
   * below it.
   */
  @NonNull
  public static CommunityFragmentChallengeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      // The sequence runs from the toolbar to text_total_task; each step overwrites id first,
      // which is what lets the shared exception path name the right entry.
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Runs before any later lookup, so whatever CommunityToolBarLayoutBinding.bind does with the
      // toolbar happens before the remaining seventeen ids are checked.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.constraint_progress;
      ConstraintLayout constraintProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintProgress == null) {
        break missingId;
      }

      id = R.id.image_challenge;
      ImageView imageChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imageChallenge == null) {
        break missingId;
      }

      id = R.id.image_challenge_status;
      ImageView imageChallengeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageChallengeStatus == null) {
        break missingId;
      }

      id = R.id.image_have_complete;
      ImageView imageHaveComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageHaveComplete == null) {
        break missingId;
      }

      id = R.id.image_icon_more;
      ImageView imageIconMore = ViewBindings.findChildViewById(rootView, id);
      if (imageIconMore == null) {
        break missingId;
      }

      // A view of another class at this id is not treated as missing; the assignment cast throws
      // ClassCastException instead.
      id = R.id.images_avatar;
      DiscussionAvatarView imagesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imagesAvatar == null) {
        break missingId;
      }

      id = R.id.linear_complete_count;
      ConstraintLayout linearCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (linearCompleteCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_challenge_rule;
      TextView textChallengeRule = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeRule == null) {
        break missingId;
      }

      id = R.id.text_challenge_time;
      TextView textChallengeTime = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeTime == null) {
        break missingId;
      }

      id = R.id.text_challenge_title;
      TextView textChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeTitle == null) {
        break missingId;
      }

      id = R.id.text_complete_count;
      TextView textCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteCount == null) {
        break missingId;
      }

      id = R.id.text_current_progress_number;
      TextView textCurrentProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentProgressNumber == null) {
        break missingId;
      }

      id = R.id.text_current_progress_txt;
      TextView textCurrentProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentProgressTxt == null) {
        break missingId;
      }

      id = R.id.text_have_complete;
      TextView textHaveComplete = ViewBindings.findChildViewById(rootView, id);
      if (textHaveComplete == null) {
        break missingId;
      }

      id = R.id.text_reward_rule;
      TextView textRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (textRewardRule == null) {
        break missingId;
      }

      // Example: with only text_reward_rule and text_total_task absent, the break at
      // text_reward_rule leaves id there, so the message names text_reward_rule and this lookup
      // never runs.
      id = R.id.text_total_task;
      TextView textTotalTask = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTask == null) {
        break missingId;
      }

      // Arguments follow the field order declared above, which matches the constructor's parameter
      // list.
      return new CommunityFragmentChallengeLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, constraintProgress, imageChallenge, imageChallengeStatus,
          imageHaveComplete, imageIconMore, imagesAvatar, linearCompleteCount, progressBar,
          textChallengeRule, textChallengeTime, textChallengeTitle, textCompleteCount,
          textCurrentProgressNumber, textCurrentProgressTxt, textHaveComplete, textRewardRule,
          textTotalTask);
    }
    // Reached only through a break; getResourceName converts the int id to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
