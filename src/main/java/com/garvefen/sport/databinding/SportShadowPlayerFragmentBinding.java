/*
 * Binds the shadow player screen layout, whose ConstraintLayout root holds a RecyclerView and
 * three text views. inflate loads the layout and hands the root to bind. bind looks the four views
 * up in a fixed order and stops at the first one absent, reporting its id in a
 * NullPointerException. The fields are final and set once, so a binding always refers to the views
 * of a single inflation.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportShadowPlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBuddy;

  @NonNull
  public final TextView tvRandomJoin;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRobotGradle;

  private SportShadowPlayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBuddy, @NonNull TextView tvRandomJoin, @NonNull TextView tvRefresh,
      @NonNull TextView tvRobotGradle) {
    this.rootView = rootView;
    this.rvBuddy = rvBuddy;
    this.tvRandomJoin = tvRandomJoin;
    this.tvRefresh = tvRefresh;
    this.tvRobotGradle = tvRobotGradle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportShadowPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportShadowPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it without attaching, which is
    // done below only on request.
    View root = inflater.inflate(R.layout.sport_shadow_player_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportShadowPlayerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. rv_buddy is checked
      // first, so it wins over the text views.
      id = R.id.rv_buddy;
      RecyclerView rvBuddy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuddy == null) {
        break missingId;
      }

      id = R.id.tv_random_join;
      TextView tvRandomJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomJoin == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_robot_gradle;
      TextView tvRobotGradle = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotGradle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SportShadowPlayerFragmentBinding((ConstraintLayout) rootView, rvBuddy,
          tvRandomJoin, tvRefresh, tvRobotGradle);
    }
    // For example, if rv_buddy and tv_random_join resolve but tv_refresh does not, id is
    // tv_refresh and tv_robot_gradle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
