/*
 * View binding for message_right_layout_item that keeps six required children of a
 * ConstraintLayout root: challenge, content, both avatars, time and tvMessage. inflate inflates
 * without attaching, optionally adds the root to parent itself, and hands the root to bind. bind
 * looks up the ids in a fixed order, and the first view it cannot find ends the search with an
 * exception naming that id. A successful bind guarantees that every field is non-null.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageRightLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challenge;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMessage;

  private MessageRightLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challenge, @NonNull LinearLayout content, @NonNull ImageView leftAvatar,
      @NonNull ImageView rightAvatar, @NonNull TextView time, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.challenge = challenge;
    this.content = content;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.time = time;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRightLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRightLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.message_right_layout_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRightLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // A full match returns from inside this block; leaving it by break means a required view was
    // not found.
    missingId: {
      // id always holds the id being searched, so the code after the block knows which lookup
      // failed; for example, a missing time view leaves id at R.id.time.
      id = R.id.challenge;
      TextView challenge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_avatar;
      ImageView leftAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      ImageView rightAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MessageRightLayoutItemBinding((ConstraintLayout) rootView, challenge, content,
          leftAvatar, rightAvatar, time, tvMessage);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
