/*
 * Binds sport_competition_empty: a LinearLayout root with an image and two text views. Both
 * inflate overloads inflate the layout and call bind. bind looks up each child by id and exposes
 * the root a second time as linearError. The private constructor runs only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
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

public final class SportCompetitionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final TextView textBottomDes;

  @NonNull
  public final TextView textDes;

  private SportCompetitionEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearError,
      @NonNull TextView textBottomDes, @NonNull TextView textDes) {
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
  public static SportCompetitionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent only shapes layout params; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.sport_competition_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing image_view is reported before it runs, while a
      // root of the wrong type throws ClassCastException before text_bottom_des is checked.
      LinearLayout linearError = (LinearLayout) rootView;

      id = R.id.text_bottom_des;
      TextView textBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (textBottomDes == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      return new SportCompetitionEmptyBinding((LinearLayout) rootView, imageView, linearError,
          textBottomDes, textDes);
    }
    // Reached only by a break, with id naming the failed lookup: image_view, text_bottom_des or
    // text_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
