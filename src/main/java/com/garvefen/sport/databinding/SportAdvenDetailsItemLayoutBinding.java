/*
 * Gives typed access to the details item layout: a LinearLayout root holding an image and two text
 * views. Both inflate overloads end in bind, which finds each child by ID and builds the object
 * only when all are present. When a child is missing, it throws instead, naming that child's ID.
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

public final class SportAdvenDetailsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  private SportAdvenDetailsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.img = img;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportAdvenDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportAdvenDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; the view is added
    // below only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_adven_details_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportAdvenDetailsItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. Lookups run in the
    // order img, text_des, text_title, so if img and text_des are both absent, id still holds img
    // and the message names img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new SportAdvenDetailsItemLayoutBinding((LinearLayout) rootView, img, textDes,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
