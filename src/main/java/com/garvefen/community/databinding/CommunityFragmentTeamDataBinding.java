/*
 * Binds the views of the community_fragment_team_data layout to typed fields, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind walks the
 * required ids one at a time, wraps the included tool bar view in its own binding, and calls the
 * private constructor only once every view has been found. The first absent id stops the walk and
 * is reported by resource name in a NullPointerException, so any instance that exists has all of
 * its fields set. getRoot returns the LinearLayout that holds the whole layout.
 */
package com.garvefen.community.databinding;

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

import com.garvefen.community.R;

/**
 * Every field is final and is assigned once in the private constructor, so the views an instance
 * holds stay the same for its whole life.
 */
public final class CommunityFragmentTeamDataBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included tool bar layout rather than its raw view. bind builds it
   * from the view found under community_tool_bar_layout.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final ImageView imageAllMemberMore;

  @NonNull
  public final ImageView imageApplyListDot;

  @NonNull
  public final ImageView imageApplyListMore;

  @NonNull
  public final ImageView imageNameMore;

  @NonNull
  public final ImageView imageRuleDot;

  @NonNull
  public final ImageView imageRuleMore;

  @NonNull
  public final ImageView imgEmblem;

  @NonNull
  public final LinearLayout linearDescribe;

  @NonNull
  public final LinearLayout linearEmblem;

  @NonNull
  public final LinearLayout linearTeamEmblem;

  @NonNull
  public final RelativeLayout relativeAllChallenge;

  @NonNull
  public final RelativeLayout relativeAllMember;

  @NonNull
  public final RelativeLayout relativeApplyList;

  @NonNull
  public final RelativeLayout relativeReleaseChallenge;

  @NonNull
  public final RelativeLayout relativeRule;

  @NonNull
  public final RelativeLayout relativeTeamName;

  @NonNull
  public final TextView textClubName;

  @NonNull
  public final TextView textMemberNumber;

  @NonNull
  public final TextView textTeamDescribe;

  @NonNull
  public final TextView textTeamEmblem;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after every
   * argument has been found.
   */
  private CommunityFragmentTeamDataBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull ImageView imageAllMemberMore, @NonNull ImageView imageApplyListDot,
      @NonNull ImageView imageApplyListMore, @NonNull ImageView imageNameMore,
      @NonNull ImageView imageRuleDot, @NonNull ImageView imageRuleMore,
      @NonNull ImageView imgEmblem, @NonNull LinearLayout linearDescribe,
      @NonNull LinearLayout linearEmblem, @NonNull LinearLayout linearTeamEmblem,
      @NonNull RelativeLayout relativeAllChallenge, @NonNull RelativeLayout relativeAllMember,
      @NonNull RelativeLayout relativeApplyList, @NonNull RelativeLayout relativeReleaseChallenge,
      @NonNull RelativeLayout relativeRule, @NonNull RelativeLayout relativeTeamName,
      @NonNull TextView textClubName, @NonNull TextView textMemberNumber,
      @NonNull TextView textTeamDescribe, @NonNull TextView textTeamEmblem) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.imageAllMemberMore = imageAllMemberMore;
    this.imageApplyListDot = imageApplyListDot;
    this.imageApplyListMore = imageApplyListMore;
    this.imageNameMore = imageNameMore;
    this.imageRuleDot = imageRuleDot;
    this.imageRuleMore = imageRuleMore;
    this.imgEmblem = imgEmblem;
    this.linearDescribe = linearDescribe;
    this.linearEmblem = linearEmblem;
    this.linearTeamEmblem = linearTeamEmblem;
    this.relativeAllChallenge = relativeAllChallenge;
    this.relativeAllMember = relativeAllMember;
    this.relativeApplyList = relativeApplyList;
    this.relativeReleaseChallenge = relativeReleaseChallenge;
    this.relativeRule = relativeRule;
    this.relativeTeamName = relativeTeamName;
    this.textClubName = textClubName;
    this.textMemberNumber = textMemberNumber;
    this.textTeamDescribe = textTeamDescribe;
    this.textTeamEmblem = textTeamEmblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here. With attach false, inflate returns the
    // layout's own root rather than the parent, which is the view bind needs, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.community_fragment_team_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentTeamDataBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it and skips the return, so
    // every failure shares one error path.
    missingId: {
      id = R.id.community_tool_bar_layout;
      // findChildViewById searches among the root's children, not the root itself.
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Wraps the included layout, so its inner views are reached through the nested binding.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.image_all_member_more;
      ImageView imageAllMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (imageAllMemberMore == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if
      // image_apply_list_dot is absent, id still holds that value when the block is left, so it is
      // the view named even if later views are missing too.
      id = R.id.image_apply_list_dot;
      ImageView imageApplyListDot = ViewBindings.findChildViewById(rootView, id);
      if (imageApplyListDot == null) {
        break missingId;
      }

      id = R.id.image_apply_list_more;
      ImageView imageApplyListMore = ViewBindings.findChildViewById(rootView, id);
      if (imageApplyListMore == null) {
        break missingId;
      }

      id = R.id.image_name_more;
      ImageView imageNameMore = ViewBindings.findChildViewById(rootView, id);
      if (imageNameMore == null) {
        break missingId;
      }

      id = R.id.image_rule_dot;
      ImageView imageRuleDot = ViewBindings.findChildViewById(rootView, id);
      if (imageRuleDot == null) {
        break missingId;
      }

      id = R.id.image_rule_more;
      ImageView imageRuleMore = ViewBindings.findChildViewById(rootView, id);
      if (imageRuleMore == null) {
        break missingId;
      }

      id = R.id.img_emblem;
      ImageView imgEmblem = ViewBindings.findChildViewById(rootView, id);
      if (imgEmblem == null) {
        break missingId;
      }

      id = R.id.linear_describe;
      LinearLayout linearDescribe = ViewBindings.findChildViewById(rootView, id);
      if (linearDescribe == null) {
        break missingId;
      }

      id = R.id.linear_emblem;
      LinearLayout linearEmblem = ViewBindings.findChildViewById(rootView, id);
      if (linearEmblem == null) {
        break missingId;
      }

      id = R.id.linear_team_emblem;
      LinearLayout linearTeamEmblem = ViewBindings.findChildViewById(rootView, id);
      if (linearTeamEmblem == null) {
        break missingId;
      }

      id = R.id.relative_all_challenge;
      RelativeLayout relativeAllChallenge = ViewBindings.findChildViewById(rootView, id);
      if (relativeAllChallenge == null) {
        break missingId;
      }

      id = R.id.relative_all_member;
      RelativeLayout relativeAllMember = ViewBindings.findChildViewById(rootView, id);
      if (relativeAllMember == null) {
        break missingId;
      }

      id = R.id.relative_apply_list;
      RelativeLayout relativeApplyList = ViewBindings.findChildViewById(rootView, id);
      if (relativeApplyList == null) {
        break missingId;
      }

      id = R.id.relative_release_challenge;
      RelativeLayout relativeReleaseChallenge = ViewBindings.findChildViewById(rootView, id);
      if (relativeReleaseChallenge == null) {
        break missingId;
      }

      id = R.id.relative_rule;
      RelativeLayout relativeRule = ViewBindings.findChildViewById(rootView, id);
      if (relativeRule == null) {
        break missingId;
      }

      id = R.id.relative_team_name;
      RelativeLayout relativeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (relativeTeamName == null) {
        break missingId;
      }

      id = R.id.text_club_name;
      TextView textClubName = ViewBindings.findChildViewById(rootView, id);
      if (textClubName == null) {
        break missingId;
      }

      id = R.id.text_member_number;
      TextView textMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMemberNumber == null) {
        break missingId;
      }

      id = R.id.text_team_describe;
      TextView textTeamDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textTeamDescribe == null) {
        break missingId;
      }

      id = R.id.text_team_emblem;
      TextView textTeamEmblem = ViewBindings.findChildViewById(rootView, id);
      if (textTeamEmblem == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Many constructor parameters share a type,
      // so swapping two arguments here would still compile but would put a view in the wrong
      // field.
      return new CommunityFragmentTeamDataBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, imageAllMemberMore, imageApplyListDot, imageApplyListMore,
          imageNameMore, imageRuleDot, imageRuleMore, imgEmblem, linearDescribe, linearEmblem,
          linearTeamEmblem, relativeAllChallenge, relativeAllMember, relativeApplyList,
          relativeReleaseChallenge, relativeRule, relativeTeamName, textClubName, textMemberNumber,
          textTeamDescribe, textTeamEmblem);
    }
    // Turns the numeric id into its package:type/entry name, so the message says which view is
    // missing instead of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports that a view this class requires is absent from the inflated hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
