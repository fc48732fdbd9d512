/*
 * Binds sport_empty_layout, a LinearLayout root holding an image view and two text views
 * (text_bottom_des and text_des). linearError is the root itself, so it is the same object that
 * getRoot() returns. bind requires all three children and throws NullPointerException naming the
 * first absent one.
 */
package com.garvefen.sport.databinding;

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

import com.garvefen.sport.R;

public final class SportEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Alias of the root, assigned from the same view passed to bind.
   */
  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final TextView textBottomDes;

  @NonNull
  public final TextView textDes;

  private SportEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearError, @NonNull TextView textBottomDes,
      @NonNull TextView textDes) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearError = linearError;
    this.textBottomDes = textBottomDes;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the root is added
    // afterwards, which requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.sport_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_view is checked before the root is cast, so a missing image_view is reported even
      // when the root is not a LinearLayout.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast only after image_view is found; a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout linearError = (LinearLayout) rootView;

      id = R.id.text_bottom_des;
      TextView textBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (textBottomDes == null) {
        break missingId;
      }

      // text_des is checked last, so it is named only when every earlier view is present.
      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      return new SportEmptyLayoutBinding((LinearLayout) rootView, imageView, linearError,
          textBottomDes, textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
