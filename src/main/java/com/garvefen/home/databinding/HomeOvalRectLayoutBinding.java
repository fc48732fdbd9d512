/*
 * Binds the oval-rect layout. inflate loads R.layout.home_oval_rect_layout, and bind collects an
 * ImageView and a TextView by ID, wrapping them with the LinearLayout root. That root is exposed
 * both by getRoot and as linearGo. A missing child stops bind with a NullPointerException naming
 * that child's resource.
 */
package com.garvefen.home.databinding;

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

import com.garvefen.home.R;

public final class HomeOvalRectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGo;

  /**
   * The same object as the root view; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout linearGo;

  @NonNull
  public final TextView textGo;

  private HomeOvalRectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGo,
      @NonNull LinearLayout linearGo, @NonNull TextView textGo) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.linearGo = linearGo;
    this.textGo = textGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOvalRectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOvalRectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done below by addView when
    // requested.
    View root = inflater.inflate(R.layout.home_oval_rect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOvalRectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path reports whichever ID was not found; for
    // example, img_go if the first lookup fails.
    missingId: {
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      // The root view itself is the linearGo container
      LinearLayout linearGo = (LinearLayout) rootView;

      id = R.id.text_go;
      TextView textGo = ViewBindings.findChildViewById(rootView, id);
      if (textGo == null) {
        break missingId;
      }

      // Both casts require the root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new HomeOvalRectLayoutBinding((LinearLayout) rootView, imgGo, linearGo, textGo);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
