/*
 * Holds references to the chat icon, head image, online icon, nickname and online text of the
 * follow item, with a FrameLayout root. inflate creates the layout detached, adds it to the parent
 * only on request, and passes it to bind. bind finds the five children by id in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemFollowBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView chatFollow;

  public final ImageView imgHeadFollow;

  public final ImageView isonlineImgFollow;

  public final TextView nicknameFollow;

  public final TextView onlineFollow;

  private UserItemFollowBinding(FrameLayout rootView, ImageView chatFollow,
      ImageView imgHeadFollow, ImageView isonlineImgFollow,
      TextView nicknameFollow, TextView onlineFollow) {
    // The constructor only stores the views it is given. Every check happens in bind, which is the
    // only caller.
    this.rootView = rootView;
    this.chatFollow = chatFollow;
    this.imgHeadFollow = imgHeadFollow;
    this.isonlineImgFollow = isonlineImgFollow;
    this.nicknameFollow = nicknameFollow;
    this.onlineFollow = onlineFollow;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UserItemFollowBinding inflate(LayoutInflater inflater) {
    // The no-parent overload cannot attach, so the returned root has no parent until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  public static UserItemFollowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done outside inflate so bind sees the layout root itself. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.user_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemFollowBinding bind(View rootView) {
    int id;
    // The labeled block lets any of the five null checks leave early with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.chat_follow;
      ImageView chatFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatFollow == null) {
        break missingId;
      }

      id = R.id.img_head_follow;
      ImageView imgHeadFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeadFollow == null) {
        break missingId;
      }

      id = R.id.isonline_img_follow;
      ImageView isonlineImgFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isonlineImgFollow == null) {
        break missingId;
      }

      id = R.id.nickname_follow;
      TextView nicknameFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameFollow == null) {
        break missingId;
      }

      id = R.id.online_follow;
      TextView onlineFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineFollow == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other root type throws ClassCastException.
      return new UserItemFollowBinding((FrameLayout) rootView, chatFollow, imgHeadFollow,
          isonlineImgFollow, nicknameFollow, onlineFollow);
    }
    // Only an early break reaches this line, and the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
