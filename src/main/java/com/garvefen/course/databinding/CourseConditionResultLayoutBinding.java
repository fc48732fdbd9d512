/*
 * Holds the five views of course_condition_result_layout, including the ProgressBar and three
 * TextViews, as final fields, and builds instances by inflating or binding that layout. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, which
 * picks the concrete subclass that is returned.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;

/**
 * Binding for one option row of the quiz statistics: option text, answer count, percentage and bar.
 */
public abstract class CourseConditionResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textChoice;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textPercent;

  /**
   * Receives views the concrete subclass has already located; _localFieldCount is passed on as the
   * number of observed fields to track.
   */
  public CourseConditionResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ProgressBar progressBar, TextView textChoice, TextView textCount, TextView textPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.textChoice = textChoice;
    this.textCount = textCount;
    this.textPercent = textPercent;
  }

  @NonNull
  public static CourseConditionResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so no container layout params apply to it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseConditionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored and the row is returned unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseConditionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with
    // course_condition_result_layout.
    return ViewDataBinding.<CourseConditionResultLayoutBinding>inflateInternal(inflater, R.layout.course_condition_result_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseConditionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<CourseConditionResultLayoutBinding>inflateInternal(inflater, R.layout.course_condition_result_layout, null, false, component);
  }

  @NonNull
  public static CourseConditionResultLayoutBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout rather than inflating a new row.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseConditionResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this binding.
    return (CourseConditionResultLayoutBinding)bind(component, view, R.layout.course_condition_result_layout);
  }
}
