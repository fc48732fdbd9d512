/*
 * Wraps an inflated team-detail layout whose top view is a NestedScrollView and exposes 32 of its
 * child views as public final fields, so callers can reach them without their own findViewById
 * calls. The inflate methods build the tree from
 * R.layout.community_fragment_mine_sport_team_detail_layout and hand it to bind. bind can also be
 * called on its own for a tree that already exists. bind resolves every id before it calls the
 * private constructor, so a finished binding never holds a null field. A tree that lacks any of
 * the ids yields a NullPointerException instead of a binding.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.community.ui.club.ClubTitleView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances hold only references to views and never change after construction, so one binding
 * stays tied to one view tree for its whole life. A new tree needs a new bind call.
 */
public final class CommunityFragmentMineSportTeamDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its type means bind requires the tree's top view to
   * be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every field below, this is filled only when bind found a child with the matching id,
   * which is why the non-null annotation holds.
   */
  @NonNull
  public final ConstraintLayout constraintItemMember;

  @NonNull
  public final FrameLayout frameStar;

  @NonNull
  public final ShapeableImageView imageMemberAvatar;

  @NonNull
  public final ImageView imageSportStarAvatar;

  @NonNull
  public final ImageView imageToAnnounce;

  @NonNull
  public final LinearLayout linearChallenge;

  @NonNull
  public final LinearLayout linearMember;

  @NonNull
  public final LinearLayout linearNotice;

  @NonNull
  public final LinearLayout llChatRoom;

  /**
   * This binding sets no adapter or layout manager on either RecyclerView, so the caller has to
   * attach them before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerChallenge;

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final RelativeLayout relativeMemberTitle;

  @NonNull
  public final TextView textAnnounce;

  @NonNull
  public final TextView textChallenge;

  @NonNull
  public final TextView textChatName;

  @NonNull
  public final TextView textChatSecond;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final TextView textMemberCalorie;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final TextView textMemberName;

  @NonNull
  public final TextView textMemberRank;

  @NonNull
  public final TextView textMemberTotalCount;

  @NonNull
  public final TextView textNotMessage;

  @NonNull
  public final TextView textNotSportStar;

  @NonNull
  public final TextView textOnlineNumber;

  @NonNull
  public final TextView textReleaseChallenge;

  @NonNull
  public final TextView textSportStarCalorie;

  @NonNull
  public final TextView textSportStarName;

  @NonNull
  public final TextView textTodayCalorie;

  /**
   * Typed as ClubTitleView, so the layout must place that class, or a subclass, at title_view.
   */
  @NonNull
  public final ClubTitleView titleView;

  /**
   * Both line fields are typed as plain View, so any view class may sit at these ids without
   * breaking the cast in bind.
   */
  @NonNull
  public final View viewChallengeLine;

  @NonNull
  public final View viewMemberLine;

  /**
   * Private, so bind is the only way to build an instance. It runs only after every lookup has
   * returned non-null.
   */
  private CommunityFragmentMineSportTeamDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintItemMember, @NonNull FrameLayout frameStar,
      @NonNull ShapeableImageView imageMemberAvatar, @NonNull ImageView imageSportStarAvatar,
      @NonNull ImageView imageToAnnounce, @NonNull LinearLayout linearChallenge,
      @NonNull LinearLayout linearMember, @NonNull LinearLayout linearNotice,
      @NonNull LinearLayout llChatRoom, @NonNull RecyclerView recyclerChallenge,
      @NonNull RecyclerView recyclerMember, @NonNull RelativeLayout relativeMemberTitle,
      @NonNull TextView textAnnounce, @NonNull TextView textChallenge, @NonNull TextView textChatName,
      @NonNull TextView textChatSecond, @NonNull TextView textMember,
      @NonNull TextView textMemberCalorie, @NonNull TextView textMemberCount,
      @NonNull TextView textMemberName, @NonNull TextView textMemberRank,
      @NonNull TextView textMemberTotalCount, @NonNull TextView textNotMessage,
      @NonNull TextView textNotSportStar, @NonNull TextView textOnlineNumber,
      @NonNull TextView textReleaseChallenge, @NonNull TextView textSportStarCalorie,
      @NonNull TextView textSportStarName, @NonNull TextView textTodayCalorie,
      @NonNull ClubTitleView titleView, @NonNull View viewChallengeLine,
      @NonNull View viewMemberLine) {
    // Plain field stores. Arguments arrive in the same order as the fields, and many share a type,
    // so swapping two TextView arguments here or at the call in bind would still compile but would
    // wire the wrong views.
    this.rootView = rootView;
    this.constraintItemMember = constraintItemMember;
    this.frameStar = frameStar;
    this.imageMemberAvatar = imageMemberAvatar;
    this.imageSportStarAvatar = imageSportStarAvatar;
    this.imageToAnnounce = imageToAnnounce;
    this.linearChallenge = linearChallenge;
    this.linearMember = linearMember;
    this.linearNotice = linearNotice;
    this.llChatRoom = llChatRoom;
    this.recyclerChallenge = recyclerChallenge;
    this.recyclerMember = recyclerMember;
    this.relativeMemberTitle = relativeMemberTitle;
    this.textAnnounce = textAnnounce;
    this.textChallenge = textChallenge;
    this.textChatName = textChatName;
    this.textChatSecond = textChatSecond;
    this.textMember = textMember;
    this.textMemberCalorie = textMemberCalorie;
    this.textMemberCount = textMemberCount;
    this.textMemberName = textMemberName;
    this.textMemberRank = textMemberRank;
    this.textMemberTotalCount = textMemberTotalCount;
    this.textNotMessage = textNotMessage;
    this.textNotSportStar = textNotSportStar;
    this.textOnlineNumber = textOnlineNumber;
    this.textReleaseChallenge = textReleaseChallenge;
    this.textSportStarCalorie = textSportStarCalorie;
    this.textSportStarName = textSportStarName;
    this.textTodayCalorie = textTodayCalorie;
    this.titleView = titleView;
    this.viewChallengeLine = viewChallengeLine;
    this.viewMemberLine = viewMemberLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore get no
   * parent to resolve against, so the caller must supply layout params when adding the root
   * somewhere.
   */
  @NonNull
  public static CommunityFragmentMineSportTeamDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentMineSportTeamDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater uses it only to build the
    // root's LayoutParams. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.community_fragment_mine_sport_team_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, for example one a fragment received from elsewhere. It fails with a
   * NullPointerException for a missing id, or with a ClassCastException when a found view or the
   * root has the wrong class.
   */
  @NonNull
  public static CommunityFragmentMineSportTeamDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the error
    // path, with id still holding the id that failed. For example, if frame_star is absent,
    // constraint_item_member is found, id is set to R.id.frame_star, the null check breaks, and
    // the message names frame_star.
    missingId: {
      // Lookups run in field-name order, A to Z, so when several ids are missing, only the first
      // one in that order is reported, not the first one in the layout.
      id = R.id.constraint_item_member;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches.
      ConstraintLayout constraintItemMember = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemMember == null) {
        break missingId;
      }

      id = R.id.frame_star;
      FrameLayout frameStar = ViewBindings.findChildViewById(rootView, id);
      if (frameStar == null) {
        break missingId;
      }

      id = R.id.image_member_avatar;
      ShapeableImageView imageMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageMemberAvatar == null) {
        break missingId;
      }

      id = R.id.image_sport_star_avatar;
      ImageView imageSportStarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageSportStarAvatar == null) {
        break missingId;
      }

      id = R.id.image_to_announce;
      ImageView imageToAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (imageToAnnounce == null) {
        break missingId;
      }

      id = R.id.linear_challenge;
      LinearLayout linearChallenge = ViewBindings.findChildViewById(rootView, id);
      if (linearChallenge == null) {
        break missingId;
      }

      id = R.id.linear_member;
      LinearLayout linearMember = ViewBindings.findChildViewById(rootView, id);
      if (linearMember == null) {
        break missingId;
      }

      id = R.id.linear_notice;
      LinearLayout linearNotice = ViewBindings.findChildViewById(rootView, id);
      if (linearNotice == null) {
        break missingId;
      }

      id = R.id.ll_chat_room;
      LinearLayout llChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoom == null) {
        break missingId;
      }

      id = R.id.recycler_challenge;
      RecyclerView recyclerChallenge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChallenge == null) {
        break missingId;
      }

      id = R.id.recycler_member;
      RecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.relative_member_title;
      RelativeLayout relativeMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeMemberTitle == null) {
        break missingId;
      }

      id = R.id.text_announce;
      TextView textAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (textAnnounce == null) {
        break missingId;
      }

      id = R.id.text_challenge;
      TextView textChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textChallenge == null) {
        break missingId;
      }

      id = R.id.text_chat_name;
      TextView textChatName = ViewBindings.findChildViewById(rootView, id);
      if (textChatName == null) {
        break missingId;
      }

      id = R.id.text_chat_second;
      TextView textChatSecond = ViewBindings.findChildViewById(rootView, id);
      if (textChatSecond == null) {
        break missingId;
      }

      id = R.id.text_member;
      TextView textMember = ViewBindings.findChildViewById(rootView, id);
      if (textMember == null) {
        break missingId;
      }

      id = R.id.text_member_calorie;
      TextView textMemberCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCalorie == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.text_member_name;
      TextView textMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textMemberName == null) {
        break missingId;
      }

      id = R.id.text_member_rank;
      TextView textMemberRank = ViewBindings.findChildViewById(rootView, id);
      if (textMemberRank == null) {
        break missingId;
      }

      id = R.id.text_member_total_count;
      TextView textMemberTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberTotalCount == null) {
        break missingId;
      }

      id = R.id.text_not_message;
      TextView textNotMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNotMessage == null) {
        break missingId;
      }

      id = R.id.text_not_sport_star;
      TextView textNotSportStar = ViewBindings.findChildViewById(rootView, id);
      if (textNotSportStar == null) {
        break missingId;
      }

      id = R.id.text_online_number;
      TextView textOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineNumber == null) {
        break missingId;
      }

      id = R.id.text_release_challenge;
      TextView textReleaseChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textReleaseChallenge == null) {
        break missingId;
      }

      id = R.id.text_sport_star_calorie;
      TextView textSportStarCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textSportStarCalorie == null) {
        break missingId;
      }

      id = R.id.text_sport_star_name;
      TextView textSportStarName = ViewBindings.findChildViewById(rootView, id);
      if (textSportStarName == null) {
        break missingId;
      }

      id = R.id.text_today_calorie;
      TextView textTodayCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textTodayCalorie == null) {
        break missingId;
      }

      id = R.id.title_view;
      ClubTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_challenge_line;
      View viewChallengeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChallengeLine == null) {
        break missingId;
      }

      id = R.id.view_member_line;
      View viewMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberLine == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeeded. The cast on rootView is what enforces the
      // NestedScrollView root.
      return new CommunityFragmentMineSportTeamDetailLayoutBinding((NestedScrollView) rootView,
          constraintItemMember, frameStar, imageMemberAvatar, imageSportStarAvatar, imageToAnnounce,
          linearChallenge, linearMember, linearNotice, llChatRoom, recyclerChallenge, recyclerMember,
          relativeMemberTitle, textAnnounce, textChallenge, textChatName, textChatSecond,
          textMember, textMemberCalorie, textMemberCount, textMemberName, textMemberRank,
          textMemberTotalCount, textNotMessage, textNotSportStar, textOnlineNumber,
          textReleaseChallenge, textSportStarCalorie, textSportStarName, textTodayCalorie, titleView,
          viewChallengeLine, viewMemberLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing and callers get no
    // compile-time reminder to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
