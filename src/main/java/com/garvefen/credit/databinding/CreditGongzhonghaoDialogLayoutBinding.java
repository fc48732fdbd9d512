/*
 * Holds typed references to a dialog layout's root LinearLayout, an image view and a text view.
 * bind looks up the two children by ID and either returns the binding or throws a
 * NullPointerException naming the first ID it could not find. inflate builds the view from
 * credit_gongzhonghao_dialog_layout and binds its root.
 */
package com.garvefen.credit.databinding;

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

import com.garvefen.credit.R;

public final class CreditGongzhonghaoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView openWeichat;

  private CreditGongzhonghaoDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CreditGongzhonghaoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditGongzhonghaoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by a separate addView so that bind receives the inflated root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_gongzhonghao_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditGongzhonghaoDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out of this block with id still set to that view's
    // ID.
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.open_weichat;
      TextView openWeichat = ViewBindings.findChildViewById(rootView, id);
      if (openWeichat == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a LinearLayout; any other type throws
      // ClassCastException.
      return new CreditGongzhonghaoDialogLayoutBinding((LinearLayout) rootView, imgCode,
          openWeichat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
