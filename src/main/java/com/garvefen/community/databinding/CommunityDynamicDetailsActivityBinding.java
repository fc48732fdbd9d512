/*
 * Binds the community_dynamic_details_activity layout, rooted in a ConstraintLayout, to eighteen
 * typed child views. These include two RecyclerViews, a SwipeRefreshLayout, an EditText and a
 * DiscussionAvatarView from the fitnessbase package. inflate produces the tree and bind fills the
 * binding; bind checks each child in turn and throws at the first id it cannot find, so a returned
 * binding has every field set. Five of its ids, from bt_dynamic_comment to et_dynamic_comment, are
 * the same R.id values that the comment reply item binding looks up.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.fitnessbase.widget.DiscussionAvatarView;

public final class CommunityDynamicDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns to this type, so the view with the avatarView id must be a
   * DiscussionAvatarView or bind fails with a ClassCastException.
   */
  @NonNull
  public final DiscussionAvatarView avatarView;

  @NonNull
  public final TextView btDynamicComment;

  @NonNull
  public final TextView btDynamicLike;

  @NonNull
  public final TextView btDynamicShare;

  @NonNull
  public final ConstraintLayout clCommentEmpty;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clReviewMore;

  /**
   * Neither this list nor dynamicItem gets an adapter or layout manager here; the binding only
   * holds references to them.
   */
  @NonNull
  public final RecyclerView dynamicCommentList;

  @NonNull
  public final RecyclerView dynamicItem;

  @NonNull
  public final EditText etDynamicComment;

  @NonNull
  public final ImageView ivCommentEmpty;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Found by id like any other child; where it sits in the tree does not matter to the lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCommentEmpty;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLikes;

  /**
   * Nineteen parameters, the root plus one per field, in the same order bind finds them; several
   * share a type, so a reordered call would compile but bind fields to the wrong views.
   */
  private CommunityDynamicDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscussionAvatarView avatarView, @NonNull TextView btDynamicComment,
      @NonNull TextView btDynamicLike, @NonNull TextView btDynamicShare,
      @NonNull ConstraintLayout clCommentEmpty, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clReviewMore, @NonNull RecyclerView dynamicCommentList,
      @NonNull RecyclerView dynamicItem, @NonNull EditText etDynamicComment,
      @NonNull ImageView ivCommentEmpty, @NonNull ImageView ivEmpty,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCommentEmpty,
      @NonNull TextView tvComments, @NonNull TextView tvCommentsCount, @NonNull TextView tvEmpty,
      @NonNull TextView tvLikes) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btDynamicComment = btDynamicComment;
    this.btDynamicLike = btDynamicLike;
    this.btDynamicShare = btDynamicShare;
    this.clCommentEmpty = clCommentEmpty;
    this.clEmpty = clEmpty;
    this.clReviewMore = clReviewMore;
    this.dynamicCommentList = dynamicCommentList;
    this.dynamicItem = dynamicItem;
    this.etDynamicComment = etDynamicComment;
    this.ivCommentEmpty = ivCommentEmpty;
    this.ivEmpty = ivEmpty;
    this.swipeRefresh = swipeRefresh;
    this.tvCommentEmpty = tvCommentEmpty;
    this.tvComments = tvComments;
    this.tvCommentsCount = tvCommentsCount;
    this.tvEmpty = tvEmpty;
    this.tvLikes = tvLikes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as this layout's ConstraintLayout root, which the cast in bind
    // relies on; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.community_dynamic_details_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the views below rootView by id, and id is set first so that a break
    // leaves it naming the failed view. Example: if the first four lookups succeed and
    // cl_comment_empty is missing, id holds R.id.cl_comment_empty, the thirteen later lookups are
    // skipped, and the exception names that id.
    missingId: {
      id = R.id.avatarView;
      DiscussionAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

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

      id = R.id.cl_comment_empty;
      ConstraintLayout clCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clCommentEmpty == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_review_more;
      ConstraintLayout clReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (clReviewMore == null) {
        break missingId;
      }

      id = R.id.dynamic_comment_list;
      RecyclerView dynamicCommentList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCommentList == null) {
        break missingId;
      }

      id = R.id.dynamic_item;
      RecyclerView dynamicItem = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItem == null) {
        break missingId;
      }

      id = R.id.et_dynamic_comment;
      EditText etDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (etDynamicComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty;
      ImageView ivCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // A wrong view class for this id fails on assignment with a ClassCastException, not through
      // the missing-id path.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_comment_empty;
      TextView tvCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast requires the root to be
      // a ConstraintLayout.
      return new CommunityDynamicDetailsActivityBinding((ConstraintLayout) rootView, avatarView,
          btDynamicComment, btDynamicLike, btDynamicShare, clCommentEmpty, clEmpty, clReviewMore,
          dynamicCommentList, dynamicItem, etDynamicComment, ivCommentEmpty, ivEmpty, swipeRefresh,
          tvCommentEmpty, tvComments, tvCommentsCount, tvEmpty, tvLikes);
    }
    // The message carries the full resource name, in package:type/entry form, of the first id that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
