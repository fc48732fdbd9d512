/*
 * Wraps the course_item_step_week_day layout, whose LinearLayout root holds a CircleProgressBar,
 * an ImageView and two TextViews. The inflate methods build the tree and hand it to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws on the first
 * missing child. The root is exposed twice, through getRoot and through linearWeekDay.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.course.ui.main.plan.CircleProgressBar;

public final class CourseItemStepWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar circularProgressView;

  @NonNull
  public final ImageView imageProgress;

  /**
   * Not found by id: bind assigns the root view itself, so this is the very object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearWeekDay;

  @NonNull
  public final TextView textMonday;

  @NonNull
  public final TextView textProgress;

  private CourseItemStepWeekDayBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circularProgressView, @NonNull ImageView imageProgress,
      @NonNull LinearLayout linearWeekDay, @NonNull TextView textMonday,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.imageProgress = imageProgress;
    this.linearWeekDay = linearWeekDay;
    this.textMonday = textMonday;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemStepWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemStepWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params from parent.
    // Because addView is then called on parent, a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.course_item_step_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemStepWeekDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // For example, with circular_progress_view present but image_progress absent, the exception
    // reports image_progress.
    missingId: {
      id = R.id.circular_progress_view;
      CircleProgressBar circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById looks only
      // below the view it is given. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linearWeekDay = (LinearLayout) rootView;

      id = R.id.text_monday;
      TextView textMonday = ViewBindings.findChildViewById(rootView, id);
      if (textMonday == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      return new CourseItemStepWeekDayBinding((LinearLayout) rootView, circularProgressView,
          imageProgress, linearWeekDay, textMonday, textProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
