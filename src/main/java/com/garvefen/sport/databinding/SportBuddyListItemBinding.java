/*
 * Binds one row of sport_buddy_list_item: a ConstraintLayout root whose children include another
 * ConstraintLayout, an image and four text views. Both inflate overloads inflate the row and pass
 * it to bind. bind fetches the six children by id in field order before constructing the binding,
 * so a returned instance has all fields set and never changes them. bind also accepts a view
 * inflated elsewhere, as long as it carries this layout's ids and root type.
 */
package com.garvefen.sport.databinding;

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

import com.garvefen.sport.R;

public final class SportBuddyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBestGrades;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnline;

  private SportBuddyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivImg, @NonNull TextView tvBestGrades,
      @NonNull TextView tvInvite, @NonNull TextView tvNickName, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivImg = ivImg;
    this.tvBestGrades = tvBestGrades;
    this.tvInvite = tvInvite;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBuddyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBuddyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent, when given, only shapes layout params, and the
    // manual addView below needs it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sport_buddy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBuddyListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {

      // Lookups run cl, iv_img, tv_best_grades, tv_invite, tv_nick_name, tv_online; a row missing
      // both tv_invite and tv_online reports only tv_invite, the first failure.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_best_grades;
      TextView tvBestGrades = ViewBindings.findChildViewById(rootView, id);
      if (tvBestGrades == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups have succeeded.
      return new SportBuddyListItemBinding((ConstraintLayout) rootView, cl, ivImg, tvBestGrades,
          tvInvite, tvNickName, tvOnline);
    }
    // getResourceName turns the stored int into the id's package:type/entry name for the message;
    // this line runs only after a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
