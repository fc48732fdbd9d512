/*
 * Wraps the community_campaign_banner_item layout, a ConstraintLayout root with one ImageView,
 * im_banner. bind either returns a binding holding that image or throws a NullPointerException
 * carrying the missing id's resource name.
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

public final class CommunityCampaignBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imBanner;

  /**
   * Both arguments come from bind after its null check, so neither field is ever null.
   */
  private CommunityCampaignBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imBanner) {
    this.rootView = rootView;
    this.imBanner = imBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCampaignBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCampaignBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets matching layout parameters;
    // attaching waits for the explicit addView.
    View root = inflater.inflate(R.layout.community_campaign_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCampaignBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.im_banner;
      ImageView imBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }
      // With a single required child, this is the only success path. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new CommunityCampaignBannerItemBinding((ConstraintLayout) rootView, imBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
