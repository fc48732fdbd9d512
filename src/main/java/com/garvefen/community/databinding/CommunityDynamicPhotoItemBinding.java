/*
 * Gives typed access to the three children of the community_dynamic_photo_item layout, whose root
 * is a LinearLayout: a count label, a shapeable image and a video icon. inflate builds the tree
 * and calls bind. bind looks each child up by id and builds the binding only when all three are
 * found; otherwise it throws, naming the first missing id.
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

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicPhotoCount;

  @NonNull
  public final ShapeableImageView dynamicPhotoItem;

  @NonNull
  public final ImageView video;

  private CommunityDynamicPhotoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicPhotoCount, @NonNull ShapeableImageView dynamicPhotoItem,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.dynamicPhotoCount = dynamicPhotoCount;
    this.dynamicPhotoItem = dynamicPhotoItem;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. The root is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.community_dynamic_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicPhotoItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order count, image, video, so if several are absent the error names the
    // earliest of them.
    missingId: {
      id = R.id.dynamic_photo_count;
      TextView dynamicPhotoCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoCount == null) {
        break missingId;
      }

      id = R.id.dynamic_photo_item;
      // A plain ImageView declared under dynamic_photo_item would pass the null check but fail
      // this cast with ClassCastException.
      ShapeableImageView dynamicPhotoItem = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoItem == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new CommunityDynamicPhotoItemBinding((LinearLayout) rootView, dynamicPhotoCount,
          dynamicPhotoItem, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
