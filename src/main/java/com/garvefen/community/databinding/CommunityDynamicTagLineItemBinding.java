/*
 * Binds the community_dynamic_tag_line_item layout. Its root ConstraintLayout doubles as the
 * linkParent field, alongside its topic_name TextView. bind looks up only topic_name and throws a
 * NullPointerException naming it when it is absent.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityDynamicTagLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linkParent;

  @NonNull
  public final TextView topicName;

  private CommunityDynamicTagLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linkParent, @NonNull TextView topicName) {
    this.rootView = rootView;
    this.linkParent = linkParent;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicTagLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicTagLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_dynamic_tag_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicTagLineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // linkParent is the root itself, not a child, so it needs no lookup and cannot be missing.
      // As a result, linkParent and getRoot() return the same object.
      ConstraintLayout linkParent = (ConstraintLayout) rootView;

      // This is the only id checked, so any failure message from this bind names topic_name.
      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // The first argument and linkParent both come from casting the same rootView. A root that is
      // not a ConstraintLayout already fails at the earlier cast.
      return new CommunityDynamicTagLineItemBinding((ConstraintLayout) rootView, linkParent,
          topicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
