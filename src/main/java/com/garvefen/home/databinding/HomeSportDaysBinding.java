/*
 * Holds the calendar TableLayout of the home_sport_days layout and one bindable SportMonth item,
 * with static inflate and bind factories. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); the others pass R.layout.home_sport_days to the
 * ViewDataBinding helpers, which return the concrete subclass. Only calendar is public; the month
 * label is held privately by the subclass.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;
import com.garvefen.user.data.response.SportMonth;

public abstract class HomeSportDaysBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views; this binding never fills its rows.
   */
  @NonNull
  public final TableLayout calendar;

  @Bindable
  protected SportMonth mItem;

  public HomeSportDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
  }

  /**
   * The subclass stores the month, marks it dirty and schedules a rebind that refreshes the month
   * text.
   */
  public abstract void setItem(@Nullable SportMonth item);

  @Nullable
  public SportMonth getItem() {
    return mItem;
  }

  @NonNull
  public static HomeSportDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root goes to LayoutInflater, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSportDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSportDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSportDaysBinding>inflateInternal(inflater, R.layout.home_sport_days, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSportDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSportDaysBinding>inflateInternal(inflater, R.layout.home_sport_days, null, false, component);
  }

  /**
   * The view must come from home_sport_days for the cast below to hold.
   */
  public static HomeSportDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSportDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library returns a binding made for home_sport_days.
    return (HomeSportDaysBinding)bind(component, view, R.layout.home_sport_days);
  }
}
