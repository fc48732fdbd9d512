/*
 * Binds the result_item_rank layout: a Material ShapeableImageView, two TextViews and the
 * ConstraintLayout root. inflate creates the layout and passes it to bind. bind resolves
 * iv_avatar, tv_rank and tv_score in order and throws on the first missing one.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ResultItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; bind calls it only with three non-null views.
   */
  private ResultItemRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes take effect only once a container assigns
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its root. When attachToParent is true,
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.result_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Order decides the report: with both tv_rank and tv_score missing, only tv_rank appears in
    // the message.
    missingId: {
      id = R.id.iv_avatar;
      // The assignment casts the found view to ShapeableImageView. A plain ImageView with this id
      // throws ClassCastException here.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ResultItemRankBinding((ConstraintLayout) rootView, ivAvatar, tvRank, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
