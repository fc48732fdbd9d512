/*
 * Binds the user_activity_integral_details layout. The inflate overloads inflate it and call bind,
 * which looks up nine child views by id plus an included action bar, then passes them all with the
 * LinearLayout root to the private constructor. The action bar's root view is handed to
 * UserActionbarMineBinding.bind, and the resulting nested binding, not the raw view, becomes the
 * public field. Lookups run in a fixed order and the first absent id ends the search, so the
 * thrown message names only that one id even when several are missing.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityIntegralDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgTaskBg;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTaskName;

  /**
   * Holds the nested binding of the included action bar, so its inner views are reached through
   * this object rather than by id from the root.
   */
  @NonNull
  public final UserActionbarMineBinding userActionbarMine;

  /**
   * Called only from bind with every view already checked, so each final field is non-null for the
   * life of the binding.
   */
  private UserActivityIntegralDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgComplete, @NonNull ImageView imgTaskBg,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerProgress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipRefreshLayout,
      @NonNull TextView textCount, @NonNull TextView textDes, @NonNull TextView textTaskName,
      @NonNull UserActionbarMineBinding userActionbarMine) {
    this.rootView = rootView;
    this.imgComplete = imgComplete;
    this.imgTaskBg = imgTaskBg;
    this.nestedScrollview = nestedScrollview;
    this.recyclerProgress = recyclerProgress;
    this.recyclerView = recyclerView;
    this.swipRefreshLayout = swipRefreshLayout;
    this.textCount = textCount;
    this.textDes = textDes;
    this.textTaskName = textTaskName;
    this.userActionbarMine = userActionbarMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityIntegralDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_complete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_task_bg;
      ImageView imgTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskBg == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_progress;
      RecyclerView recyclerProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProgress == null) {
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

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_task_name;
      TextView textTaskName = ViewBindings.findChildViewById(rootView, id);
      if (textTaskName == null) {
        break missingId;
      }

      id = R.id.user_actionbar_mine;
      // The include is found as a plain View and converted below. Because this is the last lookup,
      // the nested bind runs only once every other view here has been found.
      View userActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (userActionbarMine == null) {
        break missingId;
      }
      UserActionbarMineBinding binding_userActionbarMine = UserActionbarMineBinding.bind(userActionbarMine);

      return new UserActivityIntegralDetailsBinding((LinearLayout) rootView, imgComplete, imgTaskBg,
          nestedScrollview, recyclerProgress, recyclerView, swipRefreshLayout, textCount, textDes,
          textTaskName, binding_userActionbarMine);
    }
    // id still holds the value set just before the failed lookup. For example, if every view
    // through text_count exists but text_des does not, the block exits with id equal to
    // R.id.text_des, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
