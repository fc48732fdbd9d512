/*
 * Holds typed references to the twenty-four public views of the community_dynamic_item layout.
 * inflate creates the layout unattached, optionally adds it to the given parent, and passes the
 * root to bind. bind looks up twenty-three required children in a fixed order and takes the root
 * itself for dynamicItem. It throws a NullPointerException naming the first ID it cannot find. The
 * private constructor stores every reference in a final field, so a binding never changes after it
 * is created.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.community.R;
import com.garvefen.community.ui.dynamic.richtext.DynamicTextView;
import com.garvefen.fitnessbase.utils.RecyclerViewAtViewPager;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btComment;

  @NonNull
  public final ImageButton btDynamicMore;

  @NonNull
  public final TextView btFollow;

  @NonNull
  public final ImageButton btLike;

  @NonNull
  public final LottieAnimationView btLikeLottie;

  @NonNull
  public final ConstraintLayout clDynamicLink;

  @NonNull
  public final ConstraintLayout dynamicContent;

  @NonNull
  public final DynamicTextView dynamicInfo;

  @NonNull
  public final ConstraintLayout dynamicItem;

  @NonNull
  public final ShapeableImageView dynamicLinkIc;

  @NonNull
  public final TextView dynamicLinkInfo;

  @NonNull
  public final TextView dynamicLinkName;

  @NonNull
  public final RecyclerView dynamicPhotoList;

  @NonNull
  public final TextView dynamicTimeLocation;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imTab;

  @NonNull
  public final RelativeLayout llDescribe;

  @NonNull
  public final RecyclerViewAtViewPager rvTopic;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ShapeableImageView userIc;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View vBottom;

  /**
   * Private, so bind is the only way to build an instance. Several neighbouring parameters share a
   * type, such as tvCommentCount, tvDescribe and tvLikeCount, which are all TextView. The call in
   * bind must therefore match this order position by position, because a swap would compile but
   * wire the wrong views.
   */
  private CommunityDynamicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btComment, @NonNull ImageButton btDynamicMore,
      @NonNull TextView btFollow, @NonNull ImageButton btLike, @NonNull LottieAnimationView btLikeLottie,
      @NonNull ConstraintLayout clDynamicLink, @NonNull ConstraintLayout dynamicContent,
      @NonNull DynamicTextView dynamicInfo, @NonNull ConstraintLayout dynamicItem,
      @NonNull ShapeableImageView dynamicLinkIc, @NonNull TextView dynamicLinkInfo,
      @NonNull TextView dynamicLinkName, @NonNull RecyclerView dynamicPhotoList,
      @NonNull TextView dynamicTimeLocation, @NonNull ImageView imClose, @NonNull ImageView imTab,
      @NonNull RelativeLayout llDescribe, @NonNull RecyclerViewAtViewPager rvTopic,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDescribe, @NonNull TextView tvLikeCount,
      @NonNull ShapeableImageView userIc, @NonNull TextView userName, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btComment = btComment;
    this.btDynamicMore = btDynamicMore;
    this.btFollow = btFollow;
    this.btLike = btLike;
    this.btLikeLottie = btLikeLottie;
    this.clDynamicLink = clDynamicLink;
    this.dynamicContent = dynamicContent;
    this.dynamicInfo = dynamicInfo;
    this.dynamicItem = dynamicItem;
    this.dynamicLinkIc = dynamicLinkIc;
    this.dynamicLinkInfo = dynamicLinkInfo;
    this.dynamicLinkName = dynamicLinkName;
    this.dynamicPhotoList = dynamicPhotoList;
    this.dynamicTimeLocation = dynamicTimeLocation;
    this.imClose = imClose;
    this.imTab = imTab;
    this.llDescribe = llDescribe;
    this.rvTopic = rvTopic;
    this.tvCommentCount = tvCommentCount;
    this.tvDescribe = tvDescribe;
    this.tvLikeCount = tvLikeCount;
    this.userIc = userIc;
    this.userName = userName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was bound, the same instance as dynamicItem.
    return rootView;
  }

  @NonNull
  public static CommunityDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. parent only supplies
    // layout params until the explicit addView below, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.community_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_comment;
      // findChildViewById is generic, so the ImageButton type comes from this assignment. If the
      // view with this ID is some other class, a ClassCastException is thrown here instead of the
      // missing-ID error.
      ImageButton btComment = ViewBindings.findChildViewById(rootView, id);
      if (btComment == null) {
        break missingId;
      }

      // The ID is stored in id before each lookup. If bt_comment exists but bt_dynamic_more is
      // missing, the break leaves id at R.id.bt_dynamic_more, and the error names that entry.
      id = R.id.bt_dynamic_more;
      ImageButton btDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (btDynamicMore == null) {
        break missingId;
      }

      id = R.id.bt_follow;
      // Declared as TextView, so any TextView subclass in the layout, a Button for example,
      // satisfies this lookup.
      TextView btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_like;
      ImageButton btLike = ViewBindings.findChildViewById(rootView, id);
      if (btLike == null) {
        break missingId;
      }

      id = R.id.bt_like_lottie;
      // The element must be a LottieAnimationView or a subclass of it; a plain ImageView under
      // this ID would fail the cast.
      LottieAnimationView btLikeLottie = ViewBindings.findChildViewById(rootView, id);
      if (btLikeLottie == null) {
        break missingId;
      }

      id = R.id.cl_dynamic_link;
      ConstraintLayout clDynamicLink = ViewBindings.findChildViewById(rootView, id);
      if (clDynamicLink == null) {
        break missingId;
      }

      id = R.id.dynamic_content;
      ConstraintLayout dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.dynamic_info;
      DynamicTextView dynamicInfo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicInfo == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the child lookup only
      // examines views below rootView. This cast runs before the remaining lookups, so a
      // non-ConstraintLayout root throws ClassCastException before any later child is checked.
      ConstraintLayout dynamicItem = (ConstraintLayout) rootView;

      id = R.id.dynamic_link_ic;
      ShapeableImageView dynamicLinkIc = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkIc == null) {
        break missingId;
      }

      id = R.id.dynamic_link_info;
      TextView dynamicLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkInfo == null) {
        break missingId;
      }

      id = R.id.dynamic_link_name;
      TextView dynamicLinkName = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinkName == null) {
        break missingId;
      }

      id = R.id.dynamic_photo_list;
      // Only the view reference is bound; bind sets no adapter or layout manager on it.
      RecyclerView dynamicPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPhotoList == null) {
        break missingId;
      }

      id = R.id.dynamic_time_location;
      TextView dynamicTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTimeLocation == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_tab;
      ImageView imTab = ViewBindings.findChildViewById(rootView, id);
      if (imTab == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      RelativeLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      // The lookup casts to the project class, so the same rule as for the field applies at this
      // point.
      RecyclerViewAtViewPager rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.user_ic;
      ShapeableImageView userIc = ViewBindings.findChildViewById(rootView, id);
      if (userIc == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-three children were
      // found.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The arguments follow the constructor order exactly, and the first argument and dynamicItem
      // are the same root object.
      return new CommunityDynamicItemBinding((ConstraintLayout) rootView, btComment, btDynamicMore,
          btFollow, btLike, btLikeLottie, clDynamicLink, dynamicContent, dynamicInfo, dynamicItem,
          dynamicLinkIc, dynamicLinkInfo, dynamicLinkName, dynamicPhotoList, dynamicTimeLocation,
          imClose, imTab, llDescribe, rvTopic, tvCommentCount, tvDescribe, tvLikeCount, userIc,
          userName, vBottom);
    }
    // Only a break reaches this line, so id is always the ID whose lookup returned null, and
    // getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name; for example, when only v_bottom is absent, it
    // ends in id/v_bottom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
