/*
 * Binds one comment row: a ConstraintLayout root holding the commenter's avatar, name, time and
 * text, like and reply controls, a delete text, a nested RecyclerView for secondary comments, and
 * two plain views. The inflate overloads inflate the row and pass its root to bind, which resolves
 * the twelve children by ID. bind throws a NullPointerException naming the first one absent, and
 * otherwise returns an object whose public fields are all non-null. The three-argument inflate
 * with attachToParent false is the form a RecyclerView item needs, because the list attaches item
 * views itself.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityDynamicCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentInfo;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final RecyclerView dynamicCommentSecondaryList;

  @NonNull
  public final ImageView imTab;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ShapeableImageView ivCommentUserIc;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind passes all twelve looked-up views plus the root only after each one is found.
   */
  private CommunityDynamicCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentInfo, @NonNull TextView commentTime,
      @NonNull TextView commentUserName, @NonNull RecyclerView dynamicCommentSecondaryList,
      @NonNull ImageView imTab, @NonNull ImageView ivCommentLike,
      @NonNull ShapeableImageView ivCommentUserIc, @NonNull TextView tvCommentLike,
      @NonNull TextView tvDel, @NonNull TextView tvReply, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.commentInfo = commentInfo;
    this.commentTime = commentTime;
    this.commentUserName = commentUserName;
    this.dynamicCommentSecondaryList = dynamicCommentSecondaryList;
    this.imTab = imTab;
    this.ivCommentLike = ivCommentLike;
    this.ivCommentUserIc = ivCommentUserIc;
    this.tvCommentLike = tvCommentLike;
    this.tvDel = tvDel;
    this.tvReply = tvReply;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout parameters from a list; inside a RecyclerView
    // adapter the three-argument form with the list as parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never letting the inflater attach returns the row itself and builds
    // layout parameters for that parent.
    View root = inflater.inflate(R.layout.community_dynamic_comment_item, parent, false);
    // Adding the view here with a null parent fails with a NullPointerException, and a
    // RecyclerView item must not be attached this way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicCommentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below to report its ID.
    int id;
    missingId: {
      // Lookups run from comment_info through view2. If several views are missing, only the first
      // in that order appears in the exception.
      id = R.id.comment_info;
      TextView commentInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.dynamic_comment_secondary_list;
      // The nested list is just another descendant found by ID, so it must exist in every row,
      // even one with no secondary comments to show.
      RecyclerView dynamicCommentSecondaryList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCommentSecondaryList == null) {
        break missingId;
      }

      id = R.id.im_tab;
      ImageView imTab = ViewBindings.findChildViewById(rootView, id);
      if (imTab == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_ic;
      ShapeableImageView ivCommentUserIc = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserIc == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are fetched as plain View, so any view class with these IDs passes the
      // check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though all
      // children were found.
      return new CommunityDynamicCommentItemBinding((ConstraintLayout) rootView, commentInfo,
          commentTime, commentUserName, dynamicCommentSecondaryList, imTab, ivCommentLike,
          ivCommentUserIc, tvCommentLike, tvDel, tvReply, view1, view2);
    }
    // id holds the ID of the view that was missing; for example, a row without tv_reply reports
    // tv_reply after the eight earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
