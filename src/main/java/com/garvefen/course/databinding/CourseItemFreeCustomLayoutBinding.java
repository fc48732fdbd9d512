/*
 * Binds course_item_free_custom_layout, whose FrameLayout root contains an ImageView, a
 * LinearLayout and two TextViews, to public final fields. inflate builds the tree, optionally
 * attaches it to a given parent and calls bind. bind finds the four children by id in a fixed
 * order and either constructs the binding or throws naming the first absent id.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemFreeCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFreeCustomDelete;

  @NonNull
  public final LinearLayout linearTextFreeCustom;

  @NonNull
  public final TextView textFreeCustomContent;

  @NonNull
  public final TextView textFreeCustomTitle;

  private CourseItemFreeCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageFreeCustomDelete, @NonNull LinearLayout linearTextFreeCustom,
      @NonNull TextView textFreeCustomContent, @NonNull TextView textFreeCustomTitle) {
    this.rootView = rootView;
    this.imageFreeCustomDelete = imageFreeCustomDelete;
    this.linearTextFreeCustom = linearTextFreeCustom;
    this.textFreeCustomContent = textFreeCustomContent;
    this.textFreeCustomTitle = textFreeCustomTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemFreeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemFreeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets inflate use parent to build the root's layout params while
    // still returning the root itself. The attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_free_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemFreeCustomLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    // linear_text_free_custom is found like any other child, just typed as LinearLayout. The
    // search order is the field order, so with two children missing the earlier one in that order
    // is reported.
    missingId: {
      id = R.id.image_free_custom_delete;
      ImageView imageFreeCustomDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageFreeCustomDelete == null) {
        break missingId;
      }

      id = R.id.linear_text_free_custom;
      LinearLayout linearTextFreeCustom = ViewBindings.findChildViewById(rootView, id);
      if (linearTextFreeCustom == null) {
        break missingId;
      }

      id = R.id.text_free_custom_content;
      TextView textFreeCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCustomContent == null) {
        break missingId;
      }

      id = R.id.text_free_custom_title;
      TextView textFreeCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCustomTitle == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, so a wrong root type surfaces as
      // ClassCastException only after all four children were found.
      return new CourseItemFreeCustomLayoutBinding((FrameLayout) rootView, imageFreeCustomDelete,
          linearTextFreeCustom, textFreeCustomContent, textFreeCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
