/*
 * Binds sport_competition_dialog: a ConstraintLayout root with a top image and four text views.
 * Both inflate overloads inflate the layout and call bind. bind resolves the five children by id
 * one after another and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once, so
 * callers read them directly.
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

public final class SportCompetitionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private SportCompetitionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topIv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvInfo, @NonNull TextView tvKnow) {
    this.rootView = rootView;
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
  public static SportCompetitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the dialog's root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.sport_competition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {

      // Order is top_iv, tv_cancel, tv_confirm, tv_info, tv_know; with tv_confirm and tv_know both
      // missing, only tv_confirm is reported.
      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new SportCompetitionDialogBinding((ConstraintLayout) rootView, topIv, tvCancel,
          tvConfirm, tvInfo, tvKnow);
    }
    // id holds whichever lookup broke out, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
