/*
 * Declares the typed view fields and two bindable string variables for the course_fragment_top
 * layout, but leaves both setters abstract so a subclass decides how values reach the views. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout ID. Both bind
 * overloads end in the base class bind with the same ID, and DataBindingUtil's default component
 * fills in when the caller gives none. The getters return whatever the subclass last stored in the
 * protected fields.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.view.custom.CustomBluetoothLeStatusView;

public abstract class CourseFragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CustomBluetoothLeStatusView bluetooth;

  @NonNull
  public final Group bmGroup;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView settings;

  /**
   * Holds the last value given to setHeadImgPath; getHeadImgPath reads it back and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected String mHeadImgPath;

  /**
   * Holds the last value given to setNickname; getNickname returns it unchanged, including null.
   */
  @Bindable
  protected String mNickname;

  /**
   * _localFieldCount tells the base class how many observable fields to watch, and the seven views
   * are stored exactly as passed, with no null checks here.
   */
  public CourseFragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CustomBluetoothLeStatusView bluetooth, Group bmGroup, ImageView message,
      TextView msgView, TextView name, ImageView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bluetooth = bluetooth;
    this.bmGroup = bmGroup;
    this.message = message;
    this.msgView = msgView;
    this.name = name;
    this.settings = settings;
  }

  /**
   * Implementations supply the path to the avatar view; this class only keeps the field that the
   * getter returns.
   */
  public abstract void setHeadImgPath(@Nullable String headImgPath);

  @Nullable
  public String getHeadImgPath() {
    return mHeadImgPath;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @NonNull
  public static CourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component so that the two-argument overload performs the actual
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_fragment_top under root, attaching only if attachToRoot is
    // set, and returns the binding created for that layout as this type.
    return ViewDataBinding.<CourseFragmentTopBinding>inflateInternal(inflater, R.layout.course_fragment_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentTopBinding>inflateInternal(inflater, R.layout.course_fragment_top, null, false, component);
  }

  @NonNull
  public static CourseFragmentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's ID to the base class bind, which picks the binding class
    // for that layout.
    return (CourseFragmentTopBinding)bind(component, view, R.layout.course_fragment_top);
  }
}
