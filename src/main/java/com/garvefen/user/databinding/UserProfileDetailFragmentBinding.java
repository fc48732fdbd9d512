/*
 * Holds typed references to the views of the user_profile_detail_fragment layout, so callers need
 * not look them up by id again. A caller either inflates the layout with one of the two inflate
 * methods or hands an existing root to bind. Both paths end in bind, which looks up each required
 * child in a fixed order and only then calls the private constructor. If any child is absent, bind
 * throws instead of returning a partly filled object, so every public field is non-null on any
 * instance. The root itself must be a SwipeRefreshLayout.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.fitnessbase.widget.CustomRatingBar;
import com.garvefen.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Immutable after construction: every reference is final and set once by the private constructor,
 * which only bind calls. Each call to inflate creates a new view tree, so each resulting instance
 * refers to its own views.
 */
public final class UserProfileDetailFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object as swipeRefreshLayout,
   * because bind casts the root instead of searching for it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clSeason;

  @NonNull
  public final ConstraintLayout clSportsTeam;

  @NonNull
  public final CustomRatingBar crb;

  @NonNull
  public final LinearLayout homeLinearlayout;

  @NonNull
  public final ImageView imSeason;

  @NonNull
  public final ImageView imStarIcon;

  @NonNull
  public final ImageView imTab;

  @NonNull
  public final CoordinatorLayout itemLayout;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Declared as CustomRoundAngleImageView, so the view with id iv_avatar in the layout must be of
   * that class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llSeasonCount;

  @NonNull
  public final LinearLayout llStarBg;

  /**
   * Filled from the root cast, not from a child lookup, so it is identical to getRoot() and can
   * never trigger the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActionChat;

  @NonNull
  public final TextView tvActionFollow;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSeasonCount;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSportsTeamLevel;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWinPercent;

  @NonNull
  public final ConstraintLayout userMask;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores references, because all checks happen in bind before this runs. The argument order
   * must match the field list exactly: many parameters share a type (for example 18 TextViews), so
   * a swapped pair would still compile and bind the wrong views.
   */
  private UserProfileDetailFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clChart,
      @NonNull ConstraintLayout clFans, @NonNull ConstraintLayout clFollow,
      @NonNull ConstraintLayout clProfile, @NonNull ConstraintLayout clSeason,
      @NonNull ConstraintLayout clSportsTeam, @NonNull CustomRatingBar crb,
      @NonNull LinearLayout homeLinearlayout, @NonNull ImageView imSeason,
      @NonNull ImageView imStarIcon, @NonNull ImageView imTab, @NonNull CoordinatorLayout itemLayout,
      @NonNull ImageView ivAdd, @NonNull CustomRoundAngleImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull ImageView ivGender, @NonNull LinearLayout llSeasonCount,
      @NonNull LinearLayout llStarBg, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvActionChat, @NonNull TextView tvActionFollow,
      @NonNull TextView tvCompetition, @NonNull TextView tvDuration, @NonNull TextView tvFans,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum,
      @NonNull TextView tvNickname, @NonNull TextView tvSeasonCount, @NonNull TextView tvSeasonName,
      @NonNull TextView tvSportsTeamLevel, @NonNull TextView tvStar, @NonNull TextView tvTag,
      @NonNull TextView tvWinPercent, @NonNull ConstraintLayout userMask, @NonNull View viewLine,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clChart = clChart;
    this.clFans = clFans;
    this.clFollow = clFollow;
    this.clProfile = clProfile;
    this.clSeason = clSeason;
    this.clSportsTeam = clSportsTeam;
    this.crb = crb;
    this.homeLinearlayout = homeLinearlayout;
    this.imSeason = imSeason;
    this.imStarIcon = imStarIcon;
    this.imTab = imTab;
    this.itemLayout = itemLayout;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.llSeasonCount = llSeasonCount;
    this.llStarBg = llStarBg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvActionChat = tvActionChat;
    this.tvActionFollow = tvActionFollow;
    this.tvCompetition = tvCompetition;
    this.tvDuration = tvDuration;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvNickname = tvNickname;
    this.tvSeasonCount = tvSeasonCount;
    this.tvSeasonName = tvSeasonName;
    this.tvSportsTeamLevel = tvSportsTeamLevel;
    this.tvStar = tvStar;
    this.tvTag = tvTag;
    this.tvWinPercent = tvWinPercent;
    this.userMask = userMask;
    this.viewLine = viewLine;
    this.viewPager2 = viewPager2;
  }

  /**
   * Overrides ViewBinding with the narrower SwipeRefreshLayout return type, so callers can reach
   * refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container. The
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static UserProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static UserProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent, if given, still supplies the root's layout params. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.user_profile_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, not only one just inflated here. The
   * root must be a SwipeRefreshLayout, or the casts below fail with ClassCastException.
   */
  @NonNull
  public static UserProfileDetailFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if cl_fans is absent, app_bar_layout and cl_chart are found, the cl_fans lookup
    // returns null, and id equals R.id.cl_fans at the throw.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches below the root and returns null when no view
      // matches. Its generic result is cast to the declared type, so a view of the wrong class
      // throws ClassCastException at this point instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_chart;
      ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.cl_fans;
      ConstraintLayout clFans = ViewBindings.findChildViewById(rootView, id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cl_season;
      ConstraintLayout clSeason = ViewBindings.findChildViewById(rootView, id);
      if (clSeason == null) {
        break missingId;
      }

      id = R.id.cl_sports_team;
      ConstraintLayout clSportsTeam = ViewBindings.findChildViewById(rootView, id);
      if (clSportsTeam == null) {
        break missingId;
      }

      id = R.id.crb;
      CustomRatingBar crb = ViewBindings.findChildViewById(rootView, id);
      if (crb == null) {
        break missingId;
      }

      id = R.id.home_linearlayout;
      LinearLayout homeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLinearlayout == null) {
        break missingId;
      }

      id = R.id.im_season;
      ImageView imSeason = ViewBindings.findChildViewById(rootView, id);
      if (imSeason == null) {
        break missingId;
      }

      id = R.id.im_star_icon;
      ImageView imStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imStarIcon == null) {
        break missingId;
      }

      id = R.id.im_tab;
      ImageView imTab = ViewBindings.findChildViewById(rootView, id);
      if (imTab == null) {
        break missingId;
      }

      id = R.id.item_layout;
      CoordinatorLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CustomRoundAngleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_season_count;
      LinearLayout llSeasonCount = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonCount == null) {
        break missingId;
      }

      id = R.id.ll_star_bg;
      LinearLayout llStarBg = ViewBindings.findChildViewById(rootView, id);
      if (llStarBg == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search would not match the top
      // view itself. A root that is not a SwipeRefreshLayout throws ClassCastException here, but
      // only after the 19 earlier lookups have passed, so a missing earlier child is reported
      // first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action_chat;
      TextView tvActionChat = ViewBindings.findChildViewById(rootView, id);
      if (tvActionChat == null) {
        break missingId;
      }

      id = R.id.tv_action_follow;
      TextView tvActionFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvActionFollow == null) {
        break missingId;
      }

      id = R.id.tv_competition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_season_count;
      TextView tvSeasonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonCount == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_sports_team_level;
      TextView tvSportsTeamLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTeamLevel == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_win_percent;
      TextView tvWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      // The order of these lookups only decides which id is reported when several views are
      // missing: only the first absent one in this sequence appears in the exception.
      id = R.id.user_mask;
      ConstraintLayout userMask = ViewBindings.findChildViewById(rootView, id);
      if (userMask == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all 40 looked-up children were found.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as swipeRefreshLayout, which
      // is the same cast object.
      return new UserProfileDetailFragmentBinding((SwipeRefreshLayout) rootView, appBarLayout,
          clChart, clFans, clFollow, clProfile, clSeason, clSportsTeam, crb, homeLinearlayout,
          imSeason, imStarIcon, imTab, itemLayout, ivAdd, ivAvatar, ivEdit, ivGender,
          llSeasonCount, llStarBg, swipeRefreshLayout, tabLayout, textTitle, toolbar, tvActionChat,
          tvActionFollow, tvCompetition, tvDuration, tvFans, tvFansNum, tvFollow, tvFollowNum,
          tvNickname, tvSeasonCount, tvSeasonName, tvSportsTeamLevel, tvStar, tvTag, tvWinPercent,
          userMask, viewLine, viewPager2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message ends in a readable name such as id/cl_fans.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException; no binding object is created and nothing is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
