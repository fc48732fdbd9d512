/*
 * Gives typed access to the game-finish dialog layout: a ConstraintLayout root holding a content
 * container, a top image and four text views (cancel, confirm, info, know). inflate creates the
 * view tree without attaching it, adds it to parent only if asked, and hands it to bind. bind
 * resolves each child by ID and builds the binding. If any child is missing, bind throws a
 * NullPointerException carrying that view's resource name instead of returning a partial binding.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.mobirowinglite.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class GameFinishDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKnow;

  private GameFinishDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull ImageView topIv, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvInfo, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.topIv = topIv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters without adding the view; adding
    // happens only below.
    View root = inflater.inflate(R.layout.game_finish_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFinishDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in a fixed order. Each step writes the ID before its lookup, so a break
    // on null leaves id pointing at the first missing view, and the later lookups are skipped.
    missingId: {
      id = R.ViewIds.cl_game;
      ConstraintLayout clGame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.ViewIds.top_iv;
      ImageView topIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_know;
      TextView tvKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it must be a ConstraintLayout.
      return new GameFinishDialogBinding((ConstraintLayout) rootView, clGame, topIv, tvCancel,
          tvConfirm, tvInfo, tvKnow);
    }
    // Converts the int ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
