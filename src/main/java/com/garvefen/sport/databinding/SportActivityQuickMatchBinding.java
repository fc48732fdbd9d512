/*
 * Binds the views of the sport_activity_quick_match layout, rooted in a RelativeLayout, into typed
 * final fields. The inflate overloads inflate the layout and give its root to bind, which looks up
 * each id in declaration order. Eleven required views end the lookup at the first one missing,
 * while im_back and tv_title are looked up without a check and may be null. toolbarTitle is held
 * only as a plain View, so callers needing a specific type must cast it.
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

public final class SportActivityQuickMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyDanMuLayout dmv;

  /**
   * Null when the inflated layout lacks im_back. tvTitle follows the same rule, so both need a
   * check before use.
   */
  @Nullable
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
   * Typed as View, so the lookup succeeds for any view type that carries toolbar_title.
   */
  @NonNull
  public final View toolbarTitle;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvSeasonPosition;

  @Nullable
  public final TextView tvTitle;

  private SportActivityQuickMatchBinding(@NonNull RelativeLayout rootView, @NonNull MyDanMuLayout dmv,
      @Nullable ImageView imBack, @NonNull ImageView imLeft, @NonNull ImageView imRight,
      @NonNull ImageView imShadow, @NonNull AutoPollRecyclerView rvAuto,
      @NonNull RecyclerView rvMatcher, @NonNull View toolbarTitle, @NonNull TextView tvChat,
      @NonNull TextView tvDot, @NonNull TextView tvMatch, @NonNull TextView tvSeasonPosition,
      @Nullable TextView tvTitle) {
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
  public static SportActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.sport_activity_quick_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityQuickMatchBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id; optional views may stay null.
    int id;
    missingId: {
      // For example, if dmv and im_left exist but im_right does not, id ends as R.id.im_right and
      // the message names im_right. The im_back result plays no part in this.
      id = R.id.dmv;
      MyDanMuLayout dmv = ViewBindings.findChildViewById(rootView, id);
      if (dmv == null) {
        break missingId;
      }

      // Optional lookup: the id is passed inline, so id keeps its last required value and a null
      // here never breaks.
      ImageView imBack = ViewBindings.findChildViewById(rootView, R.id.im_back);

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
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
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

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);

      // Casting the root to RelativeLayout throws ClassCastException if the root has another type.
      // The cast comes after all lookups, so a missing view is reported first.
      return new SportActivityQuickMatchBinding((RelativeLayout) rootView, dmv, imBack, imLeft,
          imRight, imShadow, rvAuto, rvMatcher, toolbarTitle, tvChat, tvDot, tvMatch,
          tvSeasonPosition, tvTitle);
    }
    // getResourceName gives the full resource name of the id left by the break, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
