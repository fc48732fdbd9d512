/*
 * Binds the dialog_medal_layout layout: a ConstraintLayout root with two ImageViews, three
 * TextViews and one plain View, each required. Both inflate overloads end in bind, which looks the
 * six ids up in field order and either builds the binding or throws with the resource name of the
 * first id not found.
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

import o0.ViewBinding;
import o0.ViewBindings;

public final class DialogMedalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so any view class in the layout satisfies the view_gray_bg lookup.
   */
  @NonNull
  public final View viewGrayBg;

  private DialogMedalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageIcon, @NonNull TextView textConfirm, @NonNull TextView textSubTitle,
      @NonNull TextView textTitle, @NonNull View viewGrayBg) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageIcon = imageIcon;
    this.textConfirm = textConfirm;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.viewGrayBg = viewGrayBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_medal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup updates id before searching, so a miss leaves id on the view that failed; if
    // image_bg and image_icon resolve but text_confirm does not, the message names text_confirm.
    missingId: {
      id = R.ViewIds.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.ViewIds.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.ViewIds.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.text_subTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Unlike the typed lookups above, this one cannot fail on type, only on absence.
      id = R.ViewIds.view_gray_bg;
      View viewGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogMedalLayoutBinding((ConstraintLayout) rootView, imageBg, imageIcon,
          textConfirm, textSubTitle, textTitle, viewGrayBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
