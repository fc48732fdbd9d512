/*
 * Binds the sport_fragment_rowing_competition_skill layout, which has a FrameLayout root, to a
 * RecyclerView and a RowingCompetitionSkillViewGroup found below it, and also exposes the root as
 * flContainer. Both inflate overloads create the tree and pass its root to bind. bind casts the
 * root first, then resolves the two ids in order, and either returns a complete binding or throws,
 * naming the missing id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.rowing.RowingCompetitionSkillViewGroup;

public final class SportFragmentRowingCompetitionSkillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, since bind passes the cast root twice.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RowingCompetitionSkillViewGroup skillViewGroup;

  /**
   * Private; bind calls it only after both children are found.
   */
  private SportFragmentRowingCompetitionSkillBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerView,
      @NonNull RowingCompetitionSkillViewGroup skillViewGroup) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.skillViewGroup = skillViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentRowingCompetitionSkillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentRowingCompetitionSkillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root, which is what bind needs; the
    // optional attach comes after.
    View root = inflater.inflate(R.layout.sport_fragment_rowing_competition_skill, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentRowingCompetitionSkillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    FrameLayout flContainer = (FrameLayout) rootView;

    // The root cast happens before this block, so a non-FrameLayout root throws ClassCastException
    // before any child lookup.
    int id;
    missingId: {
      // If recyclerView is missing, the break leaves id at R.id.recyclerView and skillViewGroup is
      // never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.skillViewGroup;
      // A view with this id but a class other than RowingCompetitionSkillViewGroup fails the cast
      // with ClassCastException, not with the missing-view error.
      RowingCompetitionSkillViewGroup skillViewGroup =
          (RowingCompetitionSkillViewGroup) ViewBindings.findChildViewById(rootView, id);
      if (skillViewGroup == null) {
        break missingId;
      }
      return new SportFragmentRowingCompetitionSkillBinding(flContainer, flContainer,
          recyclerView, skillViewGroup);
    }
    // Builds the message from the package:id/entry name of whichever id failed last.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
