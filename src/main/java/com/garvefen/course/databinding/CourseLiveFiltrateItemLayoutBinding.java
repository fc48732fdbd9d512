/*
 * Exposes the filter popup's lists and buttons as final fields and provides static factories that
 * inflate course_live_filtrate_item_layout or bind an existing tree of it. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with
 * DataBindingUtil's default component filling in when none is passed. Two concrete subclasses, one
 * per layout variant, locate the views and call the constructor.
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
 * Binding for the class filter popup: type, duration, intensity, series and coach option lists, with reset and confirm.
 */
public abstract class CourseLiveFiltrateItemLayoutBinding extends ViewDataBinding {
  /**
   * Null when the landscape subclass built the binding, since that subclass passes null here;
   * check it before use.
   */
  @Nullable
  public final RecyclerView courseSeriesFilterRecyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycleView01;

  @NonNull
  public final RecyclerView recycleView02;

  @NonNull
  public final RecyclerView recycleView03;

  @NonNull
  public final RecyclerView recycleView04;

  @NonNull
  public final TextView textChongzhi;

  @NonNull
  public final TextView textSure;

  /**
   * Arguments are in field order, which differs from the slot order the subclasses use: the
   * default subclass passes slot 1 first and slot 0 second.
   */
  public CourseLiveFiltrateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseSeriesFilterRecyclerView, LinearLayout linearLayout, RecyclerView recycleView01, RecyclerView recycleView02, RecyclerView recycleView03, RecyclerView recycleView04, TextView textChongzhi, TextView textSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseSeriesFilterRecyclerView = courseSeriesFilterRecyclerView;
    this.linearLayout = linearLayout;
    this.recycleView01 = recycleView01;
    this.recycleView02 = recycleView02;
    this.recycleView03 = recycleView03;
    this.recycleView04 = recycleView04;
    this.textChongzhi = textChongzhi;
    this.textSure = textSure;
  }

  @NonNull
  public static CourseLiveFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false via the component overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLiveFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLiveFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which subclass is returned depends on the layout variant that gets inflated, so
    // courseSeriesFilterRecyclerView may be null.
    return ViewDataBinding.<CourseLiveFiltrateItemLayoutBinding>inflateInternal(inflater, R.layout.course_live_filtrate_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLiveFiltrateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLiveFiltrateItemLayoutBinding>inflateInternal(inflater, R.layout.course_live_filtrate_item_layout, null, false, component);
  }

  @NonNull
  public static CourseLiveFiltrateItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLiveFiltrateItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to match.
    return (CourseLiveFiltrateItemLayoutBinding)bind(component, view, R.layout.course_live_filtrate_item_layout);
  }
}
