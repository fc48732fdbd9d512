/*
 * Gives typed access to the views of the sport_activity_history_data layout: a LinearLayout root,
 * an included title bar wrapped by PublicIncludeTitleBinding, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads pass the new tree to bind. bind checks room_toolbar,
 * rv_history and swipeRefreshLayout in that order and returns a holder only when all three exist.
 * Otherwise it throws, naming the first absent id.
 */
package com.garvefen.sport.databinding;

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
import com.garvefen.sport.R;

public final class SportActivityHistoryDataBinding implements ViewBinding {
  /**
   * Exposed through getRoot; set by bind from the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout, so its inner views come from this binding rather than from
   * lookups on the root.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SportActivityHistoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull PublicIncludeTitleBinding roomToolbar, @NonNull RecyclerView rvHistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.roomToolbar = roomToolbar;
    this.rvHistory = rvHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_history_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityHistoryDataBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly that one. For
    // example, a layout lacking rv_history ends here with id equal to R.id.rv_history.
    missingId: {
      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // The title view is bound as soon as it is found, before rv_history is looked up.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new SportActivityHistoryDataBinding((LinearLayout) rootView, binding_roomToolbar,
          rvHistory, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
