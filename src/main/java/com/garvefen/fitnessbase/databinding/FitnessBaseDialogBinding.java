/*
 * Holds typed references to the six views of the base dialog layout under a ConstraintLayout root:
 * a title row, a title text, positive and negative TextViews, a progress bar and a Space. Callers
 * get an instance either through inflate, which inflates the layout and passes its root to bind,
 * or by calling bind on a view they already have.
 */
package com.garvefen.fitnessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.garvefen.fitnessbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FitnessBaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negative;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView positive;

  /**
   * This is androidx.legacy.widget.Space, so the child with id space must be of that class, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  private FitnessBaseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView negative,
      @NonNull ProgressBar pb, @NonNull TextView positive, @NonNull Space space,
      @NonNull TextView title, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.negative = negative;
    this.pb = pb;
    this.positive = positive;
    this.space = space;
    this.title = title;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so that parent only supplies layout params. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fitness_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessBaseDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Lookups run in the order negative, pb, positive, space, title, title_ll. When several views
    // are missing, the message names the first of these.
    missingId: {
      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is
      // another type, and no missing-id message is produced then.
      return new FitnessBaseDialogBinding((ConstraintLayout) rootView, negative, pb, positive,
          space, title, titleLl);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
