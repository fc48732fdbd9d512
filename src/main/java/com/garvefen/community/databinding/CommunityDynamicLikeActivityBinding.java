/*
 * Binds the community_dynamic_like_activity layout. Its included title bar is exposed as a nested
 * PublicIncludeTitleBinding rather than as a raw view. inflate builds the tree unattached,
 * optionally adds it to a parent, and then calls bind. bind finds each child in order and wraps
 * the toolbar view with PublicIncludeTitleBinding.bind before it moves on. It throws a
 * NullPointerException naming the first ID it could not find.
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

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicLikeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView dynamicLikeList;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * This field is a nested binding, not a View. Its root is the view found under R.id.toolbar, and
   * the views inside the title bar are reached through that binding's own fields.
   */
  @NonNull
  public final PublicIncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances exist only through bind; the toolbar argument is the nested binding, not
   * the view it wraps.
   */
  private CommunityDynamicLikeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView dynamicLikeList,
      @NonNull ImageView ivEmpty, @NonNull PublicIncludeTitleBinding toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.dynamicLikeList = dynamicLikeList;
    this.ivEmpty = ivEmpty;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicLikeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicLikeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the attach is done by the
    // explicit addView rather than by inflate.
    View root = inflater.inflate(R.layout.community_dynamic_like_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicLikeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.dynamic_like_list;
      RecyclerView dynamicLikeList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLikeList == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here, and typing is left to
      // the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_empty is checked, so any exception thrown by the nested bind
      // propagates out of this method, and the missing-ID error below is not reached for it.
      PublicIncludeTitleBinding binding_toolbar = PublicIncludeTitleBinding.bind(toolbar);

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new CommunityDynamicLikeActivityBinding((ConstraintLayout) rootView, clEmpty,
          dynamicLikeList, ivEmpty, binding_toolbar, tvEmpty);
    }
    // For example, a layout without tv_empty gets past the toolbar and then breaks with id at
    // R.id.tv_empty, so the message ends in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
