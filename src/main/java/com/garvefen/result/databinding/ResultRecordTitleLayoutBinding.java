/*
 * Builds a holder for the record title layout, whose root is a ConstraintLayout containing a radio
 * group and three radio buttons. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and then either builds the holder or
 * throws for the first child it could not find.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.result.R;

public final class ResultRecordTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioCollectedCourse;

  @NonNull
  public final RadioGroup radioGroupTitle;

  @NonNull
  public final RadioButton radioJoinedCourse;

  @NonNull
  public final RadioButton radioOldCourse;

  private ResultRecordTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioCollectedCourse, @NonNull RadioGroup radioGroupTitle,
      @NonNull RadioButton radioJoinedCourse, @NonNull RadioButton radioOldCourse) {
    this.rootView = rootView;
    this.radioCollectedCourse = radioCollectedCourse;
    this.radioGroupTitle = radioGroupTitle;
    this.radioJoinedCourse = radioJoinedCourse;
    this.radioOldCourse = radioOldCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens by hand below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.result_record_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultRecordTitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup leaves this block on its first null result, so id still names the missing view.
    // For example, if radio_group_title is absent, id equals R.id.radio_group_title and the last
    // two lookups never run.
    missingId: {
      id = R.id.radio_collected_course;
      RadioButton radioCollectedCourse = ViewBindings.findChildViewById(rootView, id);
      if (radioCollectedCourse == null) {
        break missingId;
      }

      id = R.id.radio_group_title;
      RadioGroup radioGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTitle == null) {
        break missingId;
      }

      id = R.id.radio_joined_course;
      RadioButton radioJoinedCourse = ViewBindings.findChildViewById(rootView, id);
      if (radioJoinedCourse == null) {
        break missingId;
      }

      id = R.id.radio_old_course;
      RadioButton radioOldCourse = ViewBindings.findChildViewById(rootView, id);
      if (radioOldCourse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ResultRecordTitleLayoutBinding((ConstraintLayout) rootView, radioCollectedCourse,
          radioGroupTitle, radioJoinedCourse, radioOldCourse);
    }
    // This line is reached only through a break, and getResourceName turns the saved id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
