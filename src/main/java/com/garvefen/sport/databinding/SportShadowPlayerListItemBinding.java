/*
 * Binds one shadow player list row: a ConstraintLayout root with an inner ConstraintLayout, an
 * image and three text views. inflate loads the row layout and calls bind. bind resolves the five
 * views in order and throws on the first one absent. A returned binding holds non-null references
 * to all of them, which callers can set repeatedly when a row is reused.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportShadowPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by id below the root, so it is a separate nested layout and not the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBestGrades;

  @NonNull
  public final TextView tvNickName;

  private SportShadowPlayerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivImg, @NonNull TextView tvAdd,
      @NonNull TextView tvBestGrades, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivImg = ivImg;
    this.tvAdd = tvAdd;
    this.tvBestGrades = tvBestGrades;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportShadowPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportShadowPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When used for list rows, passing the list as parent with attachToParent set to false gives
    // the row proper layout params. The list attaches the row itself.
    View root = inflater.inflate(R.layout.sport_shadow_player_list_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportShadowPlayerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cl is resolved first, so a missing cl is reported before any missing image or text view.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_best_grades;
      TextView tvBestGrades = ViewBindings.findChildViewById(rootView, id);
      if (tvBestGrades == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new SportShadowPlayerListItemBinding((ConstraintLayout) rootView, cl, ivImg, tvAdd,
          tvBestGrades, tvNickName);
    }
    // id names the first lookup that came back null, for instance tv_add when cl and iv_img were
    // both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
