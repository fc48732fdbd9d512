/*
 * Holds typed references to the views of the course_activity_course_details layout, whose root is
 * a CoordinatorLayout. It covers an app bar with a toolbar and its action-bar frames, image views,
 * a like control, a level row, a rating bar, a list and several text fields. Both inflate
 * overloads end in bind. bind looks up all twenty-one children in a fixed order and stops at the
 * first one missing, so an instance either holds every view or is never built. getRoot returns the
 * CoordinatorLayout to use as the screen's content view.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;
import com.google.android.material.appbar.AppBarLayout;

public final class CourseActivityCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomRatingBar courseCustomRatingBar;

  @NonNull
  public final FrameLayout frameActionbarLeft;

  @NonNull
  public final FrameLayout frameActionbarRight;

  @NonNull
  public final ImageView imgActionbarLeft;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as a LinearLayout container, not a Button; likeIv and likeTv are looked up by their
   * own ids.
   */
  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout linearLevel;

  @NonNull
  public final RecyclerView rvCourseDetails;

  /**
   * Comes from text_level, while linearLevel is the LinearLayout bound from linear_level.
   */
  @NonNull
  public final TextView textLevel;

  /**
   * Separate from tvTitle: this field is bound from text_title and tvTitle from tv_title, so the
   * two must stay distinct ids in the layout.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes views that were already checked for
   * null.
   */
  private CourseActivityCourseDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomRatingBar courseCustomRatingBar,
      @NonNull FrameLayout frameActionbarLeft, @NonNull FrameLayout frameActionbarRight,
      @NonNull ImageView imgActionbarLeft, @NonNull ImageView ivImg, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull LinearLayout likeBtn, @NonNull ImageView likeIv,
      @NonNull TextView likeTv, @NonNull LinearLayout linearLevel,
      @NonNull RecyclerView rvCourseDetails, @NonNull TextView textLevel,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar, @NonNull TextView tvStart,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.courseCustomRatingBar = courseCustomRatingBar;
    this.frameActionbarLeft = frameActionbarLeft;
    this.frameActionbarRight = frameActionbarRight;
    this.imgActionbarLeft = imgActionbarLeft;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.likeBtn = likeBtn;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.linearLevel = linearLevel;
    this.rvCourseDetails = rvCourseDetails;
    this.textLevel = textLevel;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the root is added by hand below, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run from app_bar_layout to tv_type. If both iv_more and tv_time are absent, only
      // iv_more is reported, because the block is left at the first miss.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.course_custom_rating_bar;
      // The layout must declare CustomRatingBar or a subclass at this id, or the assignment fails
      // its cast.
      CustomRatingBar courseCustomRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (courseCustomRatingBar == null) {
        break missingId;
      }

      id = R.id.frame_actionbar_left;
      FrameLayout frameActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameActionbarLeft == null) {
        break missingId;
      }

      id = R.id.frame_actionbar_right;
      FrameLayout frameActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (frameActionbarRight == null) {
        break missingId;
      }

      id = R.id.img_actionbar_left;
      ImageView imgActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgActionbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.like_btn;
      LinearLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.linear_level;
      LinearLayout linearLevel = ViewBindings.findChildViewById(rootView, id);
      if (linearLevel == null) {
        break missingId;
      }

      id = R.id.rv_course_details;
      RecyclerView rvCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetails == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with the toolbar id must be an androidx.appcompat Toolbar; a platform
      // android.widget.Toolbar there fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new CourseActivityCourseDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          courseCustomRatingBar, frameActionbarLeft, frameActionbarRight, imgActionbarLeft, ivImg,
          ivMore, ivShare, likeBtn, likeIv, likeTv, linearLevel, rvCourseDetails, textLevel,
          textTitle, toolbar, tvStart, tvStatus, tvTime, tvTitle, tvType);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
