/*
 * Binds the community_dynamic_comment_secondary_item layout to thirteen typed fields beneath a
 * LinearLayout root: two ConstraintLayouts, nine TextViews, one ImageView and one plain View. Both
 * inflate overloads pass their result to bind, which is also the entry point for a tree that is
 * already inflated. bind looks up every child in a fixed order and builds the binding only after
 * all thirteen are found; otherwise it throws, naming the first missing id. The fields are final
 * and set once, so a binding never changes which views it refers to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityDynamicCommentSecondaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSecondComment;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView commentUserInfo;

  @NonNull
  public final TextView commentUserName1;

  @NonNull
  public final TextView commentUserName2;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView secondCommentInfo;

  @NonNull
  public final TextView secondCommentTime;

  @NonNull
  public final TextView tvCommentDel;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentReply;

  /**
   * Typed only as View, so callers that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View view1;

  /**
   * Many parameters share the TextView type, so swapping two arguments here or in the call from
   * bind would still compile but would point fields at the wrong views.
   */
  private CommunityDynamicCommentSecondaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSecondComment, @NonNull ConstraintLayout clTop,
      @NonNull TextView commentUserInfo, @NonNull TextView commentUserName1,
      @NonNull TextView commentUserName2, @NonNull ImageView ivCommentLike,
      @NonNull TextView reply, @NonNull TextView secondCommentInfo,
      @NonNull TextView secondCommentTime, @NonNull TextView tvCommentDel,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentReply, @NonNull View view1) {
    this.rootView = rootView;
    this.clSecondComment = clSecondComment;
    this.clTop = clTop;
    this.commentUserInfo = commentUserInfo;
    this.commentUserName1 = commentUserName1;
    this.commentUserName2 = commentUserName2;
    this.ivCommentLike = ivCommentLike;
    this.reply = reply;
    this.secondCommentInfo = secondCommentInfo;
    this.secondCommentTime = secondCommentTime;
    this.tvCommentDel = tvCommentDel;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentReply = tvCommentReply;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicCommentSecondaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicCommentSecondaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the LinearLayout root itself; attaching happens only through
    // the explicit addView.
    View root = inflater.inflate(R.layout.community_dynamic_comment_secondary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicCommentSecondaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the first eight lookups succeed and second_comment_time is missing, id was last
    // set to R.id.second_comment_time. The break then skips the remaining four lookups and the
    // constructor, and the exception names that id.
    missingId: {
      id = R.id.cl_second_comment;
      ConstraintLayout clSecondComment = ViewBindings.findChildViewById(rootView, id);
      if (clSecondComment == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.comment_user_info;
      TextView commentUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentUserInfo == null) {
        break missingId;
      }

      id = R.id.comment_user_name_1;
      TextView commentUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName1 == null) {
        break missingId;
      }

      id = R.id.comment_user_name_2;
      TextView commentUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName2 == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      // The lookup result is assigned to a typed local, so a view of another class that carries
      // this id throws a ClassCastException here rather than returning null.
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.second_comment_info;
      TextView secondCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentInfo == null) {
        break missingId;
      }

      id = R.id.second_comment_time;
      TextView secondCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_del;
      TextView tvCommentDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDel == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because this result is only required to be a View, any widget with the view1 id passes the
      // lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new CommunityDynamicCommentSecondaryItemBinding((LinearLayout) rootView,
          clSecondComment, clTop, commentUserInfo, commentUserName1, commentUserName2,
          ivCommentLike, reply, secondCommentInfo, secondCommentTime, tvCommentDel, tvCommentLike,
          tvCommentReply, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
