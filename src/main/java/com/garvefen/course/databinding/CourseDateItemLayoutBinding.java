/*
 * Declares the data-binding base for a date item row with three views and three bindable
 * variables: today, pos and weekDayBean. The concrete subclass implements the abstract setters so
 * that each one flags a rebind. The static inflate and bind methods route through ViewDataBinding
 * with this row's layout and return the generated subclass cast to this type.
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
import com.garvefen.result.data.response.WeekDayBean;

public abstract class CourseDateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDateWeek;

  /**
   * These protected fields hold the last values passed to the setters. The getters below only read
   * them back and do not refresh any view.
   */
  @Bindable
  protected String mToday;

  @Bindable
  protected Integer mPos;

  @Bindable
  protected WeekDayBean mWeekDayBean;

  public CourseDateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearDate, TextView textDate, TextView textDateWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearDate = linearDate;
    this.textDate = textDate;
    this.textDateWeek = textDateWeek;
  }

  /**
   * Abstract so the generated subclass can store the value and schedule a rebind in the same call.
   */
  public abstract void setToday(@Nullable String today);

  @Nullable
  public String getToday() {
    return mToday;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setWeekDayBean(@Nullable WeekDayBean weekDayBean);

  @Nullable
  public WeekDayBean getWeekDayBean() {
    return mWeekDayBean;
  }

  @NonNull
  public static CourseDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component and no parent, so the row is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this row's layout and creates the matching binding, attaching it to
    // the parent only when attachToParent is true.
    return ViewDataBinding.<CourseDateItemLayoutBinding>inflateInternal(inflater, R.layout.course_date_item_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CourseDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDateItemLayoutBinding>inflateInternal(inflater, R.layout.course_date_item_layout, null, false, component);
  }

  public static CourseDateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view and this layout ID, and the result is cast
    // to this abstract type.
    return (CourseDateItemLayoutBinding)bind(component, view, R.layout.course_date_item_layout);
  }
}
