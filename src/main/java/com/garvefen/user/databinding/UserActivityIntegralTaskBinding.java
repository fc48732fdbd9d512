/*
 * Binds the user_activity_integral_task layout: a NestedScrollView, two RecyclerViews named
 * recyclerPager and recyclerView, and a SwipeRefreshLayout under a LinearLayout root. Control runs
 * from either inflate overload through bind, which resolves each id in the order of the
 * constructor's parameters. The four views and the root are then fixed together in one immutable
 * object. A missing view stops binding at once with a NullPointerException carrying that view's
 * resource name.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Both this field and recyclerView are RecyclerViews; they are told apart only by their ids,
   * recycler_pager and recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  private UserActivityIntegralTaskBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerPager,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipRefreshLayout) {
    this.rootView = rootView;
    this.nestedScrollview = nestedScrollview;
    this.recyclerPager = recyclerPager;
    this.recyclerView = recyclerView;
    this.swipRefreshLayout = swipRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout parameters and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityIntegralTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.nested_scrollview;
      // Lookups search the children of rootView. If rootView is not a ViewGroup, findChildViewById
      // returns null and binding fails at this first id.
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_pager;
      RecyclerView recyclerPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping recyclerPager and
      // recyclerView here would still compile but would expose each list under the other's name.
      return new UserActivityIntegralTaskBinding((LinearLayout) rootView, nestedScrollview,
          recyclerPager, recyclerView, swipRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
