/*
 * Defines the typed view holder for course_coach_item_layout: a LinearLayout root, an ImageView
 * and a TextView, plus a FiltrateItemBean layout variable. getBean returns the stored variable,
 * and the subclass implements setBean to trigger a rebind. New instances come from the inflate
 * overloads, and existing views are wrapped with bind. Each overload without a component fills in
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;
import com.garvefen.course.data.response.FiltrateItemBean;

@SuppressWarnings("unchecked")
public abstract class CourseCoachItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textName;

  /**
   * The FiltrateItemBean set last, or null if none has been set; the subclass reads it when it
   * rebinds textName.
   */
  @Bindable
  protected FiltrateItemBean mBean;

  /**
   * The order here is imgUser, linearLayout, textName, and the subclass passes its slots 2, 0 and
   * 1 in that order.
   */
  public CourseCoachItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUser, LinearLayout linearLayout, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.linearLayout = linearLayout;
    this.textName = textName;
  }

  /**
   * In the concrete subclass, storing the bean also sets its dirty bit and requests a rebind.
   */
  public abstract void setBean(@Nullable FiltrateItemBean bean);

  @Nullable
  public FiltrateItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static CourseCoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_coach_item_layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<CourseCoachItemLayoutBinding>inflateInternal(inflater, R.layout.course_coach_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseCoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<CourseCoachItemLayoutBinding>inflateInternal(inflater, R.layout.course_coach_item_layout, null, false, component);
  }

  public static CourseCoachItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCoachItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from course_coach_item_layout, or the cast fails.
    return (CourseCoachItemLayoutBinding)bind(component, view, R.layout.course_coach_item_layout);
  }
}
