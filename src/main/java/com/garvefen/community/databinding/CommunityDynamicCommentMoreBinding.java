/*
 * Wraps the community_dynamic_comment_more layout so callers can reach its ConstraintLayout root
 * and its one TextView through typed fields instead of separate id lookups. Both inflate overloads
 * build the view tree and hand it to bind, which returns a filled binding or throws if the child
 * id cannot be found.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityDynamicCommentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView showMoreComment;

  private CommunityDynamicCommentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView showMoreComment) {
    this.rootView = rootView;
    this.showMoreComment = showMoreComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.community_dynamic_comment_more, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicCommentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.show_more_comment;
      TextView showMoreComment = ViewBindings.findChildViewById(rootView, id);
      // Breaking out skips the constructor, so a binding is never built with a null field.
      if (showMoreComment == null) {
        break missingId;
      }

      return new CommunityDynamicCommentMoreBinding((ConstraintLayout) rootView, showMoreComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
