/*
 * Gives typed access to the two ShapeableImageViews and two TextViews of the
 * community_dynamic_tag_item layout. inflate creates the tree and defers to bind. bind resolves
 * the four children by id in a fixed order and throws a NullPointerException naming the first one
 * absent, so a built binding never holds a null view.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityDynamicTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivTag;

  @NonNull
  public final ShapeableImageView tagType;

  @NonNull
  public final TextView tvTagInfo;

  @NonNull
  public final TextView tvTagTitle;

  private CommunityDynamicTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivTag, @NonNull ShapeableImageView tagType,
      @NonNull TextView tvTagInfo, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tagType = tagType;
    this.tvTagInfo = tvTagInfo;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control while still letting the parent
    // supply layout params. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.community_dynamic_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that after a break it still names the view that was not
    // found. For example, if only tag_type is removed from the layout, the message names tag_type.
    missingId: {
      id = R.id.iv_tag;
      ShapeableImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tag_type;
      ShapeableImageView tagType = ViewBindings.findChildViewById(rootView, id);
      if (tagType == null) {
        break missingId;
      }

      id = R.id.tv_tag_info;
      TextView tvTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new CommunityDynamicTagItemBinding((ConstraintLayout) rootView, ivTag, tagType,
          tvTagInfo, tvTagTitle);
    }
    // Resolves the failing numeric id to its resource name for the message of the exception thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
