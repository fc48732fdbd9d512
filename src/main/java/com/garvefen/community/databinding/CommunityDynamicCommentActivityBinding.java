/*
 * Binds the comment-list screen: a ConstraintLayout root holding an empty-state group with its
 * image and text, a RecyclerView inside a SwipeRefreshLayout slot, and an included title bar. bind
 * finds each view by ID, wraps the included title bar in its own binding, and throws a
 * NullPointerException naming the first view it cannot find. The inflate overloads inflate the
 * layout and delegate to bind, so every path yields a binding whose fields are all non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.community.R;

public final class CommunityDynamicCommentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView dynamicCommentList;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final PublicIncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind constructs instances, so the toolbar binding and every view field have passed their
   * checks.
   */
  private CommunityDynamicCommentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView dynamicCommentList,
      @NonNull ImageView ivEmpty, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull PublicIncludeTitleBinding toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.dynamicCommentList = dynamicCommentList;
    this.ivEmpty = ivEmpty;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicCommentActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot(), for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicCommentActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.community_dynamic_comment_activity, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicCommentActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below to report its ID.
    int id;
    missingId: {
      // id is overwritten before every lookup, so on a break it identifies the view that was not
      // found. For instance, a layout lacking swipe_refresh produces an exception naming
      // swipe_refresh, after cl_empty, dynamic_comment_list and iv_empty have all been found.
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.dynamic_comment_list;
      RecyclerView dynamicCommentList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCommentList == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is located as a plain View under its include ID, then converted to a nested
      // binding, so callers reach the title bar's children through toolbar instead of through this
      // class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_empty is checked, so the include is bound even if the next lookup
      // fails and the whole bind throws.
      PublicIncludeTitleBinding binding_toolbar = PublicIncludeTitleBinding.bind(toolbar);

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new CommunityDynamicCommentActivityBinding((ConstraintLayout) rootView, clEmpty,
          dynamicCommentList, ivEmpty, swipeRefresh, binding_toolbar, tvEmpty);
    }
    // Only reached by a break, and the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
