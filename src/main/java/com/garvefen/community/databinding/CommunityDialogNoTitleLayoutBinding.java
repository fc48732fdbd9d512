/*
 * Gives typed access to the seven child views of community_dialog_no_title_layout under a
 * LinearLayout root: an image, a title, a subtitle, two LinearLayouts and two dot text views.
 * inflate creates the tree, and bind resolves the children in a fixed order, throwing on the first
 * one absent.
 */
package com.garvefen.community.databinding;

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

import com.garvefen.community.R;

public final class CommunityDialogNoTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout linearWithDotFirst;

  @NonNull
  public final LinearLayout linearWithDotSecond;

  @NonNull
  public final TextView textDotFirst;

  @NonNull
  public final TextView textDotSecond;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters run in the same order as the lookups in bind, and each arrives already checked for
   * null.
   */
  private CommunityDialogNoTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitle, @NonNull LinearLayout linearWithDotFirst,
      @NonNull LinearLayout linearWithDotSecond, @NonNull TextView textDotFirst,
      @NonNull TextView textDotSecond, @NonNull TextView textSubTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.linearWithDotFirst = linearWithDotFirst;
    this.linearWithDotSecond = linearWithDotSecond;
    this.textDotFirst = textDotFirst;
    this.textDotSecond = textDotSecond;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent; the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static CommunityDialogNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialogNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root. attachToParent true then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.community_dialog_no_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in turn. For example, if text_dot_second and text_title are both absent,
   * the exception names text_dot_second, the first missing in the sequence.
   */
  @NonNull
  public static CommunityDialogNoTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_title;
      ImageView imageTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }
      id = R.id.linear_with_dot_first;
      // Cast to LinearLayout like the root, but found by its own id beneath the root, so it is a
      // separate view from the one getRoot returns.
      LinearLayout linearWithDotFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearWithDotFirst == null) {
        break missingId;
      }
      id = R.id.linear_with_dot_second;
      LinearLayout linearWithDotSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearWithDotSecond == null) {
        break missingId;
      }
      id = R.id.text_dot_first;
      TextView textDotFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDotFirst == null) {
        break missingId;
      }
      id = R.id.text_dot_second;
      TextView textDotSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDotSecond == null) {
        break missingId;
      }
      id = R.id.text_subTitle;
      TextView textSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      // The root cast assumes a LinearLayout root. Any other type throws ClassCastException here,
      // after all seven lookups have succeeded.
      return new CommunityDialogNoTitleLayoutBinding((LinearLayout) rootView, imageTitle,
          linearWithDotFirst, linearWithDotSecond, textDotFirst, textDotSecond, textSubTitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
