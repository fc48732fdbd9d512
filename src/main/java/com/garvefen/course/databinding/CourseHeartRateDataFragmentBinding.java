/*
 * Holds typed references to the two icons and two text views of the
 * course_heart_rate_data_fragment layout, whose root is a ConstraintLayout. The inflate overloads
 * build the tree and pass it to bind. bind resolves ic_heart_rate, ic_sport_time, tv_heart_rate
 * and tv_sport_time in that order, then either returns a binding over all four or throws
 * NullPointerException naming the first missing id.
 */
package com.garvefen.course.databinding;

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

import com.garvefen.course.R;

public final class CourseHeartRateDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icHeartRate;

  @NonNull
  public final ImageView icSportTime;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvSportTime;

  private CourseHeartRateDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icHeartRate, @NonNull ImageView icSportTime,
      @NonNull TextView tvHeartRate, @NonNull TextView tvSportTime) {
    this.rootView = rootView;
    this.icHeartRate = icHeartRate;
    this.icSportTime = icSportTime;
    this.tvHeartRate = tvHeartRate;
    this.tvSportTime = tvSportTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHeartRateDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHeartRateDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.course_heart_rate_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHeartRateDataFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step writes id before its lookup, so whichever break fires leaves id naming the absent
    // view. For example, if only tv_heart_rate is missing, both icons are found, id becomes
    // tv_heart_rate, and the break skips tv_sport_time entirely.
    missingId: {
      id = R.id.ic_heart_rate;
      ImageView icHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (icHeartRate == null) {
        break missingId;
      }

      id = R.id.ic_sport_time;
      ImageView icSportTime = ViewBindings.findChildViewById(rootView, id);
      if (icSportTime == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new CourseHeartRateDataFragmentBinding((ConstraintLayout) rootView, icHeartRate,
          icSportTime, tvHeartRate, tvSportTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
