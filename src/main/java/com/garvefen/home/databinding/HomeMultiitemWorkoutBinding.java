/*
 * Exposes twelve typed view references for the workout item layout, including a CustomRatingBar
 * from the fitness base module, plus static factories that produce them. The short inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those name R.layout.home_multiitem_workout when calling into ViewDataBinding. Field
 * values come only from the constructor, which a concrete subclass calls after mapping the
 * layout's views.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public abstract class HomeMultiitemWorkoutBinding extends ViewDataBinding {
  /**
   * Filled from the CardView with ID constraint_layout; the layout root is held separately by the
   * subclass.
   */
  @NonNull
  public final CardView constraintLayout;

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

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * The subclass passes the views already cast; the base constructor receives only the component,
   * the root and the observed-field count.
   */
  public HomeMultiitemWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView constraintLayout, CustomRatingBar customRatingBar, ImageView imgCollect,
      ImageView imgUser, LinearLayout linearLevel, TextView textCollect, TextView textLevel,
      TextView textName, TextView textStart, TextView textTime, TextView textTitle,
      TextView tvWorkTitle) {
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
    this.tvWorkTitle = tvWorkTitle;
  }

  @NonNull
  public static HomeMultiitemWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMultiitemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root before this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMultiitemWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMultiitemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the supplied component and returns its binding
    // typed as this class.
    return ViewDataBinding.<HomeMultiitemWorkoutBinding>inflateInternal(inflater, R.layout.home_multiitem_workout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeMultiitemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMultiitemWorkoutBinding>inflateInternal(inflater, R.layout.home_multiitem_workout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeMultiitemWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the base method returns a ViewDataBinding,
    // hence the cast.
    return (HomeMultiitemWorkoutBinding)bind(component, view, R.layout.home_multiitem_workout);
  }
}
