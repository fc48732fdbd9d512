/*
 * Binds the sport_result_fail_layout resource, which holds a title, two text views named negative
 * and positive, and a Space. Callers either inflate the layout here or pass an existing root to
 * bind. Either way, bind resolves all four children by id and stores them in final fields
 * alongside the root. If any child is absent, bind throws with that child's resource name instead
 * of returning a partial binding.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportResultFailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private SportResultFailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negative, @NonNull TextView positive, @NonNull Space space,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. It is the same as the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the view is added by
    // hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.sport_result_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportResultFailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so a failed check can jump out
      // with the right id already in place.
      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space gets its own required field even though it draws nothing, so removing it from
      // the layout makes bind throw.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found. A root of
      // another type fails with ClassCastException here.
      return new SportResultFailLayoutBinding((ConstraintLayout) rootView, negative, positive,
          space, title);
    }
    // A missing title, for example, produces "Missing required view with ID: " followed by the
    // resource name ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
