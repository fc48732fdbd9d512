/*
 * Declares the data-binding view holder for the practice item layout: it keeps eleven final view
 * references and one bindable WorkoutInfo, and offers static factories. The non-deprecated inflate
 * and bind overloads each fill in DataBindingUtil's default component and call the deprecated
 * overloads. Those overloads hand the layout resource to ViewDataBinding, which builds the
 * concrete binding. setData is left to a subclass, and getData reads the field that subclass
 * writes.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.data.response.WorkoutInfo;
import com.garvefen.sport.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public abstract class SportPracticeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomRatingBar customRatingBar;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearLevel;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Bound item, null until setData runs; it is kept in the base type so getData can return it
   * whichever subclass sets it.
   */
  @Bindable
  protected WorkoutInfo mData;

  /**
   * Receives views that the subclass has already located; _localFieldCount passes straight to
   * ViewDataBinding as the number of observed fields.
   */
  public SportPracticeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CustomRatingBar customRatingBar, ImageView imgCollect,
      ImageView imgUser, LinearLayout linearLevel, TextView textCollect, TextView textLevel,
      TextView textName, TextView textStart, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.customRatingBar = customRatingBar;
    this.imgCollect = imgCollect;
    this.imgUser = imgUser;
    this.linearLevel = linearLevel;
    this.textCollect = textCollect;
    this.textLevel = textLevel;
    this.textName = textName;
    this.textStart = textStart;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  /**
   * Subclasses decide whether setting the item also schedules a rebind.
   */
  public abstract void setData(@Nullable WorkoutInfo data);

  @Nullable
  public WorkoutInfo getData() {
    return mData;
  }

  @NonNull
  public static SportPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through DataBindingUtil apply
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPracticeItemLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, reusing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sport_practice_item_layout and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<SportPracticeItemLayoutBinding>inflateInternal(inflater, R.layout.sport_practice_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SportPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportPracticeItemLayoutBinding>inflateInternal(inflater, R.layout.sport_practice_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SportPracticeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (SportPracticeItemLayoutBinding)bind(component, view, R.layout.sport_practice_item_layout);
  }
}
