/*
 * Inflates or binds the community_fragment_sports_team_list_layout resource and gathers eight
 * views plus the included tool bar's binding under a LinearLayout root. The two inflate methods
 * only differ in whether a parent is supplied; both return whatever bind produces for the inflated
 * root. bind resolves the nine ids one after another and stops at the first that is missing,
 * throwing a NullPointerException with that id's resource name. Every field is final and checked
 * non-null before construction, so a caller holding an instance can use any of the views directly.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

/**
 * Constructed only by bind, through the private constructor.
 */
public final class CommunityFragmentSportsTeamListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds its own references into the included tool bar; this class never looks up the tool bar's
   * children itself.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final ImageView imageMemberCount;

  @NonNull
  public final LinearLayout linearLevel;

  @NonNull
  public final LinearLayout linearMemberCount;

  @NonNull
  public final RecyclerView recyclerTeam;

  /**
   * Typed as SwipeRefreshLayout, so the view with id swipe_refresh must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textMemberCount;

  private CommunityFragmentSportsTeamListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout, @NonNull ImageView imageLevel,
      @NonNull ImageView imageMemberCount, @NonNull LinearLayout linearLevel,
      @NonNull LinearLayout linearMemberCount, @NonNull RecyclerView recyclerTeam,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textLevel,
      @NonNull TextView textMemberCount) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.imageLevel = imageLevel;
    this.imageMemberCount = imageMemberCount;
    this.linearLevel = linearLevel;
    this.linearMemberCount = linearMemberCount;
    this.recyclerTeam = recyclerTeam;
    this.swipeRefresh = swipeRefresh;
    this.textLevel = textLevel;
    this.textMemberCount = textMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentSportsTeamListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentSportsTeamListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root and not parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.community_fragment_sports_team_list_layout, parent, false);
    // A true flag with a null parent throws at addView, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentSportsTeamListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search below rootView by id, so how these views are nested in one another does not
    // matter to bind, only that each id is present. id is updated before each lookup so the error
    // path can name the one that failed.
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Tool bar children are resolved here, before image_level, so a gap inside the tool bar is
      // reported before any gap in this layout.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.image_level;
      ImageView imageLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageLevel == null) {
        break missingId;
      }

      id = R.id.image_member_count;
      ImageView imageMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (imageMemberCount == null) {
        break missingId;
      }

      id = R.id.linear_level;
      LinearLayout linearLevel = ViewBindings.findChildViewById(rootView, id);
      if (linearLevel == null) {
        break missingId;
      }

      id = R.id.linear_member_count;
      LinearLayout linearMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (linearMemberCount == null) {
        break missingId;
      }

      id = R.id.recycler_team;
      RecyclerView recyclerTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeam == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new CommunityFragmentSportsTeamListLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, imageLevel, imageMemberCount, linearLevel,
          linearMemberCount, recyclerTeam, swipeRefresh, textLevel, textMemberCount);
    }
    // For example, if linear_member_count is missing while the tool bar and the first three views
    // are found, id is R.id.linear_member_count. The message ends with its full resource name, and
    // recycler_team through text_member_count are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
