/*
 * Declares the data-binding base type for the course user item layout, holding typed references to
 * its image, its container and four text views. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.course_user_item_layout, and the result is cast to this
 * type. The non-deprecated overloads only add DataBindingUtil's default component.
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
 * Abstract: instances are of a subclass such as CourseUserItemLayoutBindingImpl, which supplies
 * these fields. This class fixes the field set and the static entry points.
 */
public abstract class CourseUserItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPaiming;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueUnit;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding. The six views
   * arrive already found, and each is stored once in a final field.
   */
  public CourseUserItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser, LinearLayout linearUser, TextView textName, TextView textPaiming,
      TextView textValue, TextView textValueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.linearUser = linearUser;
    this.textName = textName;
    this.textPaiming = textPaiming;
    this.textValue = textValue;
    this.textValueUnit = textValueUnit;
  }

  public static CourseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CourseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast throws
    // ClassCastException if that binding is not a CourseUserItemLayoutBinding.
    return (CourseUserItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_user_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static CourseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call with no parent and attach false, so the returned view is not attached
    // anywhere.
    return (CourseUserItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_user_item_layout, null, false, component);
  }

  public static CourseUserItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseUserItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere, matched against course_user_item_layout; the cast
    // has the same requirement as in inflate.
    return (CourseUserItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.course_user_item_layout);
  }
}
