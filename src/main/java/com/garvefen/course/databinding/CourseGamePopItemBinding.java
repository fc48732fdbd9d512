/*
 * Wraps course_game_pop_item, exposing its ConstraintLayout root and the rv_competition_filter
 * RecyclerView. inflate builds the view tree unattached, adds it to the parent when asked, then
 * calls bind. bind finds the RecyclerView by ID and builds the binding, or throws
 * NullPointerException carrying the resource name if that view is missing.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseGamePopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCompetitionFilter;

  private CourseGamePopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCompetitionFilter) {
    this.rootView = rootView;
    this.rvCompetitionFilter = rvCompetitionFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGamePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGamePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps root as the inflated view itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.course_game_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGamePopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_competition_filter;
      // findChildViewById searches the root's descendants; a view with this ID but a different
      // class fails the assignment with ClassCastException.
      RecyclerView rvCompetitionFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitionFilter == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new CourseGamePopItemBinding((ConstraintLayout) rootView, rvCompetitionFilter);
    }
    // Only the single RecyclerView lookup can lead here, so the message always names
    // rv_competition_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
