/*
 * Holds the four views of course_condition_details_layout as final fields and creates instances by
 * inflating or binding that layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the returned instance is the subclass the data
 * binding library maps to that id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.course.R;

/**
 * Binding for the answer statistics page of the live class quiz: question tabs, question text and the per-option result list.
 */
public abstract class CourseConditionDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView recycleAnswer;

  @NonNull
  public final TextView textQuestion;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount is how many
   * observed fields the superclass tracks.
   */
  public CourseConditionDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearTitle, RecyclerView recycleAnswer, TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.linearTitle = linearTitle;
    this.recycleAnswer = recycleAnswer;
    this.textQuestion = textQuestion;
  }

  @NonNull
  public static CourseConditionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseConditionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view stays unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseConditionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseConditionDetailsLayoutBinding>inflateInternal(inflater, R.layout.course_condition_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseConditionDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CourseConditionDetailsLayoutBinding>inflateInternal(inflater, R.layout.course_condition_details_layout, null, false, component);
  }

  @NonNull
  public static CourseConditionDetailsLayoutBinding bind(@NonNull View view) {
    // Binds a root view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseConditionDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id maps to a subclass of this type.
    return (CourseConditionDetailsLayoutBinding)bind(component, view, R.layout.course_condition_details_layout);
  }
}
