/*
 * Binds the user_chat_item layout to typed fields for its head image and container, message texts
 * and unread count. bind searches for six child ids in order and throws with the name of the first
 * one missing. rlMessage is not searched but taken as the root view itself, so rootView and
 * rlMessage are the same object.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

public final class UserChatItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomRoundAngleImageView crHead;

  public final RelativeLayout rlHead;

  /**
   * Refers to the root, not a child; getRoot returns this same RelativeLayout.
   */
  public final RelativeLayout rlMessage;

  public final TextView tvContent;

  public final TextView tvNickname;

  public final TextView tvTime;

  public final TextView tvUnreadNum;

  private UserChatItemBinding(RelativeLayout rootView,
      CustomRoundAngleImageView crHead, RelativeLayout rlHead,
      RelativeLayout rlMessage, TextView tvContent, TextView tvNickname,
      TextView tvTime, TextView tvUnreadNum) {
    this.rootView = rootView;
    this.crHead = crHead;
    this.rlHead = rlHead;
    this.rlMessage = rlMessage;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UserChatItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserChatItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root while attachment waits for attachToParent;
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserChatItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cr_head;
      CustomRoundAngleImageView crHead = ViewBindings.findChildViewById(rootView, id);
      if (crHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Placed between lookups but cannot break out, so it has no effect on which id is reported;
      // a root of another class fails this cast with ClassCastException.
      RelativeLayout rlMessage = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If only tv_unread_num is absent, all five earlier lookups pass and the exception names
      // tv_unread_num.
      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      return new UserChatItemBinding((RelativeLayout) rootView, crHead, rlHead, rlMessage,
          tvContent, tvNickname, tvTime, tvUnreadNum);
    }
    // getResourceName gives a package:type/entry string, so the message carries the full resource
    // name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
