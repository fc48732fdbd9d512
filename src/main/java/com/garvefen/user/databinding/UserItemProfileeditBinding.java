/*
 * Binds the profile-edit row layout to typed fields: either inflate that layout or bind an
 * already-inflated view, and get back one object holding the ConstraintLayout root plus six child
 * views. Both inflate overloads funnel into bind, which looks up each child by resource ID and
 * stops at the first missing one, throwing with its resource name. Callers that receive an
 * instance can therefore use every field without null checks.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemProfileeditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomRoundAngleImageView ivBig;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseWx;

  @NonNull
  public final TextView tvValue;

  private UserItemProfileeditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CustomRoundAngleImageView ivBig, @NonNull ImageView ivSmall,
      @NonNull TextView tvTitle, @NonNull TextView tvUseWx, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
    this.tvTitle = tvTitle;
    this.tvUseWx = tvUseWx;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemProfileeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemProfileeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, while a given parent still supplies layout params; attaching is done separately
    // below, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.user_item_profileedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemProfileeditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still
    // holding the ID being searched for, e.g. a missing tv_title leaves id at R.id.tv_title and
    // the message names it.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_big;
      CustomRoundAngleImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_wx;
      TextView tvUseWx = ViewBindings.findChildViewById(rootView, id);
      if (tvUseWx == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast assumes the layout root is a
      // ConstraintLayout, so binding a view of another type throws ClassCastException here.
      return new UserItemProfileeditBinding((ConstraintLayout) rootView, ivArrow, ivBig, ivSmall,
          tvTitle, tvUseWx, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
