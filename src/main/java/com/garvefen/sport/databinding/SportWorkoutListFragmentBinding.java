/*
 * Binds the workout list layout. Both inflate overloads end in bind, which looks up each required
 * child by ID and either returns a binding holding them as typed fields or throws on the first
 * missing one. The SwipeRefreshLayout root serves as both getRoot() and swipeRefreshLayout.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportWorkoutListFragmentBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RelativeLayout relativeEmpty;

  public final RecyclerView rvWorkout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvEmpty;

  private SportWorkoutListFragmentBinding(SwipeRefreshLayout rootView,
      RelativeLayout relativeEmpty, RecyclerView rvWorkout,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEmpty) {
    this.rootView = rootView;
    this.relativeEmpty = relativeEmpty;
    this.rvWorkout = rvWorkout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  public static SportWorkoutListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportWorkoutListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_workout_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportWorkoutListFragmentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first ID not found; if
    // rv_workout is absent, id is R.id.rv_workout when the throw runs.
    missingId: {
      id = R.id.relative_empty;
      RelativeLayout relativeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (relativeEmpty == null) {
        break missingId;
      }

      id = R.id.rv_workout;
      RecyclerView rvWorkout = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkout == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new SportWorkoutListFragmentBinding((SwipeRefreshLayout) rootView, relativeEmpty,
          rvWorkout, swipeRefreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
