/*
 * Binds a weekly sports summary screen: it captures the screen's views once, takes four bound
 * values (head image path, device type, nickname, summary) through setters, and writes them into
 * the views when a rebind runs. Each setter sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and updates only the views
 * whose inputs changed. The device type selects both a distance divisor and one of seven summary
 * icons through a chain of further bits. Updates to mDirtyFlags are synchronized on this binding,
 * so setters may race a running bind without losing a change.
 */
package com.garvefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.garvefen.home.BR;
import com.garvefen.home.R;

/**
 * Holds four bound values, mHeadImgPath, mDeviceType, mNickname and mSummary, and the view
 * references passed to the superclass. It has no observable fields, so changing a value inside a
 * SportsSummary does not refresh the screen; setSummary must be called again.
 */
public class HomeWeekFragmentBindingImpl extends HomeWeekFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots (15 to 49) in the bindings array so the constructor can pick
     * views out by index; slots 0 to 14 are left for views located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.swipe, 16);
        sViewsWithIds.put(R.id.need_share, 17);
        sViewsWithIds.put(R.id.home_imageview5_cardview, 18);
        sViewsWithIds.put(R.id.tv_total_title, 19);
        sViewsWithIds.put(R.id.cl_center_normal, 20);
        sViewsWithIds.put(R.id.cl_normal, 21);
        sViewsWithIds.put(R.id.tv_unit_distance, 22);
        sViewsWithIds.put(R.id.cl_des, 23);
        sViewsWithIds.put(R.id.tv_des_average, 24);
        sViewsWithIds.put(R.id.tv_unit_average, 25);
        sViewsWithIds.put(R.id.tv_des_quite, 26);
        sViewsWithIds.put(R.id.cl_total_calories_burned, 27);
        sViewsWithIds.put(R.id.tv_unit_total_calories_burned, 28);
        sViewsWithIds.put(R.id.tv_title_total_calories_burned, 29);
        sViewsWithIds.put(R.id.cl_time_this_week, 30);
        sViewsWithIds.put(R.id.tv_unit_time_this_week, 31);
        sViewsWithIds.put(R.id.tv_title_time_this_week, 32);
        sViewsWithIds.put(R.id.cl_average_daily_time, 33);
        sViewsWithIds.put(R.id.tv_unit_average_daily_time, 34);
        sViewsWithIds.put(R.id.tv_title_average_daily_time, 35);
        sViewsWithIds.put(R.id.cl_no_normal, 36);
        sViewsWithIds.put(R.id.tv_total_consumption_title, 37);
        sViewsWithIds.put(R.id.tv_kcal, 38);
        sViewsWithIds.put(R.id.tv_unit_kcal, 39);
        sViewsWithIds.put(R.id.cl_time_this_week_no_normal, 40);
        sViewsWithIds.put(R.id.tv_unit_time_this_week_no_normal, 41);
        sViewsWithIds.put(R.id.tv_title_time_this_week_no_normal, 42);
        sViewsWithIds.put(R.id.cl_average_daily_time_no_normal, 43);
        sViewsWithIds.put(R.id.tv_unit_average_daily_time_no_normal, 44);
        sViewsWithIds.put(R.id.tv_title_average_daily_time_no_normal, 45);
        sViewsWithIds.put(R.id.home_textview72, 46);
        sViewsWithIds.put(R.id.week, 47);
        sViewsWithIds.put(R.id.records, 48);
        sViewsWithIds.put(R.id.device, 49);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Public entry point: mapBindings walks the root view tree once and returns 50 slots, which
     * the private constructor unpacks.
     */
    public HomeWeekFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 50 must be one more than the highest index used below (49 for device), or
        // the casts would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private HomeWeekFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields, matching onFieldChange, which
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.Button) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (com.garvefen.home.ui.records.week.WeekView) bindings[47]
            );
        // The views taken from slots 0 to 14 carry binding tags from the layout; clearing them
        // leaves the tags free for other code once the views are captured.
        this.avatar.setTag(null);
        this.homeImageview5.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.share.setTag(null);
        this.tvAverage.setTag(null);
        this.tvAverageDailyTime.setTag(null);
        this.tvAverageDailyTimeNoNormal.setTag(null);
        this.tvDistance.setTag(null);
        this.tvQuite.setTag(null);
        this.tvQuiteTime.setTag(null);
        this.tvTimeThisWeek.setTag(null);
        this.tvTimeThisWeekNoNormal.setTag(null);
        this.tvTotalCaloriesBurned.setTag(null);
        // Marks the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind, so the views get their first
        // values even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 alone. Every update guard in executeBindings includes
     * 0x10, so the next pass rewrites every view, and it is the only bit that applies the share
     * button radius.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the full-refresh bit from the constructor
     * before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on BR ids and returns false for an id this layout does not bind, so callers can
     * try another binding. Casts are unchecked here: a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.head_img_path == variableId) {
            setHeadImgPath((java.lang.String) variable);
        }
        else if (BR.device_type == variableId) {
            // Unboxes to int, so a null value for device_type throws NullPointerException.
            setDeviceType((int) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((com.garvefen.user.data.response.SportsSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before it sets its bit under the lock, so a bind that takes its
     * snapshot after the bit is set always sees the new value. Bits: 0x1 head image, 0x2 device
     * type, 0x4 nickname, 0x8 summary.
     */
    public void setHeadImgPath(@Nullable java.lang.String HeadImgPath) {
        this.mHeadImgPath = HeadImgPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.head_img_path);
        // A rebind is scheduled rather than run here, so several setter calls in a row are applied
        // by one executeBindings pass.
        super.requestRebind();
    }
    public void setDeviceType(int DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device_type);
        super.requestRebind();
    }
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    public void setSummary(@Nullable com.garvefen.user.data.response.SportsSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no field change ever invalidates the binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the four bound values once, derives all strings and drawables, then writes only the
     * views whose guard mask meets the snapshot bits. A mask lists the inputs a view depends on
     * plus 0x10; for example 0x12 means the device type or a full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock; a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HeadImgPath = mHeadImgPath;
        int DeviceType = mDeviceType;
        java.lang.String Nickname = mNickname;
        com.garvefen.user.data.response.SportsSummary Summary = mSummary;
        boolean deviceTypeEqualsZero = false;
        boolean deviceTypeEqualsOne = false;
        boolean deviceTypeEquals2 = false;
        boolean deviceTypeEquals3 = false;
        boolean deviceTypeEquals10 = false;
        boolean deviceTypeEquals11 = false;
        java.lang.String stringFormatDoubleSummaryDistanceDivDeviceTypeEqualsString = null;
        java.lang.String stringTvQuiteAndroidStringHomeMyMonthTip3TvQuiteAndroidStringHomeMyMonthTip4 = null;
        java.lang.String stringFormatSummaryDistanceDiv1000 = null;
        java.lang.String summaryTitle = null;
        java.lang.String stringFormatSummaryCalorie = null;
        java.lang.String stringFormatSummaryDayDistance = null;
        java.lang.String stringFormatTimeThisWeekNoNormal = null;
        java.lang.String stringFormatTimeThisWeek = null;
        java.lang.String stringFormatAverageDailyTime = null;
        java.lang.String stringFormatAverageDailyTimeNoNormal = null;
        android.graphics.drawable.Drawable deviceDrawable = null;
        android.graphics.drawable.Drawable homeImageview5Drawable = null;

        // 0x1a means the device type, the summary or a full refresh. These are the inputs of the
        // count shown in tvQuiteTime, which divides the distance by a divisor chosen by the device
        // type.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read device_type == 0
            deviceTypeEqualsZero = (DeviceType)==(0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(deviceTypeEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Only a device type change or a full refresh (0x12) starts the icon chain. If only
            // the summary changed, 0x200 stays clear and the icon is left as it is. Type 0 sets
            // 0x400 instead of 0x200, so the chain never runs for it.
            if((dirtyFlags & 0x12L) != 0) {
                if(deviceTypeEqualsZero) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // read device_type == 0 ? 2000f : 42195f
            float deviceTypeEqualsZeroF2000FF42195F = ((deviceTypeEqualsZero) ? (2000f) : (42195f));
            // A null summary counts as distance 0.0, so the count becomes 0 divided by the divisor
            // rather than an exception. Example: distance 5000 with type 0 gives 5000 / 2000 =
            // 2.5; with type 2 it gives 5000 / 42195, about 0.118.
            double summaryDistance = 0.0;
            if (Summary != null) {
                // read summary.getDistance()
                summaryDistance = Summary.getDistance();
            }
            // read summary.getDistance() / (device_type == 0 ? 2000f : 42195f)
            double SummaryDistanceDivDeviceTypeEquals = summaryDistance / deviceTypeEqualsZeroF2000FF42195F;

            // read @string/double_1 formatted with the quotient + "次"
            stringFormatDoubleSummaryDistanceDivDeviceTypeEqualsString = tvQuiteTime.getResources()
                    .getString(R.string.double_1, SummaryDistanceDivDeviceTypeEquals) + "次";

            // The label text depends only on whether the type is 0, so it is rebuilt only under
            // 0x12, while the count beside it (0x1a) also follows summary changes.
            if((dirtyFlags & 0x12L) != 0) {
                // read device_type == 0 ? @string/home_my_month_tip3 : @string/home_my_month_tip4
                stringTvQuiteAndroidStringHomeMyMonthTip3TvQuiteAndroidStringHomeMyMonthTip4 = ((deviceTypeEqualsZero) ? (tvQuite.getResources().getString(R.string.home_my_month_tip3)) : (tvQuite.getResources().getString(R.string.home_my_month_tip4)));
            }
            // Both 0x18 blocks sit inside the 0x1a block; this is valid because 0x18 (summary or
            // full refresh) is a subset of 0x1a. Example: 12345 gives 12345 / 1000 = 12.345 before
            // formatting with double_1.
            if ((dirtyFlags & 0x18L) != 0) {
                // read summary.getDistance() / 1000
                double doubleSummaryDistanceDiv1000 = summaryDistance / 1000;
                stringFormatSummaryDistanceDiv1000 = tvDistance.getResources().getString(R.string.double_1, doubleSummaryDistanceDiv1000);
            }
            // Every summary-derived text is built in this block; with a null summary the numbers
            // are 0.0 and summaryTitle stays null, which setText shows as empty.
            if((dirtyFlags & 0x18L) != 0) {
                double summaryCalorie = 0.0;
                double summaryDayDistance = 0.0;
                double summaryDuration = 0.0;
                double summaryDayDuration = 0.0;
                if (Summary != null) {
                    // read summary.getCalorie()
                    summaryCalorie = Summary.getCalorie();
                    // read summary.getDayDistance()
                    summaryDayDistance = Summary.getDayDistance();
                    // read summary.getTitle()
                    summaryTitle = Summary.getTitle();
                    // read summary.getDuration()
                    summaryDuration = Summary.getDuration();
                    // read summary.getDayDuration()
                    summaryDayDuration = Summary.getDayDuration();
                }

                // Calories and the per-day distance use the double_0 format, while the other
                // values use double_1.
                stringFormatSummaryCalorie = tvTotalCaloriesBurned.getResources().getString(R.string.double_0, summaryCalorie);
                stringFormatSummaryDayDistance = tvAverage.getResources().getString(R.string.double_0, summaryDayDistance);
                // read summary.getDuration() / 3600
                double doubleSummaryDuration3600 = summaryDuration / 3600;
                // read summary.getDayDuration() / 60
                double doubleSummaryDayDuration60 = summaryDayDuration / 60;
                // The week total is shown in both the normal and no_normal layouts from the same
                // value, duration / 3600; for example 7200 gives 2.0. The daily average below uses
                // dayDuration / 60, so 1800 gives 30.0.
                stringFormatTimeThisWeekNoNormal = tvTimeThisWeekNoNormal.getResources().getString(R.string.double_1, doubleSummaryDuration3600);
                stringFormatTimeThisWeek = tvTimeThisWeek.getResources().getString(R.string.double_1, doubleSummaryDuration3600);
                stringFormatAverageDailyTime = tvAverageDailyTime.getResources().getString(R.string.double_1, doubleSummaryDayDuration60);
                stringFormatAverageDailyTimeNoNormal = tvAverageDailyTimeNoNormal.getResources().getString(R.string.double_1, doubleSummaryDayDuration60);
            }
        }
        // The device icon is found by a chain of bits: a non-zero type sets 0x200, which tests for
        // 1. Each failed test sets the bit that guards the next one (0x800 for 2, 0x20000 for 3,
        // 0x80000 for 10, 0x80 for 11 or the fallback). None of this runs unless the device type or a
        // full invalidate marked the binding dirty.
        if((dirtyFlags & 0x200L) != 0) {
            // read device_type == 1
            deviceTypeEqualsOne = (DeviceType)==(1);
            if((dirtyFlags & 0x200L) != 0) {
                if(deviceTypeEqualsOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read device_type == 2
            deviceTypeEquals2 = (DeviceType)==(2);
            if((dirtyFlags & 0x800L) != 0) {
                if(deviceTypeEquals2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read device_type == 3
            deviceTypeEquals3 = (DeviceType)==(3);
            if((dirtyFlags & 0x20000L) != 0) {
                if(deviceTypeEquals3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read device_type == 10
            deviceTypeEquals10 = (DeviceType)==(10);
            if((dirtyFlags & 0x80000L) != 0) {
                if(deviceTypeEquals10) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // pick the summary icon for the device type, falling back to the small equipment icon
        if ((dirtyFlags & 0x80L) != 0) {
            // read device_type == 11
            deviceTypeEquals11 = (DeviceType)==(11);
            if((dirtyFlags & 0x80L) != 0) {
                if(deviceTypeEquals11) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            deviceDrawable = ((deviceTypeEquals11) ? (AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_no_equipment)) : (AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_small_equipment)));
        }
        // These overrides run from the deepest test back up to type 1, each replacing
        // deviceDrawable only if its own test passed. A test that was never reached leaves its
        // flag false, so the overrides cannot clash. Example: type 3 fails tests 1 and 2, passes
        // 3, never evaluates 10 or 11, and ends with home_summary_t.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (deviceTypeEquals10) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_no_equipment);
            }
        }
        // Type 3 stops the chain at 0x100000, so 0x80000 is never set and neither the 10 nor the
        // 11 drawable is loaded for it.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (deviceTypeEquals3) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_t);
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (deviceTypeEquals2) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_e);
            }
        }
        // Outcome for each type: 0 rowing, 1 bike, 2 e, 3 t, 10 and 11 no_equipment, and any other
        // value, for example 5, falls through all five tests to small_equipment.
        if ((dirtyFlags & 0x200L) != 0) {
            if (deviceTypeEqualsOne) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_bike);
            }
        }
        // Type 0 is decided here and not in the chain, so for type 0 deviceDrawable is still null
        // and the rowing icon is used in its place.
        if ((dirtyFlags & 0x12L) != 0) {
            homeImageview5Drawable = ((deviceTypeEqualsZero) ? (AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_rowing)) : (deviceDrawable));
        }
        // 0x11 is the head image path or a full refresh; loading the avatar is left to the app's
        // headImgPath adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            com.garvefen.home.ui.DataBindingExtKt.headImgPath(this.avatar, HeadImgPath);
        }
        // The icon and the label beside it share the 0x12 guard, so both always follow the same
        // device type.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeImageview5, homeImageview5Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuite, stringTvQuiteAndroidStringHomeMyMonthTip3TvQuiteAndroidStringHomeMyMonthTip4);
        }
        // 0x14 is the nickname or a full refresh; mboundView3 has no id and is reached only
        // through this binding.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Nickname);
        }
        // Every summary view is rewritten together under 0x18, even when only one value in the
        // summary differs, because the summary is tracked as a single bit.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, summaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverage, stringFormatSummaryDayDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageDailyTime, stringFormatAverageDailyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageDailyTimeNoNormal, stringFormatAverageDailyTimeNoNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, stringFormatSummaryDistanceDiv1000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeThisWeek, stringFormatTimeThisWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeThisWeekNoNormal, stringFormatTimeThisWeekNoNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCaloriesBurned, stringFormatSummaryCalorie);
        }
        // Only a full refresh sets 0x10, so the radius of 25 is applied on the first bind and
        // after each invalidateAll, never by a setter.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garvefen.home.ui.DataBindingExtKt.radius(this.share, 25);
        }
        // Updated under 0x1a because the count depends on both the summary distance and the device
        // type divisor; a change to either one refreshes it.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuiteTime, stringFormatDoubleSummaryDistanceDivDeviceTypeEqualsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
