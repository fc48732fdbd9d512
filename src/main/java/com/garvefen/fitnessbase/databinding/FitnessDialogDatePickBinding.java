/*
 * Holds typed references to the date picker dialog's views under a ConstraintLayout root: three
 * LinearLayouts and three WheelViews, for day, month and year. inflate inflates the layout and
 * passes the root to bind. bind looks up all six children and builds the binding only if every one
 * is found; otherwise it throws with the first missing id.
 */
package com.garvefen.fitnessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.fitnessbase.R;
import com.garvefen.fitnessbase.view.custom.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FitnessDialogDatePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three LinearLayouts and the three WheelViews pair up by name, one per date part. The
   * binding only holds them and sets no values.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  private FitnessDialogDatePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llMonth, @NonNull LinearLayout llYear,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewMonth,
      @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessDialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessDialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params during inflation. Attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fitness_dialog_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessDialogDatePickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    // Lookups run in the order ll_day, ll_month, ll_year, then the wheel views for day, month and
    // year. If several views are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.wheel_view_day;
      // WheelView is from com.garvefen.fitnessbase.view.custom. A child with this id of another
      // type fails the assignment with ClassCastException.
      WheelView wheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_month;
      WheelView wheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewYear == null) {
        break missingId;
      }

      // All six views were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FitnessDialogDatePickBinding((ConstraintLayout) rootView, llDay, llMonth, llYear,
          wheelViewDay, wheelViewMonth, wheelViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
