/*
 * Gives typed access to the twenty named children of the community_dynamic_publish_activity layout
 * under a ConstraintLayout root. These are a toolbar with its title, a custom rich text editor, a
 * remaining-word label, a photo list, a topic list, and the clAt, clTopic, clLocation and
 * clDynamicLink groups with their icons and labels. Either inflate overload builds the tree and
 * calls bind, which looks up all twenty children in name order and is the only caller of the
 * private constructor. A binding therefore exists only when every child was found, and each field
 * stays bound to the same view once set.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.community.R;
import com.garvefen.community.ui.dynamic.richEditText.DynamicEditTextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicPublishActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelLocation;

  /**
   * The four ConstraintLayout groups clAt, clDynamicLink, clLocation and clTopic are found by
   * their own ids, each searched from the root rather than from inside another group.
   */
  @NonNull
  public final ConstraintLayout clAt;

  @NonNull
  public final ConstraintLayout clDynamicLink;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ShapeableImageView dynamicLinkIc;

  @NonNull
  public final TextView dynamicLinkInfo;

  @NonNull
  public final TextView dynamicLinkName;

  @NonNull
  public final RecyclerView dynamicPhotoList;

  /**
   * DynamicEditTextView is this module's own view class, so the layout must declare it under
   * et_dynamic_info for the cast in bind to succeed.
   */
  @NonNull
  public final DynamicEditTextView etDynamicInfo;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivAtMore;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivTopicMore;

  @NonNull
  public final TextView remainingWord;

  /**
   * This is the AppCompat Toolbar from androidx.appcompat.widget; a layout using
   * android.widget.Toolbar under the same id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topicLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameters follow the fields' alphabetical order, and many share a type: six ImageViews, five
   * TextViews, four ConstraintLayouts besides the root, and two RecyclerViews. Swapping two
   * arguments of one type would still compile and store the wrong view.
   */
  private CommunityDynamicPublishActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelLocation, @NonNull ConstraintLayout clAt,
      @NonNull ConstraintLayout clDynamicLink, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clTopic, @NonNull ShapeableImageView dynamicLinkIc,
      @NonNull TextView dynamicLinkInfo, @NonNull TextView dynamicLinkName,
      @NonNull RecyclerView dynamicPhotoList, @NonNull DynamicEditTextView etDynamicInfo,
      @NonNull ImageView ivAt, @NonNull ImageView ivAtMore, @NonNull ImageView ivLocation,
      @NonNull ImageView ivTopic, @NonNull ImageView ivTopicMore, @NonNull TextView remainingWord,
      @NonNull Toolbar toolbar, @NonNull RecyclerView topicLine, @NonNull TextView tvLocation,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cancelLocation = cancelLocation;
    this.clAt = clAt;
    this.clDynamicLink = clDynamicLink;
    this.clLocation = clLocation;
    this.clTopic = clTopic;
    this.dynamicLinkIc = dynamicLinkIc;
    this.dynamicLinkInfo = dynamicLinkInfo;
    this.dynamicLinkName = dynamicLinkName;
    this.dynamicPhotoList = dynamicPhotoList;
    this.etDynamicInfo = etDynamicInfo;
    this.ivAt = ivAt;
    this.ivAtMore = ivAtMore;
    this.ivLocation = ivLocation;
    this.ivTopic = ivTopic;
    this.ivTopicMore = ivTopicMore;
    this.remainingWord = remainingWord;
    this.toolbar = toolbar;
    this.topicLine = topicLine;
    this.tvLocation = tvLocation;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach off so layout params fit it. Because addView
    // is called explicitly afterwards, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.community_dynamic_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicPublishActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Twenty lookups run in field-name order. The first one returning null exits the block with id
    // naming it, and later lookups are not attempted.
    missingId: {
      id = R.id.cancel_location;
      ImageView cancelLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelLocation == null) {
        break missingId;
      }

      id = R.id.cl_at;
      ConstraintLayout clAt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAt == null) {
        break missingId;
      }

      id = R.id.cl_dynamic_link;
      ConstraintLayout clDynamicLink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDynamicLink == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_topic;
      ConstraintLayout clTopic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      id = R.id.dynamic_link_ic;
      ShapeableImageView dynamicLinkIc = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkIc == null) {
        break missingId;
      }

      id = R.id.dynamic_link_info;
      TextView dynamicLinkInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkInfo == null) {
        break missingId;
      }

      id = R.id.dynamic_link_name;
      TextView dynamicLinkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkName == null) {
        break missingId;
      }

      id = R.id.dynamic_photo_list;
      // dynamic_photo_list and topic_line are both RecyclerViews, each matched by its own id, so
      // swapping the ids in the layout would bind them crosswise without any error.
      RecyclerView dynamicPhotoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoList == null) {
        break missingId;
      }

      // Example: if et_dynamic_info is missing but every earlier view exists, id is
      // R.id.et_dynamic_info when the block exits, and the message ends in id/et_dynamic_info.
      id = R.id.et_dynamic_info;
      DynamicEditTextView etDynamicInfo = (DynamicEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etDynamicInfo == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_at_more;
      ImageView ivAtMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtMore == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.iv_topic_more;
      ImageView ivTopicMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopicMore == null) {
        break missingId;
      }

      id = R.id.remaining_word;
      TextView remainingWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingWord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_line;
      RecyclerView topicLine = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicLine == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // tvToolbarTitle is the only camelCase id in this lookup chain, so the layout must use that
      // exact spelling.
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast requires a ConstraintLayout,
      // or ClassCastException is thrown at this point.
      return new CommunityDynamicPublishActivityBinding((ConstraintLayout) rootView, cancelLocation,
          clAt, clDynamicLink, clLocation, clTopic, dynamicLinkIc, dynamicLinkInfo, dynamicLinkName,
          dynamicPhotoList, etDynamicInfo, ivAt, ivAtMore, ivLocation, ivTopic, ivTopicMore,
          remainingWord, toolbar, topicLine, tvLocation, tvToolbarTitle);
    }
    // getResourceName returns the package:type/entry form for id, which is concatenated into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
