/*
 * Binds sport_test_item_layout, whose root is a ConstraintLayout, to typed fields for its five
 * child views. inflate creates the view tree, and bind looks up the five children in order,
 * returning the binding or throwing with the name of the first missing id.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.b0.a_2;

import com.garvefen.mobirowinglite.R;

public final class SportTestItemLayoutBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textName;

  /**
   * viewLine and viewTopLine are plain View fields, so bind accepts any view class under view_line
   * and view_top_line.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so only bind creates instances, after null-checking every argument.
   */
  private SportTestItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDot,
      @NonNull TextView textDes, @NonNull TextView textName, @NonNull View viewLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.textDes = textDes;
    this.textName = textName;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params apply to the root even if attachToParent is false.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sport_test_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTestItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all five views were found.
      return new SportTestItemLayoutBinding((ConstraintLayout) rootView, imgDot, textDes, textName,
          viewLine, viewTopLine);
    }
    // Example: if text_name is missing, id holds R.id.text_name and the message ends with
    // id/text_name; view_line is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
