/*
 * Binds a photo-grid item layout whose ConstraintLayout root is itself exposed as dynamicItem,
 * beside a shaped image, a remove icon and a video icon. inflate builds the layout and passes its
 * root to bind, which finds the three child views by ID. bind throws a NullPointerException naming
 * the first absent child, and otherwise returns a binding whose fields are all non-null.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityDynamicAddPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dynamicItem;

  @NonNull
  public final ShapeableImageView photoItem;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView video;

  private CommunityDynamicAddPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dynamicItem, @NonNull ShapeableImageView photoItem,
      @NonNull ImageView remove, @NonNull ImageView video) {
    this.rootView = rootView;
    this.dynamicItem = dynamicItem;
    this.photoItem = photoItem;
    this.remove = remove;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned; attachment, when
    // requested, follows through addView.
    View root = inflater.inflate(R.layout.community_dynamic_add_photo_item, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicAddPhotoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below to report its ID.
    int id;
    missingId: {
      // The root itself serves as dynamicItem, so it needs no lookup or null check, and
      // dynamicItem and getRoot() return the same object. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout dynamicItem = (ConstraintLayout) rootView;

      // Each lookup searches the views below the root, not the root itself, which is why
      // dynamicItem is taken from rootView directly.
      id = R.id.photo_item;
      ShapeableImageView photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new CommunityDynamicAddPhotoItemBinding((ConstraintLayout) rootView, dynamicItem,
          photoItem, remove, video);
    }
    // id here is the last ID assigned before the break, so the message names the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
