/*
 * Exposes the views of one cast device row as final fields and offers static factories that create
 * a binding for course_lelink_item_layout. Each inflate overload leads to
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload leads to
 * ViewDataBinding.bind. The overloads without a component supply DataBindingUtil's default one. A
 * concrete subclass finds the views and passes them into the constructor.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.course.R;

/**
 * Binding for one cast device row of the device search: icon, name and the connecting mark.
 */
public abstract class CourseLelinkItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivScanIc;

  @NonNull
  public final TextView tvScanConnecting;

  @NonNull
  public final TextView tvScanName;

  /**
   * Views are stored as given; the subclass passes 0 for _localFieldCount because it observes
   * nothing.
   */
  public CourseLelinkItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivScanIc, TextView tvScanConnecting, TextView tvScanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivScanIc = ivScanIc;
    this.tvScanConnecting = tvScanConnecting;
    this.tvScanName = tvScanName;
  }

  @NonNull
  public static CourseLelinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLelinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the new row even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLelinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLelinkItemLayoutBinding>inflateInternal(inflater, R.layout.course_lelink_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLelinkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLelinkItemLayoutBinding>inflateInternal(inflater, R.layout.course_lelink_item_layout, null, false, component);
  }

  @NonNull
  public static CourseLelinkItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLelinkItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout id, so the view must be the root of this
    // layout for the cast to hold.
    return (CourseLelinkItemLayoutBinding)bind(component, view, R.layout.course_lelink_item_layout);
  }
}
