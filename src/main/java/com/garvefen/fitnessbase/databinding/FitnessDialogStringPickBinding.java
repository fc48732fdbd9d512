/*
 * Holds a typed reference to the single WheelView of the string picker dialog layout under a
 * ConstraintLayout root. inflate inflates the layout and calls bind, which finds the wheel view by
 * id or throws a NullPointerException naming wheel_view.
 */
package com.garvefen.fitnessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.fitnessbase.R;
import com.garvefen.fitnessbase.view.custom.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FitnessDialogStringPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView wheelView;

  private FitnessDialogStringPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessDialogStringPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessDialogStringPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attachment in this method. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fitness_dialog_string_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessDialogStringPickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.wheel_view;
      // The search covers the children of rootView and their descendants, not rootView itself. A
      // view with this id but of another class fails at this assignment with ClassCastException.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new FitnessDialogStringPickBinding((ConstraintLayout) rootView, wheelView);
    }
    // Here, id can only be R.id.wheel_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
