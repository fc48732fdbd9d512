/*
 * Holds typed references to the views of the layout R.layout.credit_setting_item_black_list: a
 * FrameLayout root with a ShapeableImageView and two TextViews. inflate builds the layout and
 * hands its root to bind. bind finds the three children by id in a fixed order. It returns an
 * instance holding them or throws a NullPointerException naming the first id that is missing.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CreditSettingItemBlackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView blackListAvatarIv;

  @NonNull
  public final TextView blackListCancelBtn;

  @NonNull
  public final TextView blackListNameTv;

  private CreditSettingItemBlackListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView blackListAvatarIv, @NonNull TextView blackListCancelBtn,
      @NonNull TextView blackListNameTv) {
    this.rootView = rootView;
    this.blackListAvatarIv = blackListAvatarIv;
    this.blackListCancelBtn = blackListCancelBtn;
    this.blackListNameTv = blackListNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSettingItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSettingItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root for bind to search, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.credit_setting_item_black_list, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSettingItemBlackListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The avatar is checked first, then the cancel view and then the name, so a missing view is
    // reported in that order.
    missingId: {
      id = R.id.black_list_avatar_iv;
      ShapeableImageView blackListAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (blackListAvatarIv == null) {
        break missingId;
      }

      id = R.id.black_list_cancel_btn;
      TextView blackListCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackListCancelBtn == null) {
        break missingId;
      }

      id = R.id.black_list_name_tv;
      TextView blackListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (blackListNameTv == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException.
      return new CreditSettingItemBlackListBinding((FrameLayout) rootView, blackListAvatarIv,
          blackListCancelBtn, blackListNameTv);
    }
    // id holds the id whose lookup failed, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
