/*
 * Wraps the user_circle_fragment layout so callers reach its views through typed final fields
 * instead of looking them up by id. inflate builds the view tree and passes the root to bind. bind
 * finds each required child in a fixed order and binds the three included sub-layouts through
 * their own binding classes. It constructs the instance only when every lookup succeeds, so the
 * fields all come from one tree and are set once by the private constructor.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserCircleFragmentBinding implements ViewBinding {
  /**
   * Same object as circleFragment, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup activityMainRg;

  @NonNull
  public final LinearLayout circleFragment;

  /**
   * A binding for an included sub-layout, not a view; its child views are reached through its own
   * fields.
   */
  @NonNull
  public final UserCircleContentEmptyBinding includeRl01;

  @NonNull
  public final UserClubContentBinding includeRl02;

  @NonNull
  public final RadioButton rbFans;

  @NonNull
  public final RadioButton rbFollow;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @NonNull
  public final UserActionbarMineBinding userActionbarMine;

  private UserCircleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup activityMainRg, @NonNull LinearLayout circleFragment,
      @NonNull UserCircleContentEmptyBinding includeRl01,
      @NonNull UserClubContentBinding includeRl02, @NonNull RadioButton rbFans,
      @NonNull RadioButton rbFollow, @NonNull RadioButton rbMessage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipRefreshLayout,
      @NonNull UserActionbarMineBinding userActionbarMine) {
    this.rootView = rootView;
    this.activityMainRg = activityMainRg;
    this.circleFragment = circleFragment;
    this.includeRl01 = includeRl01;
    this.includeRl02 = includeRl02;
    this.rbFans = rbFans;
    this.rbFollow = rbFollow;
    this.rbMessage = rbMessage;
    this.recyclerView = recyclerView;
    this.swipRefreshLayout = swipRefreshLayout;
    this.userActionbarMine = userActionbarMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would return the parent
    // rather than the layout's own top view, and bind needs that top view; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.user_circle_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCircleFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that failed. The
      // checks run in this order, so if rb_fans and rb_message are both absent, only rb_fans is
      // reported.
      id = R.id.activity_main_rg;
      // findChildViewById is generic, so a view of another class under this id fails with a
      // ClassCastException at this assignment rather than returning null.
      RadioGroup activityMainRg = ViewBindings.findChildViewById(rootView, id);
      if (activityMainRg == null) {
        break missingId;
      }

      // The root itself is the circleFragment view; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      LinearLayout circleFragment = (LinearLayout) rootView;

      id = R.id.include_rl_01;
      View includeRl01 = ViewBindings.findChildViewById(rootView, id);
      if (includeRl01 == null) {
        break missingId;
      }
      // The included layout's bind runs only after its container is found, and it can throw for
      // its own missing children before the remaining lookups here run.
      UserCircleContentEmptyBinding binding_includeRl01 = UserCircleContentEmptyBinding.bind(includeRl01);

      id = R.id.include_rl_02;
      View includeRl02 = ViewBindings.findChildViewById(rootView, id);
      if (includeRl02 == null) {
        break missingId;
      }
      UserClubContentBinding binding_includeRl02 = UserClubContentBinding.bind(includeRl02);

      id = R.id.rb_fans;
      RadioButton rbFans = ViewBindings.findChildViewById(rootView, id);
      if (rbFans == null) {
        break missingId;
      }

      id = R.id.rb_follow;
      RadioButton rbFollow = ViewBindings.findChildViewById(rootView, id);
      if (rbFollow == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioButton rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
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

      id = R.id.user_actionbar_mine;
      View userActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (userActionbarMine == null) {
        break missingId;
      }
      UserActionbarMineBinding binding_userActionbarMine = UserActionbarMineBinding.bind(userActionbarMine);

      return new UserCircleFragmentBinding((LinearLayout) rootView, activityMainRg, circleFragment,
          binding_includeRl01, binding_includeRl02, rbFans, rbFollow, rbMessage, recyclerView,
          swipRefreshLayout, binding_userActionbarMine);
    }
    // getResourceName returns the full resource name (package, type and entry) for the stored id,
    // so the message points to the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
