/*
 * Holds the root LinearLayout of a timetable row and provides static factories that inflate
 * course_live_course_table_item_layout or attach a binding to an existing tree of it. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is used.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;

/**
 * Binding for one row of the live class timetable; the row holds no views of its own that code reads.
 */
public abstract class CourseLiveCourseTableItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only the root is passed in, since no child view of this layout is mapped.
   */
  public CourseLiveCourseTableItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static CourseLiveCourseTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLiveCourseTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLiveCourseTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the default or the landscape subclass, depending on which variant of
    // the layout was inflated.
    return ViewDataBinding.<CourseLiveCourseTableItemLayoutBinding>inflateInternal(inflater, R.layout.course_live_course_table_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLiveCourseTableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLiveCourseTableItemLayoutBinding>inflateInternal(inflater, R.layout.course_live_course_table_item_layout, null, false, component);
  }

  @NonNull
  public static CourseLiveCourseTableItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLiveCourseTableItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding class is looked up by the
    // layout id.
    return (CourseLiveCourseTableItemLayoutBinding)bind(component, view, R.layout.course_live_course_table_item_layout);
  }
}
