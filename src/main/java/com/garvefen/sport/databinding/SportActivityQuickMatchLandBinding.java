/*
 * Binds the views of the sport_activity_quick_match_land layout, rooted in a RelativeLayout, into
 * typed final fields. Its lookups run in the same order as in SportActivityQuickMatchBinding.
 * Here, though, all thirteen child ids are required, im_back and tv_title included, and
 * toolbarTitle must be a RelativeLayout. The inflate overloads inflate the layout and pass its
 * root to bind, which stops at the first missing id and throws a NullPointerException naming it,
 * so a returned binding has no null fields.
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

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.competition.official.AutoPollRecyclerView;
import com.garvefen.sport.ui.main.competition.official.MyDanMuLayout;

public final class SportActivityQuickMatchLandBinding implements ViewBinding {
  /**
   * The value getRoot returns, cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyDanMuLayout dmv;

  /**
   * Required here, so unlike with SportActivityQuickMatchBinding, callers need no null check on
   * imBack or tvTitle.
   */
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView imShadow;

  @NonNull
  public final AutoPollRecyclerView rvAuto;

  @NonNull
  public final RecyclerView rvMatcher;

  /**
   * Declared RelativeLayout, and the generic lookup result is assigned to this type. A
   * toolbar_title view of another type therefore throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout toolbarTitle;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvSeasonPosition;

  @NonNull
  public final TextView tvTitle;

  private SportActivityQuickMatchLandBinding(@NonNull RelativeLayout rootView,
      @NonNull MyDanMuLayout dmv, @NonNull ImageView imBack, @NonNull ImageView imLeft,
      @NonNull ImageView imRight, @NonNull ImageView imShadow, @NonNull AutoPollRecyclerView rvAuto,
      @NonNull RecyclerView rvMatcher, @NonNull RelativeLayout toolbarTitle,
      @NonNull TextView tvChat, @NonNull TextView tvDot, @NonNull TextView tvMatch,
      @NonNull TextView tvSeasonPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dmv = dmv;
    this.imBack = imBack;
    this.imLeft = imLeft;
    this.imRight = imRight;
    this.imShadow = imShadow;
    this.rvAuto = rvAuto;
    this.rvMatcher = rvMatcher;
    this.toolbarTitle = toolbarTitle;
    this.tvChat = tvChat;
    this.tvDot = tvDot;
    this.tvMatch = tvMatch;
    this.tvSeasonPosition = tvSeasonPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityQuickMatchLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityQuickMatchLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself. Attaching is done afterward
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_quick_match_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityQuickMatchLandBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      // Each required check writes its id first. With dmv found and im_back missing, id holds
      // R.id.im_back at the break and the message names im_back.
      id = R.id.dmv;
      MyDanMuLayout dmv = ViewBindings.findChildViewById(rootView, id);
      if (dmv == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_left;
      ImageView imLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLeft == null) {
        break missingId;
      }

      id = R.id.im_right;
      ImageView imRight = ViewBindings.findChildViewById(rootView, id);
      if (imRight == null) {
        break missingId;
      }

      id = R.id.im_shadow;
      ImageView imShadow = ViewBindings.findChildViewById(rootView, id);
      if (imShadow == null) {
        break missingId;
      }

      id = R.id.rv_auto;
      AutoPollRecyclerView rvAuto = ViewBindings.findChildViewById(rootView, id);
      if (rvAuto == null) {
        break missingId;
      }

      id = R.id.rv_matcher;
      RecyclerView rvMatcher = ViewBindings.findChildViewById(rootView, id);
      if (rvMatcher == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // The assignment casts the found view to RelativeLayout, so a differently typed
      // toolbar_title fails here with a cast error rather than being reported as missing.
      RelativeLayout toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_season_position;
      TextView tvSeasonPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonPosition == null) {
        break missingId;
      }

      // The last check. Only after it passes does the code cast the root and build the binding.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SportActivityQuickMatchLandBinding((RelativeLayout) rootView, dmv, imBack, imLeft,
          imRight, imShadow, rvAuto, rvMatcher, toolbarTitle, tvChat, tvDot, tvMatch,
          tvSeasonPosition, tvTitle);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
