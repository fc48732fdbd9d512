/*
 * Exposes typed references to views of the home_personal_sports_data_fragment layout, plus eight
 * bindable values that the layout's binding expressions can read. Instances come only from the
 * static inflate and bind factories, which hand the work to the AndroidX data binding runtime;
 * because the class is abstract, what they return is always a concrete subclass. The view fields
 * are fixed once in the constructor. The bindable values change only through the abstract setters,
 * and the getters just read back the protected fields, which nothing in this class writes.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.fitnessbase.view.custom.CustomSelectedTextView;
import com.garvefen.fitnessbase.view.custom.NestedScrollableHost;
import com.garvefen.home.R;
import com.garvefen.user.data.response.PersonPinnacle;
import com.garvefen.user.data.response.SportsSummarySelect;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract on purpose: the setters have no body here. Code should hold this type, obtained from
 * inflate or bind, and never subclass or construct it directly.
 */
public abstract class HomePersonalSportsDataFragmentBinding extends ViewDataBinding {
  /**
   * Every view reference is final and filled once by the constructor. The annotation promises
   * callers a non-null value, so views can be used without null checks for the life of the
   * binding.
   */
  @NonNull
  public final ConstraintLayout clDeviceConsume;

  @NonNull
  public final ConstraintLayout clDeviceTotalDuration;

  @NonNull
  public final ConstraintLayout clDeviceTotalMileage;

  @NonNull
  public final ConstraintLayout clPeakData;

  @NonNull
  public final ConstraintLayout clPeakDataContent;

  @NonNull
  public final ConstraintLayout clRecords;

  @NonNull
  public final ConstraintLayout clSportDuration;

  @NonNull
  public final ConstraintLayout clSportsTimes;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final ConstraintLayout clTotalConsumption;

  @NonNull
  public final ConstraintLayout clTotalExerciseDays;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines as
   * space runs out.
   */
  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final TextView goTest;

  @NonNull
  public final TextView god;

  @NonNull
  public final ImageView godEnd;

  @NonNull
  public final FrameLayout godGroup;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView homeImageview;

  @NonNull
  public final ShapeableImageView homeImageview2;

  @NonNull
  public final ImageView homeImageview3;

  @NonNull
  public final ShapeableImageView homeImageview4;

  @NonNull
  public final TextView homeTextview;

  @NonNull
  public final TextView homeTextview2;

  @NonNull
  public final TextView homeTextview3;

  @NonNull
  public final View homeView;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivMaxDays;

  @NonNull
  public final ImageView ivMaxDistance;

  @NonNull
  public final ImageView ivMaxRecordArea;

  @NonNull
  public final ImageView ivMaxRecordNation;

  @NonNull
  public final ImageView ivMaxSpeed;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivTotalConsumption;

  @NonNull
  public final ImageView ivTotalExerciseDays;

  /**
   * A nested binding for an included layout rather than a plain view. Its own views are reached
   * through this object, for example profile.getRoot().
   */
  @NonNull
  public final HomeProfileBinding profile;

  @NonNull
  public final NestedScrollableHost recyclerHose;

  /**
   * Despite its name, this holds a ViewPager2. Adapter and page-change APIs must therefore be the
   * ViewPager2 ones, not those of RecyclerView.
   */
  @NonNull
  public final ViewPager2 recyclerView;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textDes;

  /**
   * A project view type, not a plain TextView, so code that needs its extra behaviour can call it
   * without a cast.
   */
  @NonNull
  public final CustomSelectedTextView tvDevice;

  @NonNull
  public final TextView tvDeviceConsume;

  @NonNull
  public final TextView tvDeviceConsumeTitle;

  @NonNull
  public final TextView tvDeviceConsumeUnit;

  @NonNull
  public final TextView tvDeviceSportsTimesTitle;

  @NonNull
  public final TextView tvDeviceSportsTimesUnit;

  @NonNull
  public final TextView tvDeviceTotalDuration;

  @NonNull
  public final TextView tvDeviceTotalDurationTitle;

  @NonNull
  public final TextView tvDeviceTotalDurationUnit;

  @NonNull
  public final TextView tvDeviceTotalMileage;

  @NonNull
  public final TextView tvDeviceTotalMileageTitle;

  @NonNull
  public final TextView tvDeviceTotalMileageUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvMaxDays;

  @NonNull
  public final TextView tvMaxDaysDate;

  @NonNull
  public final TextView tvMaxDaysTitle;

  @NonNull
  public final TextView tvMaxDaysUnit;

  @NonNull
  public final TextView tvMaxDistance;

  @NonNull
  public final TextView tvMaxDistanceDate;

  @NonNull
  public final TextView tvMaxDistanceTitle;

  @NonNull
  public final TextView tvMaxDistanceUnit;

  @NonNull
  public final TextView tvMaxRecordArea;

  @NonNull
  public final TextView tvMaxRecordAreaDate;

  @NonNull
  public final TextView tvMaxRecordAreaDes;

  @NonNull
  public final TextView tvMaxRecordAreaTitle;

  @NonNull
  public final TextView tvMaxRecordNation;

  @NonNull
  public final TextView tvMaxRecordNationDate;

  @NonNull
  public final TextView tvMaxRecordNationDes;

  @NonNull
  public final TextView tvMaxRecordNationTitle;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxSpeedDate;

  @NonNull
  public final TextView tvMaxSpeedTitle;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvPeakDataSubtitle;

  @NonNull
  public final TextView tvPeakDataTitle;

  @NonNull
  public final TextView tvSportsTimesMileage;

  @NonNull
  public final TextView tvTotalConsumption;

  @NonNull
  public final TextView tvTotalConsumptionTitle;

  @NonNull
  public final TextView tvTotalExerciseDays;

  @NonNull
  public final TextView tvTotalExerciseDaysTitle;

  /**
   * The bindable values start as Java defaults: null for the String and object fields, 0 for the
   * int fields. The getters report these defaults until a subclass setter stores something.
   */
  @Bindable
  protected String mHeadImgPath;

  /**
   * An int, so unlike the String fields it can never be null. A value of 0 cannot be told apart
   * from "never set".
   */
  @Bindable
  protected int mDeviceType;

  @Bindable
  protected int mMobiId;

  @Bindable
  protected String mRegisterDate;

  @Bindable
  protected String mNickname;

  @Bindable
  protected String mRegisterDays;

  /**
   * The two response objects below are held by reference exactly as passed to their setters. A
   * later change inside such an object is not tracked here.
   */
  @Bindable
  protected PersonPinnacle mPersonPinnacle;

  @Bindable
  protected SportsSummarySelect mSportsSummarySelect;

  /**
   * The runtime calls this with the already inflated views, one argument per field, in declaration
   * order. Swapping two arguments of the same type would compile but point a field at the wrong
   * view.
   */
  public HomePersonalSportsDataFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDeviceConsume, ConstraintLayout clDeviceTotalDuration,
      ConstraintLayout clDeviceTotalMileage, ConstraintLayout clPeakData,
      ConstraintLayout clPeakDataContent, ConstraintLayout clRecords, ConstraintLayout clSportDuration,
      ConstraintLayout clSportsTimes, ConstraintLayout clSuggestion, ConstraintLayout clSummary,
      ConstraintLayout clTotalConsumption, ConstraintLayout clTotalExerciseDays, FlexboxLayout flex,
      TextView goTest, TextView god, ImageView godEnd, FrameLayout godGroup, TextView hint,
      ImageView homeImageview, ShapeableImageView homeImageview2, ImageView homeImageview3,
      ShapeableImageView homeImageview4, TextView homeTextview, TextView homeTextview2,
      TextView homeTextview3, View homeView, ImageView ivDuration, ImageView ivMaxDays,
      ImageView ivMaxDistance, ImageView ivMaxRecordArea, ImageView ivMaxRecordNation,
      ImageView ivMaxSpeed, ImageView ivMedal, ImageView ivTotalConsumption,
      ImageView ivTotalExerciseDays, HomeProfileBinding profile, NestedScrollableHost recyclerHose,
      ViewPager2 recyclerView, Button share, TextView suggestion, SwipeRefreshLayout swipe,
      TextView textDes, CustomSelectedTextView tvDevice, TextView tvDeviceConsume,
      TextView tvDeviceConsumeTitle, TextView tvDeviceConsumeUnit, TextView tvDeviceSportsTimesTitle,
      TextView tvDeviceSportsTimesUnit, TextView tvDeviceTotalDuration,
      TextView tvDeviceTotalDurationTitle, TextView tvDeviceTotalDurationUnit,
      TextView tvDeviceTotalMileage, TextView tvDeviceTotalMileageTitle,
      TextView tvDeviceTotalMileageUnit, TextView tvDuration, TextView tvDurationTitle,
      TextView tvMaxDays, TextView tvMaxDaysDate, TextView tvMaxDaysTitle, TextView tvMaxDaysUnit,
      TextView tvMaxDistance, TextView tvMaxDistanceDate, TextView tvMaxDistanceTitle,
      TextView tvMaxDistanceUnit, TextView tvMaxRecordArea, TextView tvMaxRecordAreaDate,
      TextView tvMaxRecordAreaDes, TextView tvMaxRecordAreaTitle, TextView tvMaxRecordNation,
      TextView tvMaxRecordNationDate, TextView tvMaxRecordNationDes, TextView tvMaxRecordNationTitle,
      TextView tvMaxSpeed, TextView tvMaxSpeedDate, TextView tvMaxSpeedTitle, TextView tvMaxSpeedUnit,
      TextView tvPeakDataSubtitle, TextView tvPeakDataTitle, TextView tvSportsTimesMileage,
      TextView tvTotalConsumption, TextView tvTotalConsumptionTitle, TextView tvTotalExerciseDays,
      TextView tvTotalExerciseDaysTitle) {
    // The binding component, root view and local field count go to the ViewDataBinding base, which
    // keeps the root and the change-tracking state shared by all bindings. It must run first, as
    // Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain field stores with no checks. The non-null guarantee on each field rests on the caller
    // passing views that exist in the layout.
    this.clDeviceConsume = clDeviceConsume;
    this.clDeviceTotalDuration = clDeviceTotalDuration;
    this.clDeviceTotalMileage = clDeviceTotalMileage;
    this.clPeakData = clPeakData;
    this.clPeakDataContent = clPeakDataContent;
    this.clRecords = clRecords;
    this.clSportDuration = clSportDuration;
    this.clSportsTimes = clSportsTimes;
    this.clSuggestion = clSuggestion;
    this.clSummary = clSummary;
    this.clTotalConsumption = clTotalConsumption;
    this.clTotalExerciseDays = clTotalExerciseDays;
    this.flex = flex;
    this.goTest = goTest;
    this.god = god;
    this.godEnd = godEnd;
    this.godGroup = godGroup;
    this.hint = hint;
    this.homeImageview = homeImageview;
    this.homeImageview2 = homeImageview2;
    this.homeImageview3 = homeImageview3;
    this.homeImageview4 = homeImageview4;
    this.homeTextview = homeTextview;
    this.homeTextview2 = homeTextview2;
    this.homeTextview3 = homeTextview3;
    this.homeView = homeView;
    this.ivDuration = ivDuration;
    this.ivMaxDays = ivMaxDays;
    this.ivMaxDistance = ivMaxDistance;
    this.ivMaxRecordArea = ivMaxRecordArea;
    this.ivMaxRecordNation = ivMaxRecordNation;
    this.ivMaxSpeed = ivMaxSpeed;
    this.ivMedal = ivMedal;
    this.ivTotalConsumption = ivTotalConsumption;
    this.ivTotalExerciseDays = ivTotalExerciseDays;
    this.profile = profile;
    this.recyclerHose = recyclerHose;
    this.recyclerView = recyclerView;
    this.share = share;
    this.suggestion = suggestion;
    this.swipe = swipe;
    this.textDes = textDes;
    this.tvDevice = tvDevice;
    this.tvDeviceConsume = tvDeviceConsume;
    this.tvDeviceConsumeTitle = tvDeviceConsumeTitle;
    this.tvDeviceConsumeUnit = tvDeviceConsumeUnit;
    this.tvDeviceSportsTimesTitle = tvDeviceSportsTimesTitle;
    this.tvDeviceSportsTimesUnit = tvDeviceSportsTimesUnit;
    this.tvDeviceTotalDuration = tvDeviceTotalDuration;
    this.tvDeviceTotalDurationTitle = tvDeviceTotalDurationTitle;
    this.tvDeviceTotalDurationUnit = tvDeviceTotalDurationUnit;
    this.tvDeviceTotalMileage = tvDeviceTotalMileage;
    this.tvDeviceTotalMileageTitle = tvDeviceTotalMileageTitle;
    this.tvDeviceTotalMileageUnit = tvDeviceTotalMileageUnit;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvMaxDays = tvMaxDays;
    this.tvMaxDaysDate = tvMaxDaysDate;
    this.tvMaxDaysTitle = tvMaxDaysTitle;
    this.tvMaxDaysUnit = tvMaxDaysUnit;
    this.tvMaxDistance = tvMaxDistance;
    this.tvMaxDistanceDate = tvMaxDistanceDate;
    this.tvMaxDistanceTitle = tvMaxDistanceTitle;
    this.tvMaxDistanceUnit = tvMaxDistanceUnit;
    this.tvMaxRecordArea = tvMaxRecordArea;
    this.tvMaxRecordAreaDate = tvMaxRecordAreaDate;
    this.tvMaxRecordAreaDes = tvMaxRecordAreaDes;
    this.tvMaxRecordAreaTitle = tvMaxRecordAreaTitle;
    this.tvMaxRecordNation = tvMaxRecordNation;
    this.tvMaxRecordNationDate = tvMaxRecordNationDate;
    this.tvMaxRecordNationDes = tvMaxRecordNationDes;
    this.tvMaxRecordNationTitle = tvMaxRecordNationTitle;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedDate = tvMaxSpeedDate;
    this.tvMaxSpeedTitle = tvMaxSpeedTitle;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvPeakDataSubtitle = tvPeakDataSubtitle;
    this.tvPeakDataTitle = tvPeakDataTitle;
    this.tvSportsTimesMileage = tvSportsTimesMileage;
    this.tvTotalConsumption = tvTotalConsumption;
    this.tvTotalConsumptionTitle = tvTotalConsumptionTitle;
    this.tvTotalExerciseDays = tvTotalExerciseDays;
    this.tvTotalExerciseDaysTitle = tvTotalExerciseDaysTitle;
  }

  public abstract void setHeadImgPath(@Nullable String headImgPath);

  public abstract void setDeviceType(int deviceType);

  public abstract void setMobiId(int mobiId);

  public abstract void setRegisterDate(@Nullable String registerDate);

  public abstract void setNickname(@Nullable String nickname);

  public abstract void setRegisterDays(@Nullable String registerDays);

  public abstract void setPersonPinnacle(@Nullable PersonPinnacle personPinnacle);

  public abstract void setSportsSummarySelect(@Nullable SportsSummarySelect sportsSummarySelect);

  /**
   * Each getter returns the field as it stands and triggers no rebinding or lookup. A value just
   * passed to a setter is visible here once the subclass has stored it.
   */
  @Nullable
  public String getHeadImgPath() {
    return mHeadImgPath;
  }

  /**
   * Returns 0 when setDeviceType has never been called.
   */
  public int getDeviceType() {
    return mDeviceType;
  }

  public int getMobiId() {
    return mMobiId;
  }

  @Nullable
  public String getRegisterDate() {
    return mRegisterDate;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public String getRegisterDays() {
    return mRegisterDays;
  }

  @Nullable
  public PersonPinnacle getPersonPinnacle() {
    return mPersonPinnacle;
  }

  @Nullable
  public SportsSummarySelect getSportsSummarySelect() {
    return mSportsSummarySelect;
  }

  /**
   * This is the usual entry point when a parent is known. The parent supplies layout parameters,
   * and attachToRoot decides whether the new root is added to it at once.
   */
  @NonNull
  public static HomePersonalSportsDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which may be null if none was registered. This
    // keeps callers off the deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root has no layout parameters from a container and is not
   * attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static HomePersonalSportsDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload, so both inflate paths bind
    // identically.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that already exists, for example one inflated earlier from this same layout. It
   * wraps that view instead of inflating a new one.
   */
  @NonNull
  public static HomePersonalSportsDataFragmentBinding bind(@NonNull View view) {
    // Uses the default component as the other shortcuts do, so a binding made here behaves like
    // one from inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated only because it takes an explicit component. The non-deprecated overloads
   * reach it with the default component.
   */
  @NonNull
  @Deprecated
  public static HomePersonalSportsDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired here, so this factory always inflates the
    // home_personal_sports_data_fragment layout. The runtime returns the matching concrete
    // binding, typed to this class by the explicit type argument.
    return ViewDataBinding.<HomePersonalSportsDataFragmentBinding>inflateInternal(inflater, R.layout.home_personal_sports_data_fragment, root, attachToRoot, component);
  }

  /**
   * The deprecated overload used by inflate(inflater). It has no root parameter at all.
   */
  @NonNull
  @Deprecated
  public static HomePersonalSportsDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false mirrors a detached inflate. Passing true here would have no parent
    // to attach to.
    return ViewDataBinding.<HomePersonalSportsDataFragmentBinding>inflateInternal(inflater, R.layout.home_personal_sports_data_fragment, null, false, component);
  }

  /**
   * The deprecated form behind bind(view). It lets a caller pass its own component in place of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static HomePersonalSportsDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general ViewDataBinding type. The cast is valid because the
    // layout id given selects this layout's binding class.
    return (HomePersonalSportsDataFragmentBinding)bind(component, view, R.layout.home_personal_sports_data_fragment);
  }
}
