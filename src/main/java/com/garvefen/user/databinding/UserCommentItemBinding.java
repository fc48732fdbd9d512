/*
 * Binds the user_comment_item layout, holding its fifteen required child views, including two
 * custom round image views and a nested RecyclerView, in final fields. inflate creates the tree
 * and hands its root to bind. bind looks up each id in declaration order, stops at the first one
 * that is absent, and throws with that id's resource name. An instance exists only after all
 * fifteen lookups return a view.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

public final class UserCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final CustomRoundAngleImageView crDynamic;

  @NonNull
  public final CustomRoundAngleImageView crHead;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDescribe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottom;

  /**
   * Private, so bind is the only path that builds an instance and checks every argument for null
   * first.
   */
  private UserCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clDynamic,
      @NonNull CustomRoundAngleImageView crDynamic, @NonNull CustomRoundAngleImageView crHead,
      @NonNull LinearLayout llDynamic, @NonNull ConstraintLayout llHead,
      @NonNull RecyclerView rvReply, @NonNull TextView tvComment,
      @NonNull TextView tvCommentDescribe, @NonNull TextView tvContent, @NonNull TextView tvDynamic,
      @NonNull TextView tvNickName, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clDynamic = clDynamic;
    this.crDynamic = crDynamic;
    this.crHead = crHead;
    this.llDynamic = llDynamic;
    this.llHead = llHead;
    this.rvReply = rvReply;
    this.tvComment = tvComment;
    this.tvCommentDescribe = tvCommentDescribe;
    this.tvContent = tvContent;
    this.tvDynamic = tvDynamic;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's root; when attachToParent is true,
    // the next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.user_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported: if cl_comment and tv_time are both
      // absent, the message names cl_comment, because the first failure breaks out.
      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_dynamic;
      ConstraintLayout clDynamic = ViewBindings.findChildViewById(rootView, id);
      if (clDynamic == null) {
        break missingId;
      }

      id = R.id.cr_dynamic;
      // The generic lookup is cast to CustomRoundAngleImageView on assignment, so a different view
      // class under cr_dynamic throws ClassCastException instead of breaking out.
      CustomRoundAngleImageView crDynamic = ViewBindings.findChildViewById(rootView, id);
      if (crDynamic == null) {
        break missingId;
      }

      id = R.id.cr_head;
      CustomRoundAngleImageView crHead = ViewBindings.findChildViewById(rootView, id);
      if (crHead == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      // ll_dynamic must be a LinearLayout, but ll_head below must be a ConstraintLayout; each
      // local's declared type is what the lookup's result is cast to.
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      // rvReply is only found here; its adapter and layout manager are not set by this binding.
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_describe;
      TextView tvCommentDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDescribe == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      // The id is tv_nickName, in mixed case, and it maps to the field tvNickName.
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Typed as plain View, so any view class found under v_bottom is accepted.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different top view class fails
      // only after all child lookups succeed.
      return new UserCommentItemBinding((LinearLayout) rootView, clComment, clDynamic, crDynamic,
          crHead, llDynamic, llHead, rvReply, tvComment, tvCommentDescribe, tvContent, tvDynamic,
          tvNickName, tvReply, tvTime, vBottom);
    }
    // Only reached through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
