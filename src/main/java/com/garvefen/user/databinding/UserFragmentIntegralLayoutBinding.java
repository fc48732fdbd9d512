/*
 * Holds typed references to the views of the integral layout, whose root is a LinearLayout.
 * inflate always inflates detached and adds the root to parent by hand when asked, so parent must
 * be non-null if attachToParent is true. bind looks up four ids in turn and wraps the two included
 * layouts in their own bindings. If any lookup returns null, bind throws with that id's resource
 * name.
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

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentIntegralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicIncludeTitleBinding publicIncludeTitle;

  @NonNull
  public final RecyclerView recyclerIntegral;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final UserIntegralTaskHeadLayoutBinding userIntegralTaskHeadLayout;

  private UserFragmentIntegralLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PublicIncludeTitleBinding publicIncludeTitle,
      @NonNull RecyclerView recyclerIntegral, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull UserIntegralTaskHeadLayoutBinding userIntegralTaskHeadLayout) {
    this.rootView = rootView;
    this.publicIncludeTitle = publicIncludeTitle;
    this.recyclerIntegral = recyclerIntegral;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userIntegralTaskHeadLayout = userIntegralTaskHeadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The inflater then returns the layout root for
    // bind and uses parent only for layout params, while addView below does the attaching.
    View root = inflater.inflate(R.layout.user_fragment_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentIntegralLayoutBinding bind(@NonNull View rootView) {
    // After a break, id holds the last id tried, so the error names the first view that was not
    // found.
    int id;
    // Any break out of this labelled block skips the return and reaches the throw below.
    missingId: {
      id = R.id.public_include_title;
      View publicIncludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicIncludeTitle == null) {
        break missingId;
      }
      // The included layout is exposed through its own binding built from the include's root view,
      // not as a plain View.
      PublicIncludeTitleBinding binding_publicIncludeTitle = PublicIncludeTitleBinding.bind(publicIncludeTitle);

      id = R.id.recycler_integral;
      RecyclerView recyclerIntegral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntegral == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_integral_task_head_layout;
      View userIntegralTaskHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntegralTaskHeadLayout == null) {
        break missingId;
      }
      UserIntegralTaskHeadLayoutBinding binding_userIntegralTaskHeadLayout = UserIntegralTaskHeadLayoutBinding.bind(userIntegralTaskHeadLayout);

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new UserFragmentIntegralLayoutBinding((LinearLayout) rootView,
          binding_publicIncludeTitle, recyclerIntegral, swipeRefreshLayout,
          binding_userIntegralTaskHeadLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // list yields a name ending in id/recycler_integral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
