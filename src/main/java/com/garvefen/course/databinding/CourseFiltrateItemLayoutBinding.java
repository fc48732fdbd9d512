/*
 * Declares the data-binding base for a filter item row that holds a rating bar, a background
 * container and a name text, plus two bindable variables: bean and selectCount. A generated
 * subclass implements the abstract setters that mark the row for rebinding. The static inflate and
 * bind methods pass this row's layout ID to ViewDataBinding and cast the result to this type.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;
import com.garvefen.course.data.response.FiltrateItemBean;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public abstract class CourseFiltrateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomRatingBar courseCustomRatingBar;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView textName;

  /**
   * These fields keep the last values given to the setters. The getters return them as stored,
   * which may be null.
   */
  @Bindable
  protected FiltrateItemBean mBean;

  @Bindable
  protected Integer mSelectCount;

  public CourseFiltrateItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRatingBar courseCustomRatingBar, LinearLayout linearBg,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCustomRatingBar = courseCustomRatingBar;
    this.linearBg = linearBg;
    this.textName = textName;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind together.
   */
  public abstract void setBean(@Nullable FiltrateItemBean bean);

  @Nullable
  public FiltrateItemBean getBean() {
    return mBean;
  }

  public abstract void setSelectCount(@Nullable Integer selectCount);

  @Nullable
  public Integer getSelectCount() {
    return mSelectCount;
  }

  @NonNull
  public static CourseFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component and creates the row without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the filter item layout and builds its binding. The row is attached
    // only when attachToParent is true.
    return ViewDataBinding.<CourseFiltrateItemLayoutBinding>inflateInternal(inflater, R.layout.course_filtrate_item_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CourseFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFiltrateItemLayoutBinding>inflateInternal(inflater, R.layout.course_filtrate_item_layout, null, false, component);
  }

  public static CourseFiltrateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFiltrateItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind is looked up by this layout ID, and its result is cast to this abstract
    // type.
    return (CourseFiltrateItemLayoutBinding)bind(component, view, R.layout.course_filtrate_item_layout);
  }
}
