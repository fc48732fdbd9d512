/*
 * Gives typed access to the views of the sport_activity_game_play layout: a background view, a
 * view named line1 that may be absent, a FrameLayout, the custom TopStatusToolbar and the
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind checks the
 * required ids in order and throws on the first one that is absent, but accepts a null line1. The
 * root is stored twice, privately for getRoot and publicly as rootView, and both hold the same
 * cast object.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.TopStatusToolbar;

public final class SportActivityGamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View backgroundView;

  @Nullable
  public final View line1;

  @NonNull
  public final FrameLayout marsFrameLayout;

  /**
   * Public alias of the layout root, filled from the same cast as rootView_, so this field and
   * getRoot() always return one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopStatusToolbar toolbar;

  private SportActivityGamePlayBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View backgroundView, @Nullable View line1, @NonNull FrameLayout marsFrameLayout,
      @NonNull ConstraintLayout rootView, @NonNull TopStatusToolbar toolbar) {
    this.rootView_ = rootView_;
    this.backgroundView = backgroundView;
    this.line1 = line1;
    this.marsFrameLayout = marsFrameLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SportActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sport_activity_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityGamePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // line1 is optional in this layout
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);

      // id was not reassigned for line1, so a missing line1 can never be the id reported below;
      // the next tracked id is marsFrameLayout.
      id = R.id.marsFrameLayout;
      FrameLayout marsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (marsFrameLayout == null) {
        break missingId;
      }

      // The cast runs before the toolbar check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the toolbar is also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      TopStatusToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root goes in twice, first as rootView_ and then as rootView1 for the public rootView
      // field.
      return new SportActivityGamePlayBinding((ConstraintLayout) rootView, backgroundView, line1, marsFrameLayout, rootView1, toolbar);
    }
    // Reached only through a break; if backgroundView and marsFrameLayout exist but toolbar does
    // not, id still holds R.id.toolbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
