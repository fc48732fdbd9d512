/*
 * Binds a LinearLayout container holding nine ViewStubs, one per workout type such as distance,
 * incline, speed or time, so each type's layout is inflated only on demand. inflate builds the
 * container detached unless asked to attach and hands it to bind, which finds every stub by id in
 * a fixed order. The binding keeps the stub objects themselves, so a caller shows a workout type
 * by inflating its stub. bind succeeds only while all nine stubs are still in the hierarchy.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportViewBaseWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub removes itself from its parent when inflated. After that, this field still refers
   * to the stub, so the inflated view has to be taken from the stub's inflate result.
   */
  @NonNull
  public final ViewStub distanceWorkoutType;

  @NonNull
  public final ViewStub easyWorkoutType;

  @NonNull
  public final ViewStub inclineWorkoutType;

  @NonNull
  public final ViewStub resWorkoutType;

  @NonNull
  public final ViewStub rpmWorkoutType;

  @NonNull
  public final ViewStub speedWorkoutType;

  @NonNull
  public final ViewStub spmWorkoutType;

  @NonNull
  public final ViewStub strokeWorkoutType;

  @NonNull
  public final ViewStub timeWorkoutType;

  private SportViewBaseWorkoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub distanceWorkoutType, @NonNull ViewStub easyWorkoutType,
      @NonNull ViewStub inclineWorkoutType, @NonNull ViewStub resWorkoutType,
      @NonNull ViewStub rpmWorkoutType, @NonNull ViewStub speedWorkoutType,
      @NonNull ViewStub spmWorkoutType, @NonNull ViewStub strokeWorkoutType,
      @NonNull ViewStub timeWorkoutType) {
    this.rootView = rootView;
    this.distanceWorkoutType = distanceWorkoutType;
    this.easyWorkoutType = easyWorkoutType;
    this.inclineWorkoutType = inclineWorkoutType;
    this.resWorkoutType = resWorkoutType;
    this.rpmWorkoutType = rpmWorkoutType;
    this.speedWorkoutType = speedWorkoutType;
    this.spmWorkoutType = spmWorkoutType;
    this.strokeWorkoutType = strokeWorkoutType;
    this.timeWorkoutType = timeWorkoutType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewBaseWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewBaseWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while
    // still returning the container itself for bind.
    View root = inflater.inflate(R.layout.sport_view_base_workout_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewBaseWorkoutLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // Stubs are checked in this order, so the first missing one is the one the exception names.
    // For example, if only speedWorkoutType and timeWorkoutType are missing, the message names
    // speedWorkoutType.
    missingId: {
      id = R.id.distanceWorkoutType;
      // A view with this id that is not a ViewStub fails with ClassCastException here, not with
      // the missing-view message; the same applies to every stub lookup.
      ViewStub distanceWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (distanceWorkoutType == null) {
        break missingId;
      }

      id = R.id.easyWorkoutType;
      ViewStub easyWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (easyWorkoutType == null) {
        break missingId;
      }

      id = R.id.inclineWorkoutType;
      ViewStub inclineWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (inclineWorkoutType == null) {
        break missingId;
      }

      id = R.id.resWorkoutType;
      ViewStub resWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (resWorkoutType == null) {
        break missingId;
      }

      id = R.id.rpmWorkoutType;
      ViewStub rpmWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (rpmWorkoutType == null) {
        break missingId;
      }

      id = R.id.speedWorkoutType;
      ViewStub speedWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (speedWorkoutType == null) {
        break missingId;
      }

      id = R.id.spmWorkoutType;
      ViewStub spmWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (spmWorkoutType == null) {
        break missingId;
      }

      id = R.id.strokeWorkoutType;
      ViewStub strokeWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (strokeWorkoutType == null) {
        break missingId;
      }

      id = R.id.timeWorkoutType;
      ViewStub timeWorkoutType = ViewBindings.findChildViewById(rootView, id);
      if (timeWorkoutType == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a LinearLayout
      // is reported by ClassCastException at this point.
      return new SportViewBaseWorkoutLayoutBinding((LinearLayout) rootView, distanceWorkoutType,
          easyWorkoutType, inclineWorkoutType, resWorkoutType, rpmWorkoutType, speedWorkoutType,
          spmWorkoutType, strokeWorkoutType, timeWorkoutType);
    }
    // Reached only by a break, with id left at the stub that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
