/*
 * Binds the community_dynamic_like_item layout, which has a ConstraintLayout root with two
 * TextViews, a ShapeableImageView and a plain View, all required. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the children in declaration order, casts the root,
 * and calls the private constructor. The first missing child stops binding with a
 * NullPointerException that names its ID.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView likeTime;

  @NonNull
  public final ShapeableImageView likeUserIv;

  @NonNull
  public final TextView likeUserName;

  /**
   * Typed only as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View shadow;

  /**
   * Private, so bind is the only caller. The two TextView parameters sit apart, and the argument
   * order in bind must still match this list exactly.
   */
  private CommunityDynamicLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView likeTime, @NonNull ShapeableImageView likeUserIv,
      @NonNull TextView likeUserName, @NonNull View shadow) {
    this.rootView = rootView;
    this.likeTime = likeTime;
    this.likeUserIv = likeUserIv;
    this.likeUserName = likeUserName;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root belongs to this layout, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.community_dynamic_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicLikeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.like_time;
      TextView likeTime = ViewBindings.findChildViewById(rootView, id);
      if (likeTime == null) {
        break missingId;
      }

      id = R.id.like_user_iv;
      // ShapeableImageView is a Material Components class, so the element under this ID must be
      // one or a subclass of it; otherwise the cast in the generic lookup throws.
      ShapeableImageView likeUserIv = ViewBindings.findChildViewById(rootView, id);
      if (likeUserIv == null) {
        break missingId;
      }

      id = R.id.like_user_name;
      TextView likeUserName = ViewBindings.findChildViewById(rootView, id);
      if (likeUserName == null) {
        break missingId;
      }

      id = R.id.shadow;
      // This is the last required child, so passing this check means all four lookups succeeded.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item layout's top view is not a
      // ConstraintLayout.
      return new CommunityDynamicLikeItemBinding((ConstraintLayout) rootView, likeTime, likeUserIv,
          likeUserName, shadow);
    }
    // id holds the failing lookup; if like_user_name is absent, the message ends in
    // id/like_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
