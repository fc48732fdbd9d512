/*
 * Declares the typed fields of the course_person_msg_layout data binding, which are two of the
 * image views, a container and twelve text views, and the static ways to obtain one. Callers use
 * inflate to create the view tree and binding together, or bind to wrap a view that is already
 * inflated. All overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. The view fields are filled by a subclass constructor
 * and are not changed afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;

/**
 * Abstract because the lookup of views and the binding logic live in a subclass, which passes
 * every view to the constructor below.
 */
public abstract class CoursePersonMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgConcern;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearConcern;

  @NonNull
  public final TextView textCalors;

  @NonNull
  public final TextView textCalorsDes;

  @NonNull
  public final TextView textCalorsUnit;

  @NonNull
  public final TextView textConcern;

  @NonNull
  public final TextView textDayDes;

  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textHourDes;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textHoursUnit;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTimeDes;

  @NonNull
  public final TextView textTimes;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observable
   * fields the binding tracks. The remaining arguments must be passed in the declared order,
   * because they are assigned positionally to the final fields.
   */
  public CoursePersonMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgConcern, ImageView imgUser, LinearLayout linearConcern,
      TextView textCalors, TextView textCalorsDes, TextView textCalorsUnit, TextView textConcern,
      TextView textDayDes, TextView textDays, TextView textHourDes, TextView textHours,
      TextView textHoursUnit, TextView textName, TextView textTimeDes, TextView textTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgConcern = imgConcern;
    this.imgUser = imgUser;
    this.linearConcern = linearConcern;
    this.textCalors = textCalors;
    this.textCalorsDes = textCalorsDes;
    this.textCalorsUnit = textCalorsUnit;
    this.textConcern = textConcern;
    this.textDayDes = textDayDes;
    this.textDays = textDays;
    this.textHourDes = textHourDes;
    this.textHours = textHours;
    this.textHoursUnit = textHoursUnit;
    this.textName = textName;
    this.textTimeDes = textTimeDes;
    this.textTimes = textTimes;
  }

  @NonNull
  public static CoursePersonMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePersonMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and false, so the root gets no parent layout params and is returned
    // detached.
    return (CoursePersonMsgLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_person_msg_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CoursePersonMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePersonMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout by its ID and returns the binding the library creates
    // for it; the cast assumes that binding is of this type.
    return (CoursePersonMsgLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_person_msg_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CoursePersonMsgLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePersonMsgLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Calls the static bind inherited from ViewDataBinding with the layout ID so the library can
    // pick the matching binding; the cast assumes the result is of this type.
    return (CoursePersonMsgLayoutBinding)bind(bindingComponent, view, R.layout.course_person_msg_layout);
  }
}
