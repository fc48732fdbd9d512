/*
 * Gives typed access to a guest row laid out in a LinearLayout root: a ShapeableImageView and two
 * TextViews. inflate creates the view tree and defers to bind. bind finds each child by id,
 * checking image_portrait first, then text_guest_introduction, then text_guest_name. It returns a
 * holder only when none is missing, and otherwise throws with the first missing id.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityItemMediaGuestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imagePortrait;

  @NonNull
  public final TextView textGuestIntroduction;

  @NonNull
  public final TextView textGuestName;

  private CommunityItemMediaGuestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imagePortrait, @NonNull TextView textGuestIntroduction,
      @NonNull TextView textGuestName) {
    this.rootView = rootView;
    this.imagePortrait = imagePortrait;
    this.textGuestIntroduction = textGuestIntroduction;
    this.textGuestName = textGuestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemMediaGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout params from the XML are not applied
    // until a caller adds it to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemMediaGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. The add
    // below runs only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_media_guest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemMediaGuestLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that was
    // absent. If text_guest_introduction is missing, text_guest_name is never looked up, and the
    // message names text_guest_introduction.
    missingId: {
      id = R.id.image_portrait;
      ShapeableImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.text_guest_introduction;
      TextView textGuestIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (textGuestIntroduction == null) {
        break missingId;
      }

      id = R.id.text_guest_name;
      TextView textGuestName = ViewBindings.findChildViewById(rootView, id);
      if (textGuestName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here, not the missing-view exception.
      return new CommunityItemMediaGuestLayoutBinding((LinearLayout) rootView, imagePortrait,
          textGuestIntroduction, textGuestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
