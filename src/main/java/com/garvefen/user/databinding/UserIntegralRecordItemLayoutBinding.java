/*
 * Binds a record item layout whose ConstraintLayout root contains a plain View diverDd, an image
 * view and three text views. inflate expands the layout and hands the root to bind. bind takes
 * constraintLayout01 directly from the root and looks up the other five ids in order before
 * calling the private constructor. A missing id stops bind with a NullPointerException naming it.
 * getRoot() and constraintLayout01 refer to the same view.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserIntegralRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout01;

  /**
   * Typed only as View, so a view of any class with id diver_dd satisfies the lookup.
   */
  @NonNull
  public final View diverDd;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textState;

  private UserIntegralRecordItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout01, @NonNull View diverDd,
      @NonNull ImageView imgUser, @NonNull TextView textDes, @NonNull TextView textName,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.constraintLayout01 = constraintLayout01;
    this.diverDd = diverDd;
    this.imgUser = imgUser;
    this.textDes = textDes;
    this.textName = textName;
    this.textState = textState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. attachToParent true leads to the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_integral_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralRecordItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root itself, cast before any lookup, so a root of another type throws a
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayout01 = (ConstraintLayout) rootView;

      // diver_dd is searched first. If it is absent, the later four ids are not searched and the
      // message names diver_dd.
      id = R.id.diver_dd;
      View diverDd = ViewBindings.findChildViewById(rootView, id);
      if (diverDd == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // rootView and constraintLayout01 receive the same object, so both fields point at one
      // ConstraintLayout.
      return new UserIntegralRecordItemLayoutBinding((ConstraintLayout) rootView,
          constraintLayout01, diverDd, imgUser, textDes, textName, textState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
