/*
 * Gives typed access to the views of the week-records screen layout and to four bound values: a
 * nickname, a head image path, a device type and a sports summary. Static inflate and bind methods
 * build an instance from R.layout.home_week_fragment, either by inflating it or by wrapping a view
 * already inflated. When no component is passed, these methods use DataBindingUtil's default
 * component. The getters read protected fields, and the abstract setters leave storing and
 * applying those values to a concrete subclass, so a caller first obtains an instance through
 * inflate or bind and then sets the values.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.home.R;
import com.garvefen.home.ui.records.week.WeekView;
import com.garvefen.user.data.response.SportsSummary;

/**
 * Abstract, so callers get a concrete subclass from inflate or bind. Every view field is public
 * final and is assigned exactly once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public abstract class HomeWeekFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  /**
   * The container and text fields come in pairs, one plain and one with the NoNormal suffix, such
   * as clTimeThisWeek and clTimeThisWeekNoNormal. Which of each pair is shown is not decided in
   * this class.
   */
  @NonNull
  public final ConstraintLayout clAverageDailyTime;

  @NonNull
  public final ConstraintLayout clAverageDailyTimeNoNormal;

  @NonNull
  public final ConstraintLayout clCenterNormal;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clNoNormal;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clTimeThisWeek;

  @NonNull
  public final ConstraintLayout clTimeThisWeekNoNormal;

  @NonNull
  public final ConstraintLayout clTotalCaloriesBurned;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView homeImageview5;

  @NonNull
  public final CardView homeImageview5Cardview;

  @NonNull
  public final TextView homeTextview72;

  @NonNull
  public final ConstraintLayout needShare;

  @NonNull
  public final RecyclerView records;

  @NonNull
  public final Button share;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverageDailyTime;

  @NonNull
  public final TextView tvAverageDailyTimeNoNormal;

  @NonNull
  public final TextView tvDesAverage;

  @NonNull
  public final TextView tvDesQuite;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvQuite;

  @NonNull
  public final TextView tvQuiteTime;

  @NonNull
  public final TextView tvTimeThisWeek;

  @NonNull
  public final TextView tvTimeThisWeekNoNormal;

  @NonNull
  public final TextView tvTitleAverageDailyTime;

  @NonNull
  public final TextView tvTitleAverageDailyTimeNoNormal;

  @NonNull
  public final TextView tvTitleTimeThisWeek;

  @NonNull
  public final TextView tvTitleTimeThisWeekNoNormal;

  @NonNull
  public final TextView tvTitleTotalCaloriesBurned;

  @NonNull
  public final TextView tvTotalCaloriesBurned;

  @NonNull
  public final TextView tvTotalConsumptionTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUnitAverage;

  @NonNull
  public final TextView tvUnitAverageDailyTime;

  @NonNull
  public final TextView tvUnitAverageDailyTimeNoNormal;

  @NonNull
  public final TextView tvUnitDistance;

  @NonNull
  public final TextView tvUnitKcal;

  @NonNull
  public final TextView tvUnitTimeThisWeek;

  @NonNull
  public final TextView tvUnitTimeThisWeekNoNormal;

  @NonNull
  public final TextView tvUnitTotalCaloriesBurned;

  @NonNull
  public final WeekView week;

  /**
   * Protected so that a subclass setter can store the value, and getNickname returns it. It stays
   * null until setNickname runs.
   */
  @Bindable
  protected String mNickname;

  @Bindable
  protected String mHeadImgPath;

  /**
   * Being an int, this field is 0 until setDeviceType is called, and getDeviceType returns 0 in
   * that case.
   */
  @Bindable
  protected int mDeviceType;

  /**
   * Holds the last summary passed to setSummary. It is null before the first call or after null is
   * passed.
   */
  @Bindable
  protected SportsSummary mSummary;

  /**
   * The views arrive in the same order as the fields are declared, and each is stored unchanged.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  public HomeWeekFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView back, ConstraintLayout clAverageDailyTime,
      ConstraintLayout clAverageDailyTimeNoNormal, ConstraintLayout clCenterNormal,
      ConstraintLayout clDes, ConstraintLayout clNoNormal, ConstraintLayout clNormal,
      ConstraintLayout clTimeThisWeek, ConstraintLayout clTimeThisWeekNoNormal,
      ConstraintLayout clTotalCaloriesBurned, TextView device, ImageView homeImageview5,
      CardView homeImageview5Cardview, TextView homeTextview72, ConstraintLayout needShare,
      RecyclerView records, Button share, SwipeRefreshLayout swipe, TextView tvAverage,
      TextView tvAverageDailyTime, TextView tvAverageDailyTimeNoNormal, TextView tvDesAverage,
      TextView tvDesQuite, TextView tvDistance, TextView tvKcal, TextView tvQuite,
      TextView tvQuiteTime, TextView tvTimeThisWeek, TextView tvTimeThisWeekNoNormal,
      TextView tvTitleAverageDailyTime, TextView tvTitleAverageDailyTimeNoNormal,
      TextView tvTitleTimeThisWeek, TextView tvTitleTimeThisWeekNoNormal,
      TextView tvTitleTotalCaloriesBurned, TextView tvTotalCaloriesBurned,
      TextView tvTotalConsumptionTitle, TextView tvTotalTitle, TextView tvUnitAverage,
      TextView tvUnitAverageDailyTime, TextView tvUnitAverageDailyTimeNoNormal,
      TextView tvUnitDistance, TextView tvUnitKcal, TextView tvUnitTimeThisWeek,
      TextView tvUnitTimeThisWeekNoNormal, TextView tvUnitTotalCaloriesBurned, WeekView week) {
    // The Java language requires the superclass constructor to run first, so the root view and
    // component are handed to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.clAverageDailyTime = clAverageDailyTime;
    this.clAverageDailyTimeNoNormal = clAverageDailyTimeNoNormal;
    this.clCenterNormal = clCenterNormal;
    this.clDes = clDes;
    this.clNoNormal = clNoNormal;
    this.clNormal = clNormal;
    this.clTimeThisWeek = clTimeThisWeek;
    this.clTimeThisWeekNoNormal = clTimeThisWeekNoNormal;
    this.clTotalCaloriesBurned = clTotalCaloriesBurned;
    this.device = device;
    this.homeImageview5 = homeImageview5;
    this.homeImageview5Cardview = homeImageview5Cardview;
    this.homeTextview72 = homeTextview72;
    this.needShare = needShare;
    this.records = records;
    this.share = share;
    this.swipe = swipe;
    this.tvAverage = tvAverage;
    this.tvAverageDailyTime = tvAverageDailyTime;
    this.tvAverageDailyTimeNoNormal = tvAverageDailyTimeNoNormal;
    this.tvDesAverage = tvDesAverage;
    this.tvDesQuite = tvDesQuite;
    this.tvDistance = tvDistance;
    this.tvKcal = tvKcal;
    this.tvQuite = tvQuite;
    this.tvQuiteTime = tvQuiteTime;
    this.tvTimeThisWeek = tvTimeThisWeek;
    this.tvTimeThisWeekNoNormal = tvTimeThisWeekNoNormal;
    this.tvTitleAverageDailyTime = tvTitleAverageDailyTime;
    this.tvTitleAverageDailyTimeNoNormal = tvTitleAverageDailyTimeNoNormal;
    this.tvTitleTimeThisWeek = tvTitleTimeThisWeek;
    this.tvTitleTimeThisWeekNoNormal = tvTitleTimeThisWeekNoNormal;
    this.tvTitleTotalCaloriesBurned = tvTitleTotalCaloriesBurned;
    this.tvTotalCaloriesBurned = tvTotalCaloriesBurned;
    this.tvTotalConsumptionTitle = tvTotalConsumptionTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUnitAverage = tvUnitAverage;
    this.tvUnitAverageDailyTime = tvUnitAverageDailyTime;
    this.tvUnitAverageDailyTimeNoNormal = tvUnitAverageDailyTimeNoNormal;
    this.tvUnitDistance = tvUnitDistance;
    this.tvUnitKcal = tvUnitKcal;
    this.tvUnitTimeThisWeek = tvUnitTimeThisWeek;
    this.tvUnitTimeThisWeekNoNormal = tvUnitTimeThisWeekNoNormal;
    this.tvUnitTotalCaloriesBurned = tvUnitTotalCaloriesBurned;
    this.week = week;
  }

  /**
   * Abstract: the subclass decides how the value is stored in mNickname and applied to the views.
   */
  public abstract void setNickname(@Nullable String nickname);

  /**
   * Returns whatever was last stored, without any check. It returns null if setNickname was never
   * called or was given null.
   */
  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setHeadImgPath(@Nullable String headImgPath);

  @Nullable
  public String getHeadImgPath() {
    return mHeadImgPath;
  }

  /**
   * The value is a primitive int, so it cannot be null, unlike the other three bound values.
   */
  public abstract void setDeviceType(int deviceType);

  public int getDeviceType() {
    return mDeviceType;
  }

  public abstract void setSummary(@Nullable SportsSummary summary);

  @Nullable
  public SportsSummary getSummary() {
    return mSummary;
  }

  /**
   * Uses DataBindingUtil's default component and passes the other arguments on unchanged. With
   * attachToRoot true, the inflated layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static HomeWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the layout is inflated detached with a null root. Any layout parameters
   * on the layout's root element are then not applied until the view is added to a parent.
   */
  @NonNull
  public static HomeWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view tree inflated from home_week_fragment, because the layout
   * id used for binding is fixed in the two-argument bind.
   */
  @NonNull
  public static HomeWeekFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take no component delegate to these component-taking variants, which are
   * deprecated for direct calls.
   */
  @Deprecated
  @NonNull
  public static HomeWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding that
    // ViewDataBinding associates with it.
    return ViewDataBinding.<HomeWeekFragmentBinding>inflateInternal(inflater, R.layout.home_week_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: a null root and attachToRoot false, the same as the single-argument
    // inflate but with a caller-supplied component.
    return ViewDataBinding.<HomeWeekFragmentBinding>inflateInternal(inflater, R.layout.home_week_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeWeekFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast relies on home_week_fragment producing
    // a HomeWeekFragmentBinding subclass, so the result can be used through this class's fields.
    return (HomeWeekFragmentBinding)bind(component, view, R.layout.home_week_fragment);
  }
}
