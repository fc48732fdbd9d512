/*
 * Binds the community_dynamic_comment_reply_item layout, rooted in a LinearLayout, to five typed
 * fields: three TextViews, a ConstraintLayout and an EditText. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an existing view tree to bind directly. bind
 * resolves the children one by one and stops at the first id it cannot find, so a binding object
 * exists only when every child is present.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityDynamicCommentReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDynamicComment;

  @NonNull
  public final TextView btDynamicLike;

  @NonNull
  public final TextView btDynamicShare;

  @NonNull
  public final ConstraintLayout clReviewMore;

  @NonNull
  public final EditText etDynamicComment;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private CommunityDynamicCommentReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDynamicComment, @NonNull TextView btDynamicLike,
      @NonNull TextView btDynamicShare, @NonNull ConstraintLayout clReviewMore,
      @NonNull EditText etDynamicComment) {
    this.rootView = rootView;
    this.btDynamicComment = btDynamicComment;
    this.btDynamicLike = btDynamicLike;
    this.btDynamicShare = btDynamicShare;
    this.clReviewMore = clReviewMore;
    this.etDynamicComment = etDynamicComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.community_dynamic_comment_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicCommentReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id names the
    // view that failed. Example: if bt_dynamic_like is absent, bt_dynamic_comment is found first,
    // id then holds R.id.bt_dynamic_like, and the exception names that entry.
    missingId: {
      id = R.id.bt_dynamic_comment;
      TextView btDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (btDynamicComment == null) {
        break missingId;
      }

      id = R.id.bt_dynamic_like;
      TextView btDynamicLike = ViewBindings.findChildViewById(rootView, id);
      if (btDynamicLike == null) {
        break missingId;
      }

      id = R.id.bt_dynamic_share;
      TextView btDynamicShare = ViewBindings.findChildViewById(rootView, id);
      if (btDynamicShare == null) {
        break missingId;
      }

      id = R.id.cl_review_more;
      ConstraintLayout clReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (clReviewMore == null) {
        break missingId;
      }

      id = R.id.et_dynamic_comment;
      EditText etDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicComment == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new CommunityDynamicCommentReplyItemBinding((LinearLayout) rootView, btDynamicComment,
          btDynamicLike, btDynamicShare, clReviewMore, etDynamicComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
