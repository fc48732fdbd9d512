/*
 * Wraps the user_message_comment_reply_item layout, a LinearLayout root with a ConstraintLayout
 * child and an EditText child. inflate builds the tree and delegates to bind. bind looks up both
 * children by ID in that order. It either returns the binding or throws NullPointerException
 * naming the first ID not found.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserMessageCommentReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReviewMore;

  @NonNull
  public final EditText etComment;

  /**
   * Private, because bind is the only path in and has already null-checked both child references.
   */
  private UserMessageCommentReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReviewMore, @NonNull EditText etComment) {
    this.rootView = rootView;
    this.clReviewMore = clReviewMore;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when asked, so the returned
    // binding's root is the view placed in parent.
    View root = inflater.inflate(R.layout.user_message_comment_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageCommentReplyItemBinding bind(@NonNull View rootView) {
    // If cl_review_more is absent, the break happens while id is still R.id.cl_review_more, so the
    // message names that view rather than et_comment.
    int id;
    missingId: {
      id = R.id.cl_review_more;
      ConstraintLayout clReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (clReviewMore == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout. A different root type fails with
      // ClassCastException instead of the missing-view message.
      return new UserMessageCommentReplyItemBinding((LinearLayout) rootView, clReviewMore,
          etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
