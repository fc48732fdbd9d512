/*
 * Binds course_item_list_dialog_item: a ConstraintLayout root with an ImageView, three TextViews
 * and an included child whose views are bound by CourseTensionViewLayoutBinding. bind finds the
 * included view, binds it through that class's own bind, then resolves the remaining children; the
 * root itself doubles as linearItem. inflate reaches the same bind after creating the tree.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, built from the child with id course_tension_view_layout.
   */
  @NonNull
  public final CourseTensionViewLayoutBinding courseTensionViewLayout;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Not a separate child: bind assigns the root itself here, so linearItem and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearItem;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textUnit;

  private CourseItemListDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseTensionViewLayoutBinding courseTensionViewLayout,
      @NonNull ImageView imgStatus, @NonNull ConstraintLayout linearItem,
      @NonNull TextView textContent, @NonNull TextView textDes, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.courseTensionViewLayout = courseTensionViewLayout;
    this.imgStatus = imgStatus;
    this.linearItem = linearItem;
    this.textContent = textContent;
    this.textDes = textDes;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemListDialogItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.course_tension_view_layout;
      View courseTensionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTensionViewLayout == null) {
        break missingId;
      }
      // The nested binding is created before img_status and the text views are checked, so it is
      // built even when this method later throws for one of them.
      CourseTensionViewLayoutBinding binding_courseTensionViewLayout = CourseTensionViewLayoutBinding.bind(courseTensionViewLayout);

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the text views are searched.
      ConstraintLayout linearItem = (ConstraintLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      return new CourseItemListDialogItemBinding((ConstraintLayout) rootView,
          binding_courseTensionViewLayout, imgStatus, linearItem, textContent, textDes, textUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
