/*
 * Holds typed references to the views of the course_header_data_layout layout, whose root is a
 * FrameLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up each
 * required child id in a fixed order and hands the constraint_tension_view subtree to
 * CourseTensionViewLayoutBinding.bind. It then returns a binding whose final fields all point into
 * the tree returned by getRoot, or throws NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseHeaderDataLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included layout under constraint_tension_view; that layout's inner views are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final CourseTensionViewLayoutBinding constraintTensionView;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout linearData;

  /**
   * Same object as rootView: bind fills it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout linearItem;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textUnit;

  private CourseHeaderDataLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CourseTensionViewLayoutBinding constraintTensionView,
      @NonNull FrameLayout frameImg, @NonNull ImageView imgAdd, @NonNull ImageView imgClear,
      @NonNull LinearLayout linearData, @NonNull FrameLayout linearItem,
      @NonNull TextView textContent, @NonNull TextView textDes, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.constraintTensionView = constraintTensionView;
    this.frameImg = frameImg;
    this.imgAdd = imgAdd;
    this.imgClear = imgClear;
    this.linearData = linearData;
    this.linearItem = linearItem;
    this.textContent = textContent;
    this.textDes = textDes;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHeaderDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHeaderDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so parent can supply layout params, then attaches
    // by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_header_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHeaderDataLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.constraint_tension_view;
      View constraintTensionView = ViewBindings.findChildViewById(rootView, id);
      if (constraintTensionView == null) {
        break missingId;
      }
      // The included subtree is bound here, before frame_img is looked up, so anything this call
      // throws leaves bind before the later checks run.
      CourseTensionViewLayoutBinding binding_constraintTensionView = CourseTensionViewLayoutBinding.bind(constraintTensionView);

      id = R.id.frame_img;
      FrameLayout frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.linear_data;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      // No id and no null check: the root itself serves as linearItem, so id still holds
      // linear_data here. A root that is not a FrameLayout throws ClassCastException at this cast,
      // before the text views are checked.
      FrameLayout linearItem = (FrameLayout) rootView;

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

      return new CourseHeaderDataLayoutBinding((FrameLayout) rootView, binding_constraintTensionView,
          frameImg, imgAdd, imgClear, linearData, linearItem, textContent, textDes, textUnit);
    }
    // getResourceName turns the last assigned id into its full name in the form package:id/entry,
    // for example ending in id/text_des when only text_des was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
