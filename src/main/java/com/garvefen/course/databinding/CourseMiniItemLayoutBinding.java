/*
 * Holds typed references to the views of course_mini_item_layout and creates them by inflating
 * that layout or by binding a view that was already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.course_mini_item_layout, and it passes DataBindingUtil's default component when the
 * caller gives none. The concrete subclass looks up the views and hands them to the constructor,
 * which stores them once in final fields.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.course.R;

/**
 * Binding for one participant of the live mini contest: rank badge, avatar, name, score and progress bar.
 */
public abstract class CourseMiniItemLayoutBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textUnit;

  /**
   * The subclass has already found the views; _localFieldCount is the number of observable fields
   * the binding watches, and the subclass passes zero.
   */
  public CourseMiniItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imgUser, ProgressBar progressBar, TextView textDistance, TextView textName, TextView textNumber, TextView textUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgUser = imgUser;
    this.progressBar = progressBar;
    this.textDistance = textDistance;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textUnit = textUnit;
  }

  @NonNull
  public static CourseMiniItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes a
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseMiniItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: when attachToRoot is true, the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseMiniItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells data binding which binding class to create, so the result is an instance
    // of this binding's subclass.
    return ViewDataBinding.<CourseMiniItemLayoutBinding>inflateInternal(inflater, R.layout.course_mini_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseMiniItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseMiniItemLayoutBinding>inflateInternal(inflater, R.layout.course_mini_item_layout, null, false, component);
  }

  @NonNull
  public static CourseMiniItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMiniItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout, the layout id selects this binding type, which
    // is why the cast holds.
    return (CourseMiniItemLayoutBinding)bind(component, view, R.layout.course_mini_item_layout);
  }
}
