/*
 * Defines the typed view holder for the course_banner_layout resource. It exposes each view that
 * has an id as a final field and keeps the Banner set as the layout variable. Callers get an
 * instance from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * view that is already inflated. Both routes go through ViewDataBinding and use the default
 * binding component unless a caller passes one. Subclasses provide setData and the rebinding
 * logic, so this class only holds the views and the variable.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;
import com.garvefen.course.data.response.Banner;
import com.garvefen.course.ui.main.customView.CustomOvalRectView;

@SuppressWarnings("unchecked")
public abstract class CourseBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final CustomOvalRectView customOvalRectView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView textAudience;

  @NonNull
  public final TextView textCoach;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textStates;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the Banner most recently passed to setData. It stays null until set, and getData and the
   * subclasses' rebinding pass read it.
   */
  @Bindable
  protected Banner mData;

  /**
   * Takes views that the subclass has already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public CourseBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout constraintLayout, CustomOvalRectView customOvalRectView, FrameLayout frameLayout,
      ImageView imgCourse, ImageView imgDevice, ImageView imgStatus, LinearLayout linearStatus,
      TextView textAudience, TextView textCoach, TextView textDevice, TextView textStates,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.customOvalRectView = customOvalRectView;
    this.frameLayout = frameLayout;
    this.imgCourse = imgCourse;
    this.imgDevice = imgDevice;
    this.imgStatus = imgStatus;
    this.linearStatus = linearStatus;
    this.textAudience = textAudience;
    this.textCoach = textCoach;
    this.textDevice = textDevice;
    this.textStates = textStates;
    this.textTitle = textTitle;
  }

  /**
   * Each concrete subclass stores the value, flags it dirty and asks for a rebind, so views update
   * on the next pass rather than inside this call.
   */
  public abstract void setData(@Nullable Banner data);

  @Nullable
  public Banner getData() {
    return mData;
  }

  @NonNull
  public static CourseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_banner_layout under root, attaches it only when attachToRoot
    // is true, and returns the binding for the new views.
    return ViewDataBinding.<CourseBannerLayoutBinding>inflateInternal(inflater, R.layout.course_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the tree detached, without layout params taken from a
    // parent.
    return ViewDataBinding.<CourseBannerLayoutBinding>inflateInternal(inflater, R.layout.course_banner_layout, null, false, component);
  }

  public static CourseBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view; the cast holds only if that view was inflated
    // from course_banner_layout.
    return (CourseBannerLayoutBinding)bind(component, view, R.layout.course_banner_layout);
  }
}
