/*
 * Holds a ConstraintLayout root with a ShapeableImageView and a TextView child. The inflate
 * overloads create the view and hand it to bind, and bind may also be called directly on an
 * existing view. bind searches for the icon first and then the title. The first one it cannot find
 * ends the search with an exception that names that id, and otherwise the three views go into the
 * holder.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityItemMediaInfieldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageInfieldIcon;

  @NonNull
  public final TextView textTitle;

  private CommunityItemMediaInfieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageInfieldIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageInfieldIcon = imageInfieldIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemMediaInfieldLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemMediaInfieldLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. Only the addView below attaches it, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.community_item_media_infield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemMediaInfieldLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A missing image_infield_icon breaks out before text_title is searched, so the thrown message
    // always names the first missing child in lookup order.
    missingId: {
      id = R.id.image_infield_icon;
      ShapeableImageView imageInfieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageInfieldIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a type check and throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new CommunityItemMediaInfieldLayoutBinding((ConstraintLayout) rootView,
          imageInfieldIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
