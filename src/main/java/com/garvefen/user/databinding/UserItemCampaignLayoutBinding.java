/*
 * Holds direct references to the five child views of the campaign item layout and to its
 * ConstraintLayout root. inflate creates the layout without attaching it, optionally adds it to
 * the parent, and passes it to bind. bind looks up each child by id in a fixed order and builds
 * the holder only if all five are found. A missing view stops the search at the first absent id
 * and throws a NullPointerException naming that id's resource.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemCampaignLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageCampaignState;

  public final ImageView imageImg;

  public final TextView textSportDescribe;

  public final TextView textSportName;

  public final TextView tvTime;

  private UserItemCampaignLayoutBinding(ConstraintLayout rootView,
      ImageView imageCampaignState, ImageView imageImg,
      TextView textSportDescribe, TextView textSportName,
      TextView tvTime) {
    this.rootView = rootView;
    this.imageCampaignState = imageCampaignState;
    this.imageImg = imageImg;
    this.textSportDescribe = textSportDescribe;
    this.textSportName = textSportName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserItemCampaignLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied until some
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  public static UserItemCampaignLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding manually, means bind always receives the layout's
    // own root and never the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.user_item_campaign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemCampaignLayoutBinding bind(View rootView) {
    int id;
    // A break jumps past the constructor to the error path, and id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.image_campaign_state;
      ImageView imageCampaignState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignState == null) {
        break missingId;
      }

      id = R.id.image_img;
      ImageView imageImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageImg == null) {
        break missingId;
      }

      id = R.id.text_sport_describe;
      TextView textSportDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSportDescribe == null) {
        break missingId;
      }

      id = R.id.text_sport_name;
      TextView textSportName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSportName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new UserItemCampaignLayoutBinding((ConstraintLayout) rootView, imageCampaignState,
          imageImg, textSportDescribe, textSportName, tvTime);
    }
    // getResourceName turns the numeric id into its package, type and name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
