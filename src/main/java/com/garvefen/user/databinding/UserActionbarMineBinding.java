/*
 * Holds typed references to the views of the user_actionbar_mine layout, whose root must be a
 * Toolbar. Both inflate overloads end in bind. bind looks up every required child by id and builds
 * the holder only when all of them are found; otherwise it throws an error naming the first id
 * that is missing. Other bindings call bind on an included bar, as UserActivityAddBinding does.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActionbarMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as toolbar, because both are set from the same cast
   * of the view passed to bind.
   */
  private final androidx.appcompat.widget.Toolbar rootView;

  public final FrameLayout framActionbarRight;

  public final FrameLayout frameActionbarLeft;

  public final ImageView imgActionbarLeft;

  public final ImageView imgRight;

  public final CheckBox imgRight01;

  public final View lineView;

  public final TextView textRight;

  public final TextView textTitle;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  public final androidx.appcompat.widget.Toolbar toolbar;

  private UserActionbarMineBinding(androidx.appcompat.widget.Toolbar rootView,
      FrameLayout framActionbarRight, FrameLayout frameActionbarLeft,
      ImageView imgActionbarLeft, ImageView imgRight,
      CheckBox imgRight01, View lineView, TextView textRight,
      TextView textTitle, androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.framActionbarRight = framActionbarRight;
    this.frameActionbarLeft = frameActionbarLeft;
    this.imgActionbarLeft = imgActionbarLeft;
    this.imgRight = imgRight;
    this.imgRight01 = imgRight01;
    this.lineView = lineView;
    this.textRight = textRight;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches the result. The caller has to add the returned root
   * to a hierarchy.
   */
  public static UserActionbarMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActionbarMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately just below. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_actionbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is searched for under rootView. The first lookup that returns null leaves
   * the labelled block with id still holding that view's resource id.
   */
  public static UserActionbarMineBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it names exactly the view that
      // failed. Reordering the assignment would make the error report the wrong id.
      id = R.id.fram_actionbar_right;
      FrameLayout framActionbarRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framActionbarRight == null) {
        break missingId;
      }

      id = R.id.frame_actionbar_left;
      FrameLayout frameActionbarLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameActionbarLeft == null) {
        break missingId;
      }

      id = R.id.img_actionbar_left;
      ImageView imgActionbarLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgActionbarLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_01;
      CheckBox imgRight01 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (imgRight01 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must itself be a Toolbar. Any other view type makes this cast, and the one in the
      // constructor call, throw a ClassCastException.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      return new UserActionbarMineBinding((androidx.appcompat.widget.Toolbar) rootView,
          framActionbarRight, frameActionbarLeft, imgActionbarLeft, imgRight, imgRight01, lineView,
          textRight, textTitle, toolbar);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:id/name
    // form, which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
