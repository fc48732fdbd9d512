/*
 * Binds the season level dialog layout, whose LinearLayout root holds one image and four text
 * views. Both inflate overloads load the layout and pass the root to bind. bind looks the five
 * views up in a fixed order and keeps them in final fields. If any view is absent, bind throws
 * instead of returning a partly filled binding, so every field of a returned object is non-null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportSeasonLevelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private SportSeasonLevelDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView topIv,
      @NonNull TextView tvDescribe, @NonNull TextView tvKnow, @NonNull TextView tvLevel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topIv = topIv;
    this.tvDescribe = tvDescribe;
    this.tvKnow = tvKnow;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSeasonLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSeasonLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.sport_season_level_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, so attaching requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSeasonLevelDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new SportSeasonLevelDialogBinding((LinearLayout) rootView, topIv, tvDescribe, tvKnow,
          tvLevel, tvTitle);
    }
    // id still holds the last id tried, which is the first one not found. For example, if top_iv
    // and tv_describe exist but tv_know does not, the message names tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
