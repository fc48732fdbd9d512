/*
 * Keeps typed references to the RadioGroup and the three RadioButtons of the
 * course_radio_title_layout under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks the four views up in a fixed order and throws
 * naming the first missing ID. Every public field is therefore non-null once a binding has been
 * returned.
 */
package com.garvefen.course.databinding;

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

import com.garvefen.course.R;

public final class CourseRadioTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioCollectedCourse;

  /**
   * Found by its own ID, like the buttons, and stored separately from them.
   */
  @NonNull
  public final RadioGroup radioGroupTitle;

  @NonNull
  public final RadioButton radioJoinedCourse;

  @NonNull
  public final RadioButton radioOldCourse;

  /**
   * The argument order, with the group second, follows the alphabetical order of the field names.
   */
  private CourseRadioTitleLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CourseRadioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRadioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.course_radio_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRadioTitleLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The first button is checked before the group, so if both are missing the error names
      // radio_collected_course.
      id = R.id.radio_collected_course;
      RadioButton radioCollectedCourse = ViewBindings.findChildViewById(rootView, id);
      if (radioCollectedCourse == null) {
        break missingId;
      }

      // A view of a type other than RadioGroup under this ID throws ClassCastException on
      // assignment instead of the missing-view error.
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

      // This is the last check; reaching the constructor means all four lookups succeeded.
      id = R.id.radio_old_course;
      RadioButton radioOldCourse = ViewBindings.findChildViewById(rootView, id);
      if (radioOldCourse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CourseRadioTitleLayoutBinding((ConstraintLayout) rootView, radioCollectedCourse,
          radioGroupTitle, radioJoinedCourse, radioOldCourse);
    }
    // Turns the ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
