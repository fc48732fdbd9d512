/*
 * Binds the community_club_empty_layout, a LinearLayout root with an image and a title text. bind
 * resolves image_empty and then text_empty_title, returning a binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class CommunityClubEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView textEmptyTitle;

  /**
   * Reached only through bind, after both children have passed their null checks.
   */
  private CommunityClubEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEmpty, @NonNull TextView textEmptyTitle) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.textEmptyTitle = textEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, then binds the result.
   */
  @NonNull
  public static CommunityClubEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityClubEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit the root's layout parameters to
    // that parent without adding it. The addView below adds it only on request.
    View root = inflater.inflate(R.layout.community_club_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityClubEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both children are missing, the error names image_empty, since it is looked up first.
    missingId: {
      id = R.id.image_empty;
      ImageView imageEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }
      id = R.id.text_empty_title;
      TextView textEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTitle == null) {
        break missingId;
      }
      return new CommunityClubEmptyLayoutBinding((LinearLayout) rootView, imageEmpty,
          textEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
