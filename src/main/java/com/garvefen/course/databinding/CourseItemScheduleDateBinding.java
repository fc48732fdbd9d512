/*
 * Binds course_item_schedule_date, a LinearLayout root with two TextViews, scheduleDate and
 * scheduleWeekNum. inflate builds the tree and hands it to bind. bind requires both ids to be
 * present below the root and otherwise throws a NullPointerException naming the missing one.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemScheduleDateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView scheduleDate;

  public final TextView scheduleWeekNum;

  private CourseItemScheduleDateBinding(LinearLayout rootView, TextView scheduleDate,
      TextView scheduleWeekNum) {
    this.rootView = rootView;
    this.scheduleDate = scheduleDate;
    this.scheduleWeekNum = scheduleWeekNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. With attachToParent true, the root is added to parent afterwards,
   * so parent must not be null in that case.
   */
  @NonNull
  public static CourseItemScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemScheduleDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.schedule_date;
      TextView scheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDate == null) {
        break missingId;
      }

      // Checked only after schedule_date was found, so a layout missing both views reports
      // schedule_date.
      id = R.id.schedule_week_num;
      TextView scheduleWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWeekNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other class throws
      // ClassCastException here.
      return new CourseItemScheduleDateBinding((LinearLayout) rootView, scheduleDate,
          scheduleWeekNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
