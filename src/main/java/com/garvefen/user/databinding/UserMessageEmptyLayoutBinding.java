/*
 * Binds the user_message_empty_layout, a LinearLayout root that contains an ImageView and a
 * TextView. inflate produces the tree and calls bind. bind checks image_view and then text_des,
 * throwing NullPointerException that names the first missing ID. linearError is never looked up
 * because it is the root itself, so it and getRoot return the same object.
 */
package com.garvefen.user.databinding;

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

import com.garvefen.user.R;

public final class UserMessageEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final TextView textDes;

  /**
   * Private, so instances exist only after bind has found both child views.
   */
  private UserMessageEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearError, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearError = linearError;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches manually, so bind always receives the
    // layout's own root element.
    View root = inflater.inflate(R.layout.user_message_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageEmptyLayoutBinding bind(@NonNull View rootView) {
    // Only two lookups can break out of this block. The cast for linearError sits between them; a
    // root that is not a LinearLayout throws ClassCastException there.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root layout itself serves as the error container
      LinearLayout linearError = (LinearLayout) rootView;

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the private root and once, through linearError,
      // as a public field.
      return new UserMessageEmptyLayoutBinding((LinearLayout) rootView, imageView, linearError,
          textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
