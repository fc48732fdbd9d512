/*
 * Declares the views of course_answer_details_layout that data binding exposes: a root
 * LinearLayout and two TextViews. Every inflate and bind overload fixes the layout id and hands
 * off to ViewDataBinding's shared helpers. The overloads without a component use DataBindingUtil's
 * default one. The concrete instance comes from those helpers, since no constructor is called
 * here.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;

public abstract class CourseAnswerDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textChoice;

  @NonNull
  public final TextView textChoiceContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
   * subclass passes zero.
   */
  public CourseAnswerDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearItem, TextView textChoice,
      TextView textChoiceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItem = linearItem;
    this.textChoice = textChoice;
    this.textChoiceContent = textChoiceContent;
  }

  @NonNull
  public static CourseAnswerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseAnswerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseAnswerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the inflater itself attaches the
    // new view to root.
    return ViewDataBinding.<CourseAnswerDetailsLayoutBinding>inflateInternal(inflater, R.layout.course_answer_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseAnswerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseAnswerDetailsLayoutBinding>inflateInternal(inflater, R.layout.course_answer_details_layout, null, false, component);
  }

  @NonNull
  public static CourseAnswerDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseAnswerDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind helper looks up the binding by layout id and returns a general
    // ViewDataBinding, hence the cast to this type.
    return (CourseAnswerDetailsLayoutBinding)bind(component, view, R.layout.course_answer_details_layout);
  }
}
