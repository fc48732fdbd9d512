/*
 * Declares the data-binding holder for the sport data item layout, which exposes its root
 * ConstraintLayout, an image view and five text views as final fields. The static inflate
 * overloads take an optional parent and component, and they pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;

public abstract class ResultSportDataItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView five;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textSportTime;

  @NonNull
  public final TextView textTime;

  /**
   * The subclass supplies every view from its own lookup, and the base class keeps _root and the
   * local field count.
   */
  public ResultSportDataItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TextView five, ImageView imgIcon,
      TextView textDes, TextView textScore, TextView textSportTime, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.five = five;
    this.imgIcon = imgIcon;
    this.textDes = textDes;
    this.textScore = textScore;
    this.textSportTime = textSportTime;
    this.textTime = textTime;
  }

  @NonNull
  public static ResultSportDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and then follows the deprecated overload's path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultSportDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal adds the new root to the parent; otherwise the
    // parent only shapes layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.result_sport_data_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ResultSportDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultSportDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root has no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.result_sport_data_item_layout, null, false, component);
  }

  public static ResultSportDataItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultSportDataItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, which is created for this layout id, back to this holder type.
    return (ResultSportDataItemLayoutBinding)bind(component, view, R.layout.result_sport_data_item_layout);
  }
}
