/*
 * Binds the refresh list layout, whose root is itself a SwipeRefreshLayout, and exposes that root
 * together with the child RecyclerView. Inflation goes through bind, which looks up the one
 * required child by ID and throws with the missing resource's name if the child is absent.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sharingcenter.R;

public final class SharingRefreshRecyclerLayoutBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private SharingRefreshRecyclerLayoutBinding(SwipeRefreshLayout rootView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static SharingRefreshRecyclerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingRefreshRecyclerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sharing_refresh_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingRefreshRecyclerLayoutBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the ID it searched
    // for, so the code after the block can report it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // swipeRefreshLayout is just the root cast again, so this field and getRoot return the same
      // object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new SharingRefreshRecyclerLayoutBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, for
    // example the name of R.id.recyclerView when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
