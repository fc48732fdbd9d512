/*
 * Gives typed access to the views of the sport_activity_history_god layout, with the same shape as
 * its history-data counterpart: a LinearLayout root, an included title bar, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and hands it to bind. bind resolves room_toolbar,
 * then rv_history, then swipeRefreshLayout, and returns the holder only if all three are found.
 * Otherwise it throws with the first missing id's resource name.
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

public final class SportActivityHistoryGodBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title layout, created in bind from the view found under room_toolbar.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SportActivityHistoryGodBinding(@NonNull LinearLayout rootView,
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
  public static SportActivityHistoryGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityHistoryGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent contributes only layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_activity_history_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityHistoryGodBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor; since id is set before each lookup, a
    // layout missing only swipeRefreshLayout leaves id equal to R.id.swipeRefreshLayout.
    missingId: {
      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // Binding happens right after the lookup, so the title binding exists even if a later
      // required view turns out to be missing.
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

      return new SportActivityHistoryGodBinding((LinearLayout) rootView, binding_roomToolbar,
          rvHistory, swipeRefreshLayout);
    }
    // getResourceName yields the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
