/*
 * Binds the action bar layout, whose root is a Toolbar, to typed fields for its left and right
 * frames, two images, a checkbox, a divider view and two text views. inflate creates the tree from
 * R.layout.sport_actionbar_mine and delegates to bind, while other bindings in this package call
 * bind directly on an included view of this layout. bind checks eight child ids in order and
 * throws a NullPointerException naming the first one absent, so no field of a returned binding is
 * null.
 */
package com.garvefen.sport.databinding;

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

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActionbarMineBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout framActionbarRight;

  @NonNull
  public final FrameLayout frameActionbarLeft;

  @NonNull
  public final ImageView imgActionbarLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Named like an image but typed as a CheckBox, so it carries a checked state; if the layout puts
   * another widget type under img_right_01 the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox imgRight01;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  /**
   * Refers to the same Toolbar object as rootView, exposed as a public field next to the getRoot
   * accessor.
   */
  @NonNull
  public final Toolbar toolbar;

  private SportActionbarMineBinding(@NonNull Toolbar rootView,
      @NonNull FrameLayout framActionbarRight, @NonNull FrameLayout frameActionbarLeft,
      @NonNull ImageView imgActionbarLeft, @NonNull ImageView imgRight,
      @NonNull CheckBox imgRight01, @NonNull View lineView, @NonNull TextView textRight,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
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
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActionbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActionbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the Toolbar root rather than the parent; passing the parent
    // still lets it supply layout params to the root.
    View root = inflater.inflate(R.layout.sport_actionbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActionbarMineBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the message after the labeled block names the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.fram_actionbar_right;
      FrameLayout framActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (framActionbarRight == null) {
        break missingId;
      }

      id = R.id.frame_actionbar_left;
      FrameLayout frameActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameActionbarLeft == null) {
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

      // No lookup is needed here because the toolbar is the root itself; a root that is not a
      // Toolbar fails with ClassCastException before the binding is built.
      Toolbar toolbar = (Toolbar) rootView;

      return new SportActionbarMineBinding((Toolbar) rootView, framActionbarRight,
          frameActionbarLeft, imgActionbarLeft, imgRight, imgRight01, lineView, textRight,
          textTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
