/*
 * Binds the sport pause/end dialog layout to its two text views and exposes the root LinearLayout
 * twice. One copy is returned by getRoot and the other is held in a public field named rootView.
 * inflate builds the view tree and passes it to bind, which checks both text IDs before
 * constructing the binding.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseDialogSportPauseEndLayoutBinding implements ViewBinding {
  /**
   * rootView_ and the public rootView below are given the same object by bind. The underscore name
   * keeps getRoot's field separate from the public field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView courseTvEnd;

  @NonNull
  public final TextView courseTvGoOn;

  @NonNull
  public final LinearLayout rootView;

  private CourseDialogSportPauseEndLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView courseTvEnd, @NonNull TextView courseTvGoOn,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.courseTvEnd = courseTvEnd;
    this.courseTvGoOn = courseTvGoOn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static CourseDialogSportPauseEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogSportPauseEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.course_dialog_sport_pause_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogSportPauseEndLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Only the two text views are looked up. The first missing one exits this block with its ID
    // kept in id.
    missingId: {
      id = R.id.course_tvEnd;
      TextView courseTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (courseTvEnd == null) {
        break missingId;
      }

      id = R.id.course_tvGoOn;
      TextView courseTvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (courseTvGoOn == null) {
        break missingId;
      }

      // The root itself is reused as the rootView field, so no child lookup is needed for it, but
      // the cast requires the root to be a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new CourseDialogSportPauseEndLayoutBinding((LinearLayout) rootView, courseTvEnd,
          courseTvGoOn, rootView1);
    }
    // The exception message carries the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
