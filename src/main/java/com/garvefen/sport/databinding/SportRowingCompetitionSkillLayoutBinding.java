/*
 * Binds the sport_rowing_competition_skill_layout resource. It holds a boat figure, an inner arc
 * view, an outer tail arc view, a background frame, and two text views for the current and target
 * values. inflate produces the tree and passes it to bind, which resolves the root and six
 * children. bind returns the binding only when all six children are present. activityMain is the
 * RelativeLayout root itself, so it always exists when bind succeeds. A missing child ends bind
 * with a NullPointerException carrying its resource name.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.rowing.ArcGradientRowingView;
import com.garvefen.sport.ui.widget.rowing.ArcTailView;
import com.garvefen.sport.ui.widget.rowing.BoatPeopleView;

public final class SportRowingCompetitionSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the one cast of the root.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final BoatPeopleView boatPeopleView;

  @NonNull
  public final ArcGradientRowingView innerRowingView;

  @NonNull
  public final ArcTailView outerTailView;

  @NonNull
  public final TextView tvSpm;

  @NonNull
  public final TextView tvTargetSpm;

  private SportRowingCompetitionSkillLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout backgroundView,
      @NonNull BoatPeopleView boatPeopleView, @NonNull ArcGradientRowingView innerRowingView,
      @NonNull ArcTailView outerTailView, @NonNull TextView tvSpm, @NonNull TextView tvTargetSpm) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.backgroundView = backgroundView;
    this.boatPeopleView = boatPeopleView;
    this.innerRowingView = innerRowingView;
    this.outerTailView = outerTailView;
    this.tvSpm = tvSpm;
    this.tvTargetSpm = tvTargetSpm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRowingCompetitionSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers with no container: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRowingCompetitionSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The manual addView below does that, so parent may be
    // null only while attachToParent is false.
    View root = inflater.inflate(R.layout.sport_rowing_competition_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRowingCompetitionSkillLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root itself becomes activityMain, with no lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, before any child is checked.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // The first child is checked first. If backgroundView is gone, the later views are never
      // looked up, and the error names backgroundView.
      id = R.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.boatPeopleView;
      BoatPeopleView boatPeopleView = ViewBindings.findChildViewById(rootView, id);
      if (boatPeopleView == null) {
        break missingId;
      }

      id = R.id.innerRowingView;
      // The three custom rowing views are found by id like the plain widgets. bind only checks
      // that they exist and holds them without configuring them.
      ArcGradientRowingView innerRowingView = ViewBindings.findChildViewById(rootView, id);
      if (innerRowingView == null) {
        break missingId;
      }

      id = R.id.outerTailView;
      ArcTailView outerTailView = ViewBindings.findChildViewById(rootView, id);
      if (outerTailView == null) {
        break missingId;
      }

      id = R.id.tvSpm;
      TextView tvSpm = ViewBindings.findChildViewById(rootView, id);
      if (tvSpm == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return means all six ids matched
      // descendants of the root.
      id = R.id.tvTargetSpm;
      TextView tvTargetSpm = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSpm == null) {
        break missingId;
      }

      // rootView and activityMain are both the cast root, so changes made through either field
      // affect the same layout.
      return new SportRowingCompetitionSkillLayoutBinding((RelativeLayout) rootView, activityMain,
          backgroundView, boatPeopleView, innerRowingView, outerTailView, tvSpm, tvTargetSpm);
    }
    // The id that caused the break is resolved to its resource name, for example one ending in
    // ":id/tvTargetSpm" if that view was the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
