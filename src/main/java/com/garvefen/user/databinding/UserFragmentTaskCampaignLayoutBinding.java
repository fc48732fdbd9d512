/*
 * Wraps the user_fragment_task_campaign_layout tree, a LinearLayout containing a delete ImageView,
 * a RecyclerView, a RelativeLayout and a TextView. Callers either inflate the layout, which then
 * delegates to bind, or call bind on an existing root. bind resolves the four children by id in
 * declaration order. On the first lookup that returns null it stops, converts that id to its
 * resource name, and throws NullPointerException.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

/**
 * The fields mirror the layout's id-bearing children and are fixed after construction.
 */
public final class UserFragmentTaskCampaignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTaskDelete;

  @NonNull
  public final RecyclerView recyclerCampaign;

  @NonNull
  public final RelativeLayout relativeTip;

  @NonNull
  public final TextView textTaskTip;

  private UserFragmentTaskCampaignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTaskDelete, @NonNull RecyclerView recyclerCampaign,
      @NonNull RelativeLayout relativeTip, @NonNull TextView textTaskTip) {
    this.rootView = rootView;
    this.imageTaskDelete = imageTaskDelete;
    this.recyclerCampaign = recyclerCampaign;
    this.relativeTip = relativeTip;
    this.textTaskTip = textTaskTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTaskCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTaskCampaignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately with addView. That way
    // bind gets the layout root, not the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_fragment_task_campaign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTaskCampaignLayoutBinding bind(@NonNull View rootView) {
    // Resolves each child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.image_task_delete;
      // Each lookup assigns id first, so the failure path can report exactly which view was
      // absent.
      ImageView imageTaskDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskDelete == null) {
        break missingId;
      }

      id = R.id.recycler_campaign;
      RecyclerView recyclerCampaign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCampaign == null) {
        break missingId;
      }

      id = R.id.relative_tip;
      // The same relative_tip and text_task_tip ids are resolved in the daily layout binding. Each
      // binding searches only its own root, so the ids do not clash.
      RelativeLayout relativeTip = ViewBindings.findChildViewById(rootView, id);
      if (relativeTip == null) {
        break missingId;
      }

      id = R.id.text_task_tip;
      TextView textTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTip == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new UserFragmentTaskCampaignLayoutBinding((LinearLayout) rootView, imageTaskDelete,
          recyclerCampaign, relativeTip, textTaskTip);
    }
    // Example: if image_task_delete is found but recycler_campaign is not, id equals
    // R.id.recycler_campaign here, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
