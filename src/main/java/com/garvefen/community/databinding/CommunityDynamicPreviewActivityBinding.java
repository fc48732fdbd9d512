/*
 * Gives typed access to the two children of the community_dynamic_preview_activity layout, a
 * ViewPager2 and a RecyclerView named dot_list, under a ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves both views and throws if either is missing, so a returned
 * binding always has both.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dotList;

  @NonNull
  public final ViewPager2 viewPager2;

  private CommunityDynamicPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dotList, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dotList = dotList;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is never attached and has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_dynamic_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicPreviewActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // dot_list is checked first, so when both views are absent the error names dot_list.
    missingId: {
      id = R.id.dot_list;
      RecyclerView dotList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dotList == null) {
        break missingId;
      }

      // This id is camelCase, unlike dot_list, so the layout must declare it exactly as
      // viewPager2.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new CommunityDynamicPreviewActivityBinding((ConstraintLayout) rootView, dotList,
          viewPager2);
    }
    // id still holds the failed lookup here, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
