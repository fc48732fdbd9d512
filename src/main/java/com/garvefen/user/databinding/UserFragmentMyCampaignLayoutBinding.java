/*
 * Binds the my-campaign layout, a LinearLayout root holding a list and a swipe refresh container.
 * Both inflate overloads end in bind, which requires both ids and throws a NullPointerException
 * naming the first one that is absent. No view in this layout is optional.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMyCampaignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCampaign;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private UserFragmentMyCampaignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCampaign, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerCampaign = recyclerCampaign;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMyCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_my_campaign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyCampaignLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the refresh container, so if both are missing the error names
    // recycler_campaign.
    missingId: {
      id = R.id.recycler_campaign;
      RecyclerView recyclerCampaign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCampaign == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when both views were found, and the root is cast to LinearLayout
      // here.
      return new UserFragmentMyCampaignLayoutBinding((LinearLayout) rootView, recyclerCampaign,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
