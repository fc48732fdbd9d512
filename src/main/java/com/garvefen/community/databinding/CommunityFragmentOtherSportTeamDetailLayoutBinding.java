/*
 * Binds the layout R.layout.community_fragment_other_sport_team_detail_layout, whose top view must
 * be a FrameLayout, and exposes ten of its children as final fields. Nine are views. The tenth,
 * communityToolBarLayout, is a nested binding built by passing the child view with that id to
 * CommunityToolBarLayoutBinding.bind. inflate creates the tree and delegates to bind, which checks
 * the ids in turn and builds the object only when all of them resolve, so no field of a built
 * binding is null.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.community.ui.BottomButton;
import com.garvefen.community.ui.club.ClubTitleView;

public final class CommunityFragmentOtherSportTeamDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomButton bottomText;

  /**
   * Holds a binding object rather than a view. The toolbar's own children are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerMember;

  /**
   * No refresh listener is set here, so pulling to refresh does nothing until the caller registers
   * one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final TextView textMemberTotalCount;

  @NonNull
  public final TextView textTeamDescribe;

  @NonNull
  public final TextView textTodayCalorie;

  @NonNull
  public final ClubTitleView titleView;

  /**
   * Private, so instances come only from bind, after every child and the nested toolbar binding
   * exist.
   */
  private CommunityFragmentOtherSportTeamDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BottomButton bottomText,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView recyclerMember,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textMemberCount,
      @NonNull TextView textMemberTotalCount, @NonNull TextView textTeamDescribe,
      @NonNull TextView textTodayCalorie, @NonNull ClubTitleView titleView) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.communityToolBarLayout = communityToolBarLayout;
    this.linearBottom = linearBottom;
    this.recyclerMember = recyclerMember;
    this.swipeRefresh = swipeRefresh;
    this.textMemberCount = textMemberCount;
    this.textMemberTotalCount = textMemberTotalCount;
    this.textTeamDescribe = textTeamDescribe;
    this.textTodayCalorie = textTodayCalorie;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentOtherSportTeamDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentOtherSportTeamDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_fragment_other_sport_team_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id in lookup order. A
   * ClassCastException comes instead when a found view has the wrong class.
   */
  @NonNull
  public static CommunityFragmentOtherSportTeamDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_text;
      BottomButton bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.community_tool_bar_layout;
      // Kept as a plain View because it is only handed on to the nested binding, not stored.
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // turns out to be missing, and is then thrown away. Anything
      // CommunityToolBarLayoutBinding.bind throws leaves this method unchanged.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recycler_member;
      RecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.text_member_total_count;
      TextView textMemberTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberTotalCount == null) {
        break missingId;
      }

      id = R.id.text_team_describe;
      TextView textTeamDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textTeamDescribe == null) {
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

      // All ten lookups succeeded. The cast enforces the FrameLayout root.
      return new CommunityFragmentOtherSportTeamDetailLayoutBinding((FrameLayout) rootView,
          bottomText, binding_communityToolBarLayout, linearBottom, recyclerMember, swipeRefresh,
          textMemberCount, textMemberTotalCount, textTeamDescribe, textTodayCalorie, titleView);
    }
    // Only a break reaches this point. id still holds the failing id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
