/*
 * Binds the list form of the icon-and-title row: a ShapeableImageView and a TextView under a
 * ConstraintLayout root. It inflates a different layout resource from the non-list row but looks
 * up the same two ids. Each inflate call goes through bind, which returns a holder when both
 * children are present. Otherwise bind throws, naming whichever id it failed to find first.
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

public final class CommunityItemMediaInfieldListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageInfieldIcon;

  @NonNull
  public final TextView textTitle;

  private CommunityItemMediaInfieldListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CommunityItemMediaInfieldListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the root's XML layout params into real ones, so
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemMediaInfieldListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, and the explicit add follows.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.community_item_media_infield_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemMediaInfieldListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // If image_infield_icon is found but text_title is not, the break carries R.id.text_title to
    // the throw, and its resource name appears in the message.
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

      // The cast requires a ConstraintLayout root; another root type raises ClassCastException
      // here.
      return new CommunityItemMediaInfieldListLayoutBinding((ConstraintLayout) rootView,
          imageInfieldIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
