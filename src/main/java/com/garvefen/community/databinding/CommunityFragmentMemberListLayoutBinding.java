/*
 * Builds a view binding for the member list layout. inflate inflates the layout without attaching
 * it, adds the root to the parent if asked, and passes it to bind. bind looks up the included
 * toolbar and six child views by ID in a fixed order. The first missing one ends the lookups with
 * a NullPointerException naming its resource. Only when all are found is the private constructor
 * called, with the root cast to LinearLayout.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityFragmentMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar, created in bind from the view with ID
   * community_tool_bar_layout.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final RelativeLayout relativeMemberTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final TextView textMemberTotalCount;

  @NonNull
  public final TextView textTodayCalorie;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CommunityFragmentMemberListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull RecyclerView recyclerMember, @NonNull RelativeLayout relativeMemberTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textMemberCount,
      @NonNull TextView textMemberTotalCount, @NonNull TextView textTodayCalorie) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.recyclerMember = recyclerMember;
    this.relativeMemberTitle = relativeMemberTitle;
    this.swipeRefresh = swipeRefresh;
    this.textMemberCount = textMemberCount;
    this.textMemberTotalCount = textMemberTotalCount;
    this.textTodayCalorie = textTodayCalorie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentMemberListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so parent.addView is never called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts to LinearLayout;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.community_fragment_member_list_layout, parent, false);
    // Attaching is done here by addView, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentMemberListLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception after the block can report the one that
    // failed.
    int id;
    // Each break skips the remaining lookups; for example, if text_member_count is absent,
    // text_member_total_count and text_today_calorie are never looked up and the message names
    // text_member_count.
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // The toolbar's bind runs before the remaining lookups, so if it throws, none of the six
      // views are checked.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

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

      id = R.id.text_today_calorie;
      TextView textTodayCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textTodayCalorie == null) {
        break missingId;
      }

      // Every argument is non-null here; the cast requires the layout's top element to be a
      // LinearLayout.
      return new CommunityFragmentMemberListLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, recyclerMember, relativeMemberTitle, swipeRefresh,
          textMemberCount, textMemberTotalCount, textTodayCalorie);
    }
    // getResourceName turns the failing ID into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
