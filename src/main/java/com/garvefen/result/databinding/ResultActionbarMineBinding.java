/*
 * Holds typed references to the views of the result_actionbar_mine layout, whose root is a
 * Toolbar. Both inflate overloads inflate the layout and hand the root to bind, which looks up
 * each required child by ID in a fixed order and builds the binding. If any lookup returns null,
 * bind throws with the resource name of the first missing ID. getRoot and the toolbar field expose
 * the same Toolbar instance.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultActionbarMineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout frameActionbarLeft;

  @NonNull
  public final FrameLayout frameActionbarRight;

  @NonNull
  public final ImageView goUpload;

  @NonNull
  public final ImageView imgActionbarLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final CheckBox imgRight01;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  /**
   * The layout root itself, cast to Toolbar, so it is the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ResultActionbarMineBinding(@NonNull Toolbar rootView,
      @NonNull FrameLayout frameActionbarLeft, @NonNull FrameLayout frameActionbarRight,
      @NonNull ImageView goUpload, @NonNull ImageView imgActionbarLeft,
      @NonNull ImageView imgRight, @NonNull CheckBox imgRight01, @NonNull View lineView,
      @NonNull TextView textComplete, @NonNull TextView textRight, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameActionbarLeft = frameActionbarLeft;
    this.frameActionbarRight = frameActionbarRight;
    this.goUpload = goUpload;
    this.imgActionbarLeft = imgActionbarLeft;
    this.imgRight = imgRight;
    this.imgRight01 = imgRight01;
    this.lineView = lineView;
    this.textComplete = textComplete;
    this.textRight = textRight;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActionbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached; the caller places getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActionbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself rather than the parent;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.result_actionbar_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultActionbarMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves it
    // set to the first view that was not found, and later views are not searched.
    missingId: {
      id = R.id.frame_actionbar_left;
      FrameLayout frameActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameActionbarLeft == null) {
        break missingId;
      }

      id = R.id.frame_actionbar_right;
      FrameLayout frameActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (frameActionbarRight == null) {
        break missingId;
      }

      id = R.id.go_upload;
      ImageView goUpload = ViewBindings.findChildViewById(rootView, id);
      if (goUpload == null) {
        break missingId;
      }

      id = R.id.img_actionbar_left;
      ImageView imgActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgActionbarLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_01;
      CheckBox imgRight01 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight01 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.text_complete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is the toolbar rather than a child, so it is cast instead of looked up; a root of
      // any other type throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new ResultActionbarMineBinding((Toolbar) rootView, frameActionbarLeft,
          frameActionbarRight, goUpload, imgActionbarLeft, imgRight, imgRight01, lineView,
          textComplete, textRight, textTitle, toolbar);
    }
    // Reached only through a break; turns the numeric id into its resource name, in the form
    // package:id/text_title, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
