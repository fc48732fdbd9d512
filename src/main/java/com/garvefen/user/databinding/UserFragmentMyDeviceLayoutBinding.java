/*
 * Wraps the user_fragment_my_device_layout view tree in typed references to its root LinearLayout,
 * an included title section, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads build
 * the tree and pass it to bind. bind looks up each child by id, wraps the included title in its
 * own PublicIncludeTitleBinding, and fails with the name of the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.user.R;

/**
 * Immutable holder. Every field is set once in the private constructor, and only bind calls that
 * constructor.
 */
public final class UserFragmentMyDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicIncludeTitleBinding publicIncludeTitle;

  @NonNull
  public final RecyclerView recyclerDevice;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private UserFragmentMyDeviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PublicIncludeTitleBinding publicIncludeTitle,
      @NonNull RecyclerView recyclerDevice, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.publicIncludeTitle = publicIncludeTitle;
    this.recyclerDevice = recyclerDevice;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so inflate returns the layout's own root rather than the
    // parent; bind needs that root. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.user_fragment_my_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyDeviceLayoutBinding bind(@NonNull View rootView) {
    // Resolves each child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.public_include_title;
      View publicIncludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicIncludeTitle == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding, so the title's children are reached
      // through publicIncludeTitle rather than through this class.
      PublicIncludeTitleBinding binding_publicIncludeTitle = PublicIncludeTitleBinding.bind(publicIncludeTitle);

      id = R.id.recycler_device;
      RecyclerView recyclerDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDevice == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a view whose root is another type fails here with
      // ClassCastException even when every id is present.
      return new UserFragmentMyDeviceLayoutBinding((LinearLayout) rootView, binding_publicIncludeTitle,
          recyclerDevice, swipeRefresh);
    }
    // id still holds the last id assigned before the break, which is the lookup that failed, so
    // the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
