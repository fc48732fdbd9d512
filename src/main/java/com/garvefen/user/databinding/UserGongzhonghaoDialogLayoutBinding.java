/*
 * Binds a dialog layout with a LinearLayout root to typed references for its image view imgCode
 * and text view openWeichat. inflate hands the expanded root to bind, which must find both ids
 * before the private constructor runs. A missing id raises a NullPointerException carrying its
 * resource name.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserGongzhonghaoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView openWeichat;

  private UserGongzhonghaoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCode, @NonNull TextView openWeichat) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.openWeichat = openWeichat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGongzhonghaoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGongzhonghaoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params. A caller passing attachToParent
    // true must also pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.user_gongzhonghao_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGongzhonghaoDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.open_weichat;
      // This line is reached only when img_code was found. If open_weichat is missing, id still
      // holds it at the break, so the message names open_weichat.
      TextView openWeichat = ViewBindings.findChildViewById(rootView, id);
      if (openWeichat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new UserGongzhonghaoDialogLayoutBinding((LinearLayout) rootView, imgCode, openWeichat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
