/*
 * Gives typed access to the six named children of the community_dynamic_new_fragment layout: an
 * empty-state group with its image and text, a list inside a swipe-refresh container, and a
 * floating add button. Both inflate overloads build the view tree and hand it to bind. bind is the
 * only caller of the private constructor, so every instance has all six children resolved. Each
 * field is final and set once, so a binding keeps the same view objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.community.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDynamicNewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final FloatingActionButton ibAddDynamic;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  private CommunityDynamicNewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView dynamicList,
      @NonNull FloatingActionButton ibAddDynamic, @NonNull ImageView ivEmpty,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.dynamicList = dynamicList;
    this.ibAddDynamic = ibAddDynamic;
    this.ivEmpty = ivEmpty;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDynamicNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDynamicNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater, with attach off, so layout params are built for it.
    // Attaching is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.community_dynamic_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDynamicNewFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.dynamic_list;
      RecyclerView dynamicList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.ib_add_dynamic;
      FloatingActionButton ibAddDynamic = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (ibAddDynamic == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new CommunityDynamicNewFragmentBinding((ConstraintLayout) rootView, clEmpty,
          dynamicList, ibAddDynamic, ivEmpty, swipeRefresh, tvEmpty);
    }
    // getResourceName yields the package:type/entry form, so with dynamic_list absent the message
    // ends in id/dynamic_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
