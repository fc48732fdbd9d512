/*
 * Holds typed references to the views of the community topic item layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and pass the root to bind. bind checks six required children in a fixed order,
 * then builds the holder. The first absent id ends the lookups and is reported by resource name in
 * a NullPointerException.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityTopicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout dynamicItem;

  @NonNull
  public final ImageView imCover;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final TextView tvAllTopic;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicNum;

  private CommunityTopicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dynamicItem, @NonNull ImageView imCover,
      @NonNull RelativeLayout rlTopic, @NonNull RecyclerView rvIcon,
      @NonNull TextView tvAllTopic, @NonNull TextView tvTopicName, @NonNull TextView tvTopicNum) {
    this.rootView = rootView;
    this.dynamicItem = dynamicItem;
    this.imCover = imCover;
    this.rlTopic = rlTopic;
    this.rvIcon = rvIcon;
    this.tvAllTopic = tvAllTopic;
    this.tvTopicName = tvTopicName;
    this.tvTopicNum = tvTopicNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by addView below, so the
    // binding's root is always the item root and never the parent.
    View root = inflater.inflate(R.layout.community_topic_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicItemBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException, not the missing-view error.
    RelativeLayout dynamicItem = (RelativeLayout) rootView;

    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup records its id first. If only tv_topic_num is absent, five lookups succeed and
      // the exception names tv_topic_num.
      id = R.id.im_cover;
      ImageView imCover = ViewBindings.findChildViewById(rootView, id);
      if (imCover == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.tv_all_topic;
      TextView tvAllTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      TextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      // Reached only after all six children were found.
      return new CommunityTopicItemBinding((RelativeLayout) rootView, dynamicItem, imCover,
          rlTopic, rvIcon, tvAllTopic, tvTopicName, tvTopicNum);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
