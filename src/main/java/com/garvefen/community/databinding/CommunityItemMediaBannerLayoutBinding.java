/*
 * Wraps a banner row: a ConstraintLayout root holding one ImageView and two TextViews. Both
 * inflate overloads build the view and pass it to bind. bind looks up the three children by id in
 * a fixed order and builds the holder only when all three are found. Otherwise it throws, naming
 * the first id in that order that could not be found.
 */
package com.garvefen.community.databinding;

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

import com.garvefen.community.R;

public final class CommunityItemMediaBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBannerIcon;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private CommunityItemMediaBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBannerIcon, @NonNull TextView textSubTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBannerIcon = imageBannerIcon;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemMediaBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout params set on the layout root in the XML are dropped, because
    // the inflater has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemMediaBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. The explicit addView below is the only
    // attach step, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_item_media_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemMediaBannerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Leaving the block by break carries the failing id to the throw. For example, if
    // image_banner_icon and text_subTitle are found but text_title is absent, the exception names
    // text_title.
    missingId: {
      id = R.id.image_banner_icon;
      ImageView imageBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerIcon == null) {
        break missingId;
      }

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

      // The unchecked cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new CommunityItemMediaBannerLayoutBinding((ConstraintLayout) rootView,
          imageBannerIcon, textSubTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
