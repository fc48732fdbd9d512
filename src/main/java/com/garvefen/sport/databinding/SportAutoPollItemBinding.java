/*
 * Gives typed access to the auto-poll item layout: a RelativeLayout root with a head image, a
 * level icon and a name text. bind looks up each child by ID in a fixed order and throws, naming
 * the first one absent. The root is exposed twice, through getRoot and as rlMatcher.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportAutoPollItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imHead;

  @NonNull
  public final ImageView imLevelIcon;

  @NonNull
  public final RelativeLayout rlMatcher;

  @NonNull
  public final TextView tvName;

  private SportAutoPollItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imHead,
      @NonNull ImageView imLevelIcon, @NonNull RelativeLayout rlMatcher, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.imLevelIcon = imLevelIcon;
    this.rlMatcher = rlMatcher;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportAutoPollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportAutoPollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.sport_auto_poll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportAutoPollItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // Lookups run in the order im_head, im_level_icon, tv_name. For example, with im_level_icon
    // and tv_name both absent, the break happens while id holds im_level_icon, so the message
    // names im_level_icon.
    missingId: {
      id = R.id.im_head;
      ImageView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.im_level_icon;
      ImageView imLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imLevelIcon == null) {
        break missingId;
      }

      // rlMatcher is the root itself, taken by cast without a lookup, so it can never be the
      // reported missing ID. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlMatcher = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and rlMatcher refer to the same view object.
      return new SportAutoPollItemBinding((RelativeLayout) rootView, imHead, imLevelIcon,
          rlMatcher, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
