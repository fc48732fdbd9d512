/*
 * View binding for message_left_layout_item that looks up six required children of a
 * ConstraintLayout root by id and keeps them in final fields. bind checks each id in a fixed order
 * inside a labeled block. The first view it cannot find breaks out of the block with id still set
 * to that view's id, and that id is turned into a resource name in the exception. Both inflate
 * overloads stop the inflater from attaching, so bind always receives the layout root.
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

public final class MessageLeftLayoutItemBinding implements ViewBinding {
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

  private MessageLeftLayoutItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MessageLeftLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLeftLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.message_left_layout_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLeftLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The block ends only by a break, because a full match returns from inside it; code after the
    // block therefore runs only for a missing view.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed; if
      // left_avatar is absent, challenge and content pass, id holds R.id.left_avatar, and the
      // message names that resource.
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

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new MessageLeftLayoutItemBinding((ConstraintLayout) rootView, challenge, content,
          leftAvatar, rightAvatar, time, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException that names the id, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
