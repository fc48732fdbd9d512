/*
 * Binds the community_campagin_item layout, a ConstraintLayout root holding two image views and
 * three text views. bind resolves the five children in declaration order, so when several are
 * missing the exception names only the first: iv_campaign_state before iv_img, and so on.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityCampaginItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCampaignState;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSportDescribe;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views that are already resolved; bind is the only caller, so the null checks are not
   * repeated here.
   */
  private CommunityCampaginItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCampaignState, @NonNull ImageView ivImg,
      @NonNull TextView tvSportDescribe, @NonNull TextView tvSportName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCampaignState = ivCampaignState;
    this.ivImg = ivImg;
    this.tvSportDescribe = tvSportDescribe;
    this.tvSportName = tvSportName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static CommunityCampaginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCampaginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the addView below is the only
    // place the root joins the parent.
    View root = inflater.inflate(R.layout.community_campagin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a root inflated elsewhere, not only by inflate above. The root must be a
   * ConstraintLayout with all five ids beneath it, or this throws.
   */
  @NonNull
  public static CommunityCampaginItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_campaign_state;
      ImageView ivCampaignState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignState == null) {
        break missingId;
      }
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.tv_sport_describe;
      TextView tvSportDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSportDescribe == null) {
        break missingId;
      }
      id = R.id.tv_sport_name;
      TextView tvSportName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      return new CommunityCampaginItemBinding((ConstraintLayout) rootView, ivCampaignState, ivImg,
          tvSportDescribe, tvSportName, tvTime);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing. For
    // example, it gives the name for tv_time if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
