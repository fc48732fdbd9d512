/*
 * Binds the sport_competition_pop_item layout, a ConstraintLayout root holding one required
 * RecyclerView, so callers reach the list without a lookup. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the id if the list is absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportCompetitionPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCompetitionFilter;

  private SportCompetitionPopItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SportCompetitionPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, and attaching happens below so that bind
    // receives this layout's root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sport_competition_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionPopItemBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed and the check throws directly. The
    // root must be a ConstraintLayout, or the cast below fails with ClassCastException.
    int id = R.id.rv_competition_filter;
    RecyclerView rvCompetitionFilter = ViewBindings.findChildViewById(rootView, id);
    if (rvCompetitionFilter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SportCompetitionPopItemBinding((ConstraintLayout) rootView, rvCompetitionFilter);
  }
}
