/*
 * View binding for credit_setting_actionbar_mine, whose root is a Toolbar holding two
 * FrameLayouts, two ImageViews, a CheckBox, a plain View and two TextViews. bind checks eight
 * child ids in order and throws NullPointerException naming the first one absent. Once all are
 * found, it builds the instance and passes the root as both rootView and toolbar. inflate creates
 * the layout unattached, adds it to the given parent only when asked, and delegates to bind.
 */
package com.garvefen.credit.databinding;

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

import com.garvefen.credit.R;

public final class CreditSettingActionbarMineBinding implements ViewBinding {
  /**
   * The same object as toolbar; getRoot returns it.
   */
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

  @NonNull
  public final CheckBox imgRight01;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  /**
   * Set from the root itself in bind, not from a child lookup, so it always equals rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  private CreditSettingActionbarMineBinding(@NonNull Toolbar rootView,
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
  public static CreditSettingActionbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSettingActionbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.credit_setting_actionbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSettingActionbarMineBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves the missing id in place for the
    // message.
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

      // img_right_01 is typed as CheckBox, so a view of another type under this id throws
      // ClassCastException at this assignment.
      id = R.id.img_right_01;
      CheckBox imgRight01 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight01 == null) {
        break missingId;
      }

      // line_view is held as a plain View, so any view type with this id is accepted.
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

      // The root is the toolbar, so no lookup is needed and it can never be the missing id; a root
      // that is not a Toolbar throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      // The root is cast a second time for rootView, so rootView and toolbar end up as the same
      // reference.
      return new CreditSettingActionbarMineBinding((Toolbar) rootView, framActionbarRight,
          frameActionbarLeft, imgActionbarLeft, imgRight, imgRight01, lineView, textRight,
          textTitle, toolbar);
    }
    // id still holds whichever of the eight lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
