/*
 * Binds the titled dialog layout, whose ConstraintLayout root holds ten required children: an icon
 * frame, three images, an upgrade row, four texts and a gray background view. The inflate
 * overloads inflate the layout and hand the root to bind, which looks up each child by ID in a
 * fixed order. bind stops at the first child it cannot find and throws a NullPointerException
 * naming that ID. Only when every lookup succeeds does bind call the private constructor, so each
 * public field is non-null for the life of the binding.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityDialogWithTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameIcon;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageLabel;

  @NonNull
  public final LinearLayout linearUpgrade;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUpdateFirst;

  @NonNull
  public final TextView textUpdateSecond;

  @NonNull
  public final View viewGrayBg;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private CommunityDialogWithTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameIcon, @NonNull ImageView imageBg, @NonNull ImageView imageIcon,
      @NonNull ImageView imageLabel, @NonNull LinearLayout linearUpgrade,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle,
      @NonNull TextView textUpdateFirst, @NonNull TextView textUpdateSecond,
      @NonNull View viewGrayBg) {
    this.rootView = rootView;
    this.frameIcon = frameIcon;
    this.imageBg = imageBg;
    this.imageIcon = imageIcon;
    this.imageLabel = imageLabel;
    this.linearUpgrade = linearUpgrade;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textUpdateFirst = textUpdateFirst;
    this.textUpdateSecond = textUpdateSecond;
    this.viewGrayBg = viewGrayBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDialogWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialogWithTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, so the returned view is always the layout's
    // own root and can be passed straight to bind.
    View root = inflater.inflate(R.layout.community_dialog_with_title_layout, parent, false);
    // attachToParent true with a null parent makes addView throw, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDialogWithTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below to report its ID.
    int id;
    missingId: {
      // Lookups run from frame_icon through view_gray_bg. When several views are absent, only the
      // first one in this order is reported.
      id = R.id.frame_icon;
      FrameLayout frameIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_label;
      ImageView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.linear_upgrade;
      LinearLayout linearUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (linearUpgrade == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as written, text_subTitle with a capital T. Resource IDs
      // are case-sensitive, so a differently cased ID in the layout would fail this check.
      id = R.id.text_subTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_update_first;
      TextView textUpdateFirst = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateFirst == null) {
        break missingId;
      }

      id = R.id.text_update_second;
      TextView textUpdateSecond = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateSecond == null) {
        break missingId;
      }

      // Fetched as a plain View, so any view class carrying this ID satisfies the check.
      id = R.id.view_gray_bg;
      View viewGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayBg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new CommunityDialogWithTitleLayoutBinding((ConstraintLayout) rootView, frameIcon,
          imageBg, imageIcon, imageLabel, linearUpgrade, textSubTitle, textTitle, textUpdateFirst,
          textUpdateSecond, viewGrayBg);
    }
    // Only a break leads here, and id then holds the ID of the missing view, which is reported by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
