/*
 * Exposes the seven TextViews of the home_record layout and one bindable SportsSummary.Record
 * item, and creates instances through static inflate and bind factories. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent(); the others pass
 * R.layout.home_record to the ViewDataBinding helpers, which return the concrete subclass. setItem
 * is left to that subclass, while getItem returns the stored field as it is.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;
import com.garvefen.user.data.response.SportsSummary;

public abstract class HomeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView sportDistance;

  @NonNull
  public final TextView sportDuration;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView week;

  /**
   * Written only through setItem; null until an item is set.
   */
  @Bindable
  protected SportsSummary.Record mItem;

  public HomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView distance, TextView duration, TextView sportDistance,
      TextView sportDuration, TextView tvUnit, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.distance = distance;
    this.duration = duration;
    this.sportDistance = sportDistance;
    this.sportDuration = sportDuration;
    this.tvUnit = tvUnit;
    this.week = week;
  }

  /**
   * The subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable SportsSummary.Record item);

  @Nullable
  public SportsSummary.Record getItem() {
    // Null when no item has been set or when null was set.
    return mItem;
  }

  @NonNull
  public static HomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root goes to LayoutInflater, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three-argument inflation ends here; component may be null.
    return ViewDataBinding.<HomeRecordBinding>inflateInternal(inflater, R.layout.home_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecordBinding>inflateInternal(inflater, R.layout.home_record, null, false, component);
  }

  /**
   * The view must come from home_record for the cast below to hold.
   */
  public static HomeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library returns a binding made for home_record.
    return (HomeRecordBinding)bind(component, view, R.layout.home_record);
  }
}
