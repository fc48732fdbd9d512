/*
 * Holds a typed reference to the single ImageView in the topic icon item layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout, add it to the parent only when
 * asked, and pass the root to bind. bind requires the im_topic_icon child. If it is absent, bind
 * throws a NullPointerException naming it, and it casts the root only after the child is found.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class TopicIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imTopicIcon;

  private TopicIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imTopicIcon) {
    this.rootView = rootView;
    this.imTopicIcon = imTopicIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The flag only controls the addView call below, so the binding's
    // root is always this layout's root.
    View root = inflater.inflate(R.layout.topic__icon_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicIconItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The sole required child. id records it for the error path.
      id = R.id.im_topic_icon;
      ImageView imTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imTopicIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the child is found, so a root of another type
      // fails here with ClassCastException.
      return new TopicIconItemBinding((ConstraintLayout) rootView, imTopicIcon);
    }
    // Resolves the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
