/*
 * Binds a ConstraintLayout-rooted item layout made of an icon image, three text views (name,
 * description, state) and a divider view, all required. The inflate overloads hand the inflated
 * root to bind. bind checks each child in order and throws a NullPointerException naming the first
 * one that is absent. The root doubles as the constraintLayout field.
 */
package com.garvefen.credit.databinding;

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

import com.garvefen.credit.R;

public final class CreditCacheVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind stores the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View diverDd;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textState;

  private CreditCacheVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View diverDd,
      @NonNull ImageView imgIcon, @NonNull TextView textDes, @NonNull TextView textName,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.diverDd = diverDd;
    this.imgIcon = imgIcon;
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
  public static CreditCacheVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCacheVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind gets the item root and not the parent; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.credit_cache_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCacheVideoItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // missing child is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.diver_dd;
      View diverDd = ViewBindings.findChildViewById(rootView, id);
      if (diverDd == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      // All five children were found; rootView is cast again for the root field, giving the same
      // object as constraintLayout.
      return new CreditCacheVideoItemLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          diverDd, imgIcon, textDes, textName, textState);
    }
    // For example, with diver_dd and img_icon present but text_des absent, id is R.id.text_des and
    // that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
