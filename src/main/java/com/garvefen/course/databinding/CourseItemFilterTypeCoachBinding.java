/*
 * Binds the course_item_filter_type_coach layout, a ConstraintLayout root holding a
 * ShapeableImageView and two TextViews, to public final fields. Inflation and binding run in one
 * path: inflate creates the view tree, optionally adds it to a parent, then hands it to bind. bind
 * checks the three children in order and throws on the first absent one.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.course.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemFilterTypeCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvText;

  private CourseItemFilterTypeCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvAll, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAll = tvAll;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemFilterTypeCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemFilterTypeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_filter_type_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemFilterTypeCoachBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    // Lookups run iv_icon, tv_all, tv_text, and id is reassigned before each. So if tv_all is
    // absent, the break leaves id at R.id.tv_all and the message names that view, even when
    // tv_text is missing too.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other view passed to bind
      // fails with ClassCastException here, after all children were found.
      return new CourseItemFilterTypeCoachBinding((ConstraintLayout) rootView, ivIcon, tvAll,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
