/*
 * Binds the result_item_overview layout: one ImageView, six TextViews and the ConstraintLayout
 * root, all required. inflate creates the view tree and delegates to bind. bind checks the seven
 * ids in order and fails on the first one missing.
 */
package com.garvefen.result.databinding;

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

import com.garvefen.result.R;

public final class ResultItemOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvConsumeTitle;

  @NonNull
  public final TextView tvConsumeUnit;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which has already confirmed all seven views exist.
   */
  private ResultItemOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvConsume, @NonNull TextView tvConsumeTitle,
      @NonNull TextView tvConsumeUnit, @NonNull TextView tvDevice, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvConsume = tvConsume;
    this.tvConsumeTitle = tvConsumeTitle;
    this.tvConsumeUnit = tvConsumeUnit;
    this.tvDevice = tvDevice;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes in the XML are ignored until a container assigns
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView below does the attaching, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.result_item_overview, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run iv_bg first and tv_title last. The first null breaks out, so a layout missing
    // both tv_device and tv_score reports only tv_device.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_consume_title;
      TextView tvConsumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_consume_unit;
      TextView tvConsumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view exception below.
      return new ResultItemOverviewBinding((ConstraintLayout) rootView, ivBg, tvConsume,
          tvConsumeTitle, tvConsumeUnit, tvDevice, tvScore, tvTitle);
    }
    // id still holds the id whose lookup failed, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
