/*
 * Binds the two image views of the community_item_custom_emblem_layout layout under a LinearLayout
 * root. The inflate overloads end in bind, which finds image_emblem and then image_remove among
 * the root's children. It builds an instance only when both are present; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityItemCustomEmblemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmblem;

  @NonNull
  public final ImageView imageRemove;

  private CommunityItemCustomEmblemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEmblem, @NonNull ImageView imageRemove) {
    this.rootView = rootView;
    this.imageEmblem = imageEmblem;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemCustomEmblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemCustomEmblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflate never attaches, so the returned view is the
    // item root. A true attachToParent calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.community_item_custom_emblem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemCustomEmblemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_emblem;
      ImageView imageEmblem = ViewBindings.findChildViewById(rootView, id);
      if (imageEmblem == null) {
        break missingId;
      }

      // Checked only after image_emblem is found, so when both views are missing the message names
      // image_emblem.
      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // Casts the root; a view of any other type fails here with ClassCastException.
      return new CommunityItemCustomEmblemLayoutBinding((LinearLayout) rootView, imageEmblem,
          imageRemove);
    }
    // Turns the id held at the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
