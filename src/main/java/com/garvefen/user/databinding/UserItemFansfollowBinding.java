/*
 * Holds references to the avatar, nickname and status views of the fans and follow item under a
 * ConstraintLayout root. inflate creates the layout detached and adds it to the parent only when
 * asked, and bind then resolves the three children by id. If any child is absent, bind throws a
 * NullPointerException naming it.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemFansfollowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomRoundAngleImageView ivAvatar;

  public final TextView tvNickname;

  public final TextView tvStatus;

  private UserItemFansfollowBinding(ConstraintLayout rootView,
      CustomRoundAngleImageView ivAvatar, TextView tvNickname,
      TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserItemFansfollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserItemFansfollowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind always receives the inflated root, not the parent, because attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.user_item_fansfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemFansfollowBinding bind(View rootView) {
    int id;
    // The lookups run in declaration order, so with two ids missing only the first is reported.
    missingId: {
      id = R.id.iv_avatar;
      // The avatar must be a CustomRoundAngleImageView. A plain ImageView with this id would throw
      // ClassCastException rather than the missing-view error.
      CustomRoundAngleImageView ivAvatar = (CustomRoundAngleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the holder's view fields are non-null.
      return new UserItemFansfollowBinding((ConstraintLayout) rootView, ivAvatar, tvNickname,
          tvStatus);
    }
    // The message carries the resource name of the id that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
