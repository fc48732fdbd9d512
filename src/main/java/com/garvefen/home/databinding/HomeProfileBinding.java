/*
 * Binds the home_profile layout with no data variables and no binding pass: bind looks up six
 * child views by ID and wraps them, with the root cast to ConstraintLayout, in a holder whose
 * fields are all final. inflate inflates the layout without attaching it, adds it to the parent
 * itself when asked, then calls bind, so both paths share the same checks. The lookups run in a
 * fixed order and stop at the first missing view, which is named by its resource name in a
 * NullPointerException.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.home.R;
import com.garvefen.home.ui.plan.RadarChartView;

public final class HomeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final RadarChartView pentagon;

  @NonNull
  public final ImageView ques;

  /**
   * v18 and v66 are plain View references; bind only checks that they exist.
   */
  @NonNull
  public final View v18;

  @NonNull
  public final View v66;

  private HomeProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView high,
      @NonNull TextView low, @NonNull RadarChartView pentagon, @NonNull ImageView ques,
      @NonNull View v18, @NonNull View v66) {
    this.rootView = rootView;
    this.high = high;
    this.low = low;
    this.pentagon = pentagon;
    this.ques = ques;
    this.v18 = v18;
    this.v66 = v66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static HomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches below by hand; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.home_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, and
    // only a pass that finds all six views reaches the return.
    missingId: {
      id = R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.pentagon;
      RadarChartView pentagon = ViewBindings.findChildViewById(rootView, id);
      if (pentagon == null) {
        break missingId;
      }

      id = R.id.ques;
      ImageView ques = ViewBindings.findChildViewById(rootView, id);
      if (ques == null) {
        break missingId;
      }

      id = R.id.v18;
      View v18 = ViewBindings.findChildViewById(rootView, id);
      if (v18 == null) {
        break missingId;
      }

      id = R.id.v66;
      View v66 = ViewBindings.findChildViewById(rootView, id);
      if (v66 == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeProfileBinding((ConstraintLayout) rootView, high, low, pentagon, ques, v18,
          v66);
    }
    // Example: if high is found but low is not, id is R.id.low and the message ends with low's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
