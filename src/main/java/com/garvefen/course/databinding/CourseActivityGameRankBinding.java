/*
 * Holds typed references for the course_activity_game_rank layout under a RelativeLayout root.
 * That covers a selector row, three text fields, a SwipeRefreshLayout, a RecyclerView and a nested
 * binding for an included toolbar. Both inflate overloads end in bind. bind looks up the children
 * in a fixed order, wraps the included toolbar in its own binding as soon as it is found, and
 * throws with the first missing id's resource name if any lookup returns null.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;

public final class CourseActivityGameRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * A nested binding for the included layout at room_toolbar, not a plain View, so its children
   * are reached through this object.
   */
  @NonNull
  public final PublicIncludeTitleBinding roomToolbar;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private CourseActivityGameRankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelect, @NonNull PublicIncludeTitleBinding roomToolbar,
      @NonNull RecyclerView rvGame, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvArea, @NonNull TextView tvGameLevel, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.roomToolbar = roomToolbar;
    this.rvGame = rvGame;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvArea = tvArea;
    this.tvGameLevel = tvGameLevel;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityGameRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.room_toolbar;
      View roomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (roomToolbar == null) {
        break missingId;
      }
      // Runs before rv_game is looked up. If rv_game or a later view is missing, this nested
      // binding is built and then dropped when the block is left.
      PublicIncludeTitleBinding binding_roomToolbar = PublicIncludeTitleBinding.bind(roomToolbar);

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The layout must declare an androidx SwipeRefreshLayout or a subclass at this id, or the
      // assignment fails its cast.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_game_level;
      TextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new CourseActivityGameRankBinding((RelativeLayout) rootView, llSelect,
          binding_roomToolbar, rvGame, swipeRefreshLayout, tvArea, tvGameLevel, tvGameName);
    }
    // Lookups run from ll_select to tv_game_name. If tv_area and tv_game_name are both absent,
    // only tv_area is named, because the block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
