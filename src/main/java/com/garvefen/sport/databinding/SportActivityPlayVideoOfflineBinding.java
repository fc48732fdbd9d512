/*
 * Connects the offline video playback layout to typed references for its child views: both inflate
 * methods create the view tree and pass its root to bind, which looks up each required child by
 * id, one after another, and builds the object only when all are present. The instance keeps the
 * CoordinatorLayout root privately and exposes the children as final public fields, set once in
 * the private constructor. A missing child makes bind throw at once, naming the first id in lookup
 * order that was not found, so no partly filled object ever reaches a caller.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomProgressBarLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public final class SportActivityPlayVideoOfflineBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, exposed only through getRoot; bind requires the
   * view it receives to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Two separate progress views are bound, a plain ProgressBar and a CustomProgressBarLayout, each
   * under its own id; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final CustomProgressBarLayout bottomProgressBar2;

  @NonNull
  public final FrameLayout frameAdd1;

  @NonNull
  public final FrameLayout frameAdd2;

  @NonNull
  public final FrameLayout frameReduce1;

  @NonNull
  public final FrameLayout frameReduce2;

  @NonNull
  public final FrameLayout frameTime;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearBehavior;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView list;

  /**
   * The ExoPlayer UI view from the layout; only the view is bound here, and attaching a player to
   * it is left to the code that uses this object.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textAdd1;

  @NonNull
  public final TextView textAdd2;

  @NonNull
  public final TextView textReduce1;

  @NonNull
  public final TextView textReduce2;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so instances come only from bind, which calls this after all 24 child lookups have
   * returned a view; that keeps every public field non-null.
   */
  private SportActivityPlayVideoOfflineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull CustomProgressBarLayout bottomProgressBar2,
      @NonNull FrameLayout frameAdd1, @NonNull FrameLayout frameAdd2,
      @NonNull FrameLayout frameReduce1, @NonNull FrameLayout frameReduce2,
      @NonNull FrameLayout frameTime, @NonNull ImageView imgPause, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearBehavior, @NonNull LinearLayout linearChange,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearTwo, @NonNull RecyclerView list, @NonNull PlayerView playerView,
      @NonNull TextView textAdd1, @NonNull TextView textAdd2, @NonNull TextView textReduce1,
      @NonNull TextView textReduce2, @NonNull TextView textTime, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvConnect, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.bottomProgressBar2 = bottomProgressBar2;
    this.frameAdd1 = frameAdd1;
    this.frameAdd2 = frameAdd2;
    this.frameReduce1 = frameReduce1;
    this.frameReduce2 = frameReduce2;
    this.frameTime = frameTime;
    this.imgPause = imgPause;
    this.ivBack = ivBack;
    this.linearBehavior = linearBehavior;
    this.linearChange = linearChange;
    this.linearContent = linearContent;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.list = list;
    this.playerView = playerView;
    this.textAdd1 = textAdd1;
    this.textAdd2 = textAdd2;
    this.textReduce1 = textReduce1;
    this.textReduce2 = textReduce2;
    this.textTime = textTime;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root then keeps no parent layout params, and the
   * caller is responsible for placing getRoot() in a window or container.
   */
  @NonNull
  public static SportActivityPlayVideoOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityPlayVideoOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved for the parent's layout
    // type, while attachToRoot stays false so the inflater returns the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.sport_activity_play_video_offline, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this line throws a
      // NullPointerException and bind is never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids, including one that was inflated elsewhere, as long as
   * the view passed in is the layout's CoordinatorLayout root.
   */
  @NonNull
  public static SportActivityPlayVideoOfflineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id lives outside the labelled block so that, after a break, it still names the lookup that
    // failed; the lines after the block read it to build the error.
    missingId: {
      // Lookups are checked in this fixed order and the first miss ends the search: if
      // bottom_progress_bar and bottom_progress_bar2 are found but frame_add_1 is not, id is left
      // at R.id.frame_add_1 and nothing after it is looked up.
      id = R.id.bottom_progress_bar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.bottom_progress_bar2;
      CustomProgressBarLayout bottomProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar2 == null) {
        break missingId;
      }

      id = R.id.frame_add_1;
      FrameLayout frameAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (frameAdd1 == null) {
        break missingId;
      }

      id = R.id.frame_add_2;
      FrameLayout frameAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (frameAdd2 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_1;
      FrameLayout frameReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (frameReduce1 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_2;
      FrameLayout frameReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (frameReduce2 == null) {
        break missingId;
      }

      id = R.id.frame_time;
      FrameLayout frameTime = ViewBindings.findChildViewById(rootView, id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_behavior;
      LinearLayout linearBehavior = ViewBindings.findChildViewById(rootView, id);
      if (linearBehavior == null) {
        break missingId;
      }

      id = R.id.linear_change;
      LinearLayout linearChange = ViewBindings.findChildViewById(rootView, id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_add_1;
      TextView textAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (textAdd1 == null) {
        break missingId;
      }

      id = R.id.text_add_2;
      TextView textAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (textAdd2 == null) {
        break missingId;
      }

      id = R.id.text_reduce_1;
      TextView textReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (textReduce1 == null) {
        break missingId;
      }

      id = R.id.text_reduce_2;
      TextView textReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (textReduce2 == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view found under this id is assigned as a ConstraintLayout; if the layout uses the id
      // for a different view type, the assignment throws ClassCastException instead of breaking to
      // the missing-view error.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Runs only when all lookups above succeeded; the cast throws ClassCastException if the root
      // given to bind is not a CoordinatorLayout.
      return new SportActivityPlayVideoOfflineBinding((CoordinatorLayout) rootView, bottomProgressBar,
          bottomProgressBar2, frameAdd1, frameAdd2, frameReduce1, frameReduce2, frameTime, imgPause,
          ivBack, linearBehavior, linearChange, linearContent, linearOne, linearTwo, list,
          playerView, textAdd1, textAdd2, textReduce1, textReduce2, textTime, toolbar, tvConnect,
          videoTitle);
    }
    // Converts the failed id into a full resource name such as ...:id/frame_add_1; if the id is
    // not known to the view's resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the missing view, raised
    // during bind rather than on a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
