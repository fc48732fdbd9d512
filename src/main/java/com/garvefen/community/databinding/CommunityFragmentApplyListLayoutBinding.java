/*
 * Binds the apply-list layout, a toolbar, a RecyclerView and a SwipeRefreshLayout under a
 * LinearLayout root. The one-argument inflate passes a null parent and no attach, the
 * three-argument one inflates and optionally adds the root to parent, and both hand the root to
 * bind. Bind checks the three children in order and only then calls the private constructor, so
 * every instance holds non-null views.
 */
package com.garvefen.community.databinding;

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

import com.garvefen.community.R;

public final class CommunityFragmentApplyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final RecyclerView recyclerApply;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private CommunityFragmentApplyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull RecyclerView recyclerApply, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.recyclerApply = recyclerApply;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment_apply_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentApplyListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.community_tool_bar_layout;
      // The toolbar is fetched as a plain View and handed to CommunityToolBarLayoutBinding.bind
      // before recycler_apply is looked up.
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.recycler_apply;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // at this id fails with ClassCastException rather than taking the null break.
      RecyclerView recyclerApply = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApply == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new CommunityFragmentApplyListLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, recyclerApply, swipeRefresh);
    }
    // Runs only after a break; getResourceName turns the int id into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
