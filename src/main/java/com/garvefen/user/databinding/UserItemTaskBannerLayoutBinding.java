/*
 * Gives typed access to the task banner item: a FrameLayout root with one background ImageView and
 * five TextViews. Callers either inflate the layout through one of the two inflate methods or hand
 * an existing view to bind. Every path ends in bind, which checks all six children and only then
 * builds the holder. A layout edit that drops or renames any of those IDs surfaces as a
 * NullPointerException at bind time rather than later when a field is used.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the view
 * tree it was bound to; a different tree needs a new call to bind.
 */
public final class UserItemTaskBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBannerBg;

  @NonNull
  public final TextView textBannerCompleteTxt;

  @NonNull
  public final TextView textBannerHaveComplete;

  @NonNull
  public final TextView textBannerSubTitle;

  @NonNull
  public final TextView textBannerTitle;

  @NonNull
  public final TextView textBannerTotalComplete;

  private UserItemTaskBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBannerBg, @NonNull TextView textBannerCompleteTxt,
      @NonNull TextView textBannerHaveComplete, @NonNull TextView textBannerSubTitle,
      @NonNull TextView textBannerTitle, @NonNull TextView textBannerTotalComplete) {
    this.rootView = rootView;
    this.imageBannerBg = imageBannerBg;
    this.textBannerCompleteTxt = textBannerCompleteTxt;
    this.textBannerHaveComplete = textBannerHaveComplete;
    this.textBannerSubTitle = textBannerSubTitle;
    this.textBannerTitle = textBannerTitle;
    this.textBannerTotalComplete = textBannerTotalComplete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemTaskBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTaskBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; attaching, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.user_item_task_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemTaskBannerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.image_banner_bg;
      ImageView imageBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerBg == null) {
        break missingId;
      }

      id = R.id.text_banner_complete_txt;
      TextView textBannerCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (textBannerCompleteTxt == null) {
        break missingId;
      }

      id = R.id.text_banner_have_complete;
      TextView textBannerHaveComplete = ViewBindings.findChildViewById(rootView, id);
      if (textBannerHaveComplete == null) {
        break missingId;
      }

      id = R.id.text_banner_subTitle;
      TextView textBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      TextView textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      id = R.id.text_banner_total_complete;
      TextView textBannerTotalComplete = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTotalComplete == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast requires a FrameLayout.
      return new UserItemTaskBannerLayoutBinding((FrameLayout) rootView, imageBannerBg,
          textBannerCompleteTxt, textBannerHaveComplete, textBannerSubTitle, textBannerTitle,
          textBannerTotalComplete);
    }
    // getResourceName yields the package-qualified name, so the message names the exact missing
    // ID, e.g. one ending in id/text_banner_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
