/*
 * Gives typed access to the views of the community_campaign_fragment layout. Its root is a
 * SwipeRefreshLayout containing a Banner with its CircleIndicator, a RecyclerView and two text
 * views. bind checks five children by id in order and stops at the first one missing. The root
 * serves twice, as the value of getRoot and as the swipeRefreshLayout field.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class CommunityCampaignFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView rvCampaign;

  /**
   * Always the same object that getRoot returns, since bind passes rootView for both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCampaign;

  @NonNull
  public final TextView tvMore;

  private CommunityCampaignFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner banner, @NonNull CircleIndicator indicator,
      @NonNull RecyclerView rvCampaign, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCampaign, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.rvCampaign = rvCampaign;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCampaign = tvCampaign;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, parent must be non-null or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.community_campaign_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCampaignFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both banner and indicator reports banner.
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.rv_campaign;
      RecyclerView rvCampaign = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCampaign == null) {
        break missingId;
      }
      // There is no lookup or null check here because the refresh layout is the root itself and
      // cannot be missing. The cast throws ClassCastException if the root is of another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
      // The id is set only before lookups that can fail, so a miss after this point still reports
      // tv_campaign or tv_more correctly.
      id = R.id.tv_campaign;
      TextView tvCampaign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }
      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }
      return new CommunityCampaignFragmentBinding((SwipeRefreshLayout) rootView, banner, indicator,
          rvCampaign, swipeRefreshLayout, tvCampaign, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
