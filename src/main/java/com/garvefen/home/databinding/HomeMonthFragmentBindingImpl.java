/*
 * Binds four variables (avatar image path, device type, nickname and a sports summary) onto the
 * views of a monthly summary screen. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, rebuilds only the
 * display strings and icon whose inputs changed, and writes them into the views. mDirtyFlags is
 * shared between the setters and the binding pass and is guarded by synchronizing on this. The
 * constructor maps the inflated view tree into slots, hands them to the superclass and ends with
 * invalidateAll, so the first pass sets every view.
 */
package com.garvefen.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import com.garvefen.home.BR;
import com.garvefen.home.R;

public class HomeMonthFragmentBindingImpl extends HomeMonthFragmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that carry no binding expression to their slots, numbered 16 to 44
     * after the expression-bound views; the slot count 45 passed to mapBindings must stay one
     * above the highest number here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.swipe, 17);
        sViewsWithIds.put(R.id.need_share, 18);
        sViewsWithIds.put(R.id.home_imageview5_cardview, 19);
        sViewsWithIds.put(R.id.home_textview40, 20);
        sViewsWithIds.put(R.id.calendar, 21);
        sViewsWithIds.put(R.id.home_textview72, 22);
        sViewsWithIds.put(R.id.home_view4, 23);
        sViewsWithIds.put(R.id.home_view6, 24);
        sViewsWithIds.put(R.id.home_textview56, 25);
        sViewsWithIds.put(R.id.home_textview57, 26);
        sViewsWithIds.put(R.id.home_textview60, 27);
        sViewsWithIds.put(R.id.home_textview59, 28);
        sViewsWithIds.put(R.id.home_textview63, 29);
        sViewsWithIds.put(R.id.home_textview64, 30);
        sViewsWithIds.put(R.id.home_textview65, 31);
        sViewsWithIds.put(R.id.home_textview69, 32);
        sViewsWithIds.put(R.id.home_textview70, 33);
        sViewsWithIds.put(R.id.home_textview71, 34);
        sViewsWithIds.put(R.id.home_view8, 35);
        sViewsWithIds.put(R.id.device, 36);
        sViewsWithIds.put(R.id.home_view11, 37);
        sViewsWithIds.put(R.id.home_view7, 38);
        sViewsWithIds.put(R.id.iv_max_left, 39);
        sViewsWithIds.put(R.id.tv_max_left_des, 40);
        sViewsWithIds.put(R.id.home_view9, 41);
        sViewsWithIds.put(R.id.home_imageview14, 42);
        sViewsWithIds.put(R.id.home_textview75, 43);
        sViewsWithIds.put(R.id.month, 44);
    }
    /**
     * Root, nickname and summary-title views are bound but not passed to the superclass, so they
     * are kept here; they occupy slots 0, 3 and 4.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Walks the inflated tree once with mapBindings to fill 45 slots, then hands them to the
     * private constructor, which casts each slot.
     */
    public HomeMonthFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private HomeMonthFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are positional: each cast slot must line up with the matching superclass
        // constructor parameter. The 0 declares no observable fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TableLayout) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (com.garvefen.home.ui.records.month.MonthView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Button) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            );
        // Expression-bound views are located through their layout tags, and clearing each tag
        // removes the marker mapBindings used to find it.
        this.avatar.setTag(null);
        this.homeImageview5.setTag(null);
        this.homeTextview42.setTag(null);
        this.homeTextview58.setTag(null);
        this.homeTextview61.setTag(null);
        this.homeTextview62.setTag(null);
        this.homeTextview66.setTag(null);
        this.homeTextview67.setTag(null);
        this.homeTextview68.setTag(null);
        this.homeTextview78.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.share.setTag(null);
        this.tvMaxCalorieDate.setTag(null);
        this.tvMaxDistanceDate.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules the first executeBindings,
        // which touches all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 head image path, 0x2 device type, 0x4 nickname, 0x8 summary, 0x10 full
                // refresh. Assigning 0x10 instead of OR-ing works because every guard in
                // executeBindings includes 0x10, so this single bit reruns all groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran after the last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare; the cast
     * throws if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.head_img_path == variableId) {
            setHeadImgPath((java.lang.String) variable);
        }
        else if (BR.device_type == variableId) {
            // The Integer is unboxed into setDeviceType(int), so passing null throws
            // NullPointerException.
            setDeviceType((java.lang.Integer) variable);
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
     * Every setter takes the same steps: store the value, set its bit under the lock, notify
     * property listeners, then schedule a rebind. Bits accumulate until executeBindings clears
     * them, so one pass covers all setters called before it.
     */
    @Override
    public void setHeadImgPath(@Nullable java.lang.String HeadImgPath) {
        this.mHeadImgPath = HeadImgPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.head_img_path);
        super.requestRebind();
    }
    @Override
    public void setDeviceType(int DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device_type);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable com.garvefen.user.data.response.SportsSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered and so there are no field changes
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Views are refreshed in groups by mask: 0x11 avatar, 0x12 icon and tip, 0x14 nickname, 0x18
     * summary texts, 0x1a progress, and 0x10 alone for the share radius.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass marks a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headImgPath = mHeadImgPath;
        int deviceType = mDeviceType;
        java.lang.String nickname = mNickname;
        com.garvefen.user.data.response.SportsSummary dataSummary = mSummary;
        boolean isRowing = false;
        boolean isDeviceType11 = false;
        java.lang.String monthTip = null;
        java.lang.String progressText = null;
        java.lang.String distanceText = null;
        java.lang.String calorieText = null;
        java.lang.String dayDistanceText = null;
        java.lang.String hoursText = null;
        java.lang.String dayDurationText = null;
        java.lang.String maxSpeedText = null;
        java.lang.String maxDistanceText = null;
        java.lang.String maxCalorieText = null;
        java.lang.String dataSummaryTitle = null;
        // Runs when the device type or the summary changed, since progress needs the device type
        // for the divisor and the summary for the distance.
        if ((dirtyFlags & 0x1aL) != 0) {
            isRowing = deviceType == 0;
            dirtyFlags |= isRowing ? 0x40L : 0x20L;
            // Only a device-type change or a full refresh sets 0x200, and only for non-rowing
            // types; rowing never starts the icon chain and uses its own icon later.
            if ((dirtyFlags & 0x12L) != 0) {
                if (isRowing) {
                    dirtyFlags |= 0x400L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
            }
            double dayDuration = 0.0;
            double distance = 0.0;
            if (dataSummary != null) {
                distance = dataSummary.getDistance();
            }
            // distance as a multiple of 2000 m (rowing) or 42195 m (other devices)
            double progress = distance / (isRowing ? 2000.0F : 42195.0F);
            // Example: rowing with distance 4000 gives progress 2.0, and a non-rowing device with
            // 42195 gives 1.0; with no summary, distance stays 0 and progress is 0.
            progressText = homeTextview61.getResources().getString(R.string.double_1, progress) + "次";
            if ((dirtyFlags & 0x12L) != 0) {
                // Rowing shows tip3 and any other device type shows tip4.
                monthTip = homeTextview62.getResources().getString(isRowing ? R.string.home_my_month_tip3 : R.string.home_my_month_tip4);
            }
            // Only a summary change or a full refresh rebuilds these texts; with a null summary
            // the numbers stay 0 and the date and title strings stay null.
            if ((dirtyFlags & 0x18L) != 0) {
                // Divides by 1000 before formatting, e.g. 5500 becomes 5.5.
                distanceText = homeTextview42.getResources().getString(R.string.double_1, distance / 1000.0);
                java.lang.String maxSpeedDate = null;
                java.lang.String maxDistanceDate = null;
                java.lang.String maxCalorieDate = null;
                int maxDistance = 0;
                int maxSpeed = 0;
                int maxCalorie = 0;
                double calorie = 0.0;
                double dayDistance = 0.0;
                double duration = 0.0;
                if (dataSummary != null) {
                    maxSpeedDate = dataSummary.getMaxSpeedDate();
                    maxDistance = dataSummary.getMaxDistance();
                    calorie = dataSummary.getCalorie();
                    dayDistance = dataSummary.getDayDistance();
                    dataSummaryTitle = dataSummary.getTitle();
                    duration = dataSummary.getDuration();
                    maxCalorie = dataSummary.getMaxCalorie();
                    maxDistanceDate = dataSummary.getMaxDistanceDate();
                    maxCalorieDate = dataSummary.getMaxCalorieDate();
                    maxSpeed = dataSummary.getMaxSpeed();
                    dayDuration = dataSummary.getDayDuration();
                }
                // dates are shown from the sixth character on, with '-' as '/'
                java.lang.String maxSpeedDay = maxSpeedDate != null ? maxSpeedDate.substring(5) : null;
                java.lang.String maxDistanceDay = maxDistanceDate != null ? maxDistanceDate.substring(5) : null;
                java.lang.String maxCalorieDay = maxCalorieDate != null ? maxCalorieDate.substring(5) : null;
                // Calorie and day distance use the double_0 format, while the other numbers use
                // double_1.
                calorieText = homeTextview66.getResources().getString(R.string.double_0, calorie);
                dayDistanceText = homeTextview58.getResources().getString(R.string.double_0, dayDistance);
                // 5400 / 3600 gives 1.5 here, and a day duration of 90 gives 90 / 60 = 1.5 on the
                // next line; dayDuration is declared outside this block but filled only inside it.
                hoursText = homeTextview67.getResources().getString(R.string.double_1, duration / 3600.0);
                dayDurationText = homeTextview68.getResources().getString(R.string.double_1, dayDuration / 60.0);
                // The replacement runs on the result of substring(5), so any non-null date needs
                // at least five characters or substring throws.
                maxSpeedDay = maxSpeedDay != null ? maxSpeedDay.replace("-", "/") : null;
                maxDistanceDay = maxDistanceDay != null ? maxDistanceDay.replace("-", "/") : null;
                maxCalorieDay = maxCalorieDay != null ? maxCalorieDay.replace("-", "/") : null;
                // Integer division drops the remainder: a maxSpeed of 125 shows as 2.
                maxSpeedText = maxSpeedDay + " " + (maxSpeed / 60) + "min";
                maxDistanceText = maxDistanceDay + " " + maxDistance + "m";
                maxCalorieText = maxCalorieDay + " " + maxCalorie + "kcal";
            }
        }
        // The icon comes from a chain of tests on types 1, 2, 3, 10 and 11, each run only when the one
        // before failed. The chain is reached only from the non-rowing branch (0x200). The bit
        // pairs record each outcome: 0x1000/0x800, 0x40000/0x20000, 0x100000/0x80000 and
        // 0x100/0x80.
        boolean isDeviceType1 = false;
        // If the device type did not change in this pass the whole chain is skipped and
        // deviceDrawable ends null, which has no effect because the icon is written only under
        // mask 0x12.
        if ((dirtyFlags & 0x200L) != 0) {
            isDeviceType1 = deviceType == 1;
            dirtyFlags |= isDeviceType1 ? 0x1000L : 0x800L;
        }
        boolean isDeviceType2 = false;
        if ((dirtyFlags & 0x800L) != 0) {
            isDeviceType2 = deviceType == 2;
            dirtyFlags |= isDeviceType2 ? 0x40000L : 0x20000L;
        }
        boolean isDeviceType3 = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            isDeviceType3 = deviceType == 3;
            dirtyFlags |= isDeviceType3 ? 0x100000L : 0x80000L;
        }
        boolean isDeviceType10 = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            isDeviceType10 = deviceType == 10;
            dirtyFlags |= isDeviceType10 ? 0x100L : 0x80L;
        }
        // Resolved from the innermost test outward. home_summary_no_equipment is set for type 11 and
        // home_summary_small_equipment when no type matched. Each outer level overwrites it on its
        // own match, or clears it when that level was never reached. Result: 1 bike, 2
        // home_summary_e, 3 home_summary_t, 10 and 11 no_equipment, any other type small_equipment.
        Drawable deviceDrawable;
        if ((dirtyFlags & 0x80L) != 0) {
            isDeviceType11 = deviceType == 11;
            dirtyFlags |= isDeviceType11 ? 0x10000L : 0x8000L;
            deviceDrawable = isDeviceType11 ? AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_no_equipment) : AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_small_equipment);
        }
        else {
            deviceDrawable = null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (isDeviceType10) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_no_equipment);
            }
        }
        else {
            deviceDrawable = null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (isDeviceType3) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_t);
            }
        }
        else {
            deviceDrawable = null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (isDeviceType2) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_e);
            }
        }
        else {
            deviceDrawable = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (isDeviceType1) {
                deviceDrawable = AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_bike);
            }
        }
        else {
            deviceDrawable = null;
        }
        Drawable summaryDrawable = null;
        // Type 0 (rowing) takes the rowing icon and ignores the chain result.
        if ((dirtyFlags & 0x12L) != 0) {
            summaryDrawable = isRowing ? AppCompatResources.getDrawable(homeImageview5.getContext(), R.drawable.home_summary_rowing) : deviceDrawable;
        }
        if((dirtyFlags & 0x11L) != 0) {
            // The avatar is the only view set through the app's own headImgPath extension rather
            // than a library adapter.
            com.garvefen.home.ui.DataBindingExtKt.headImgPath(this.avatar, headImgPath);
        }
        // Icon and tip share mask 0x12 because both depend only on the device type.
        if((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeImageview5, summaryDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview62, monthTip);
        }
        if((dirtyFlags & 0x18L) != 0) {
            // Each text here is null when the summary is null, and that null is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview42, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview58, dayDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview66, calorieText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview67, hoursText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview68, dayDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview78, maxSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSummaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxCalorieDate, maxCalorieText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDistanceDate, maxDistanceText);
        }
        if((dirtyFlags & 0x1aL) != 0) {
            // Uses the same mask as the block that computed progressText, so the text is written
            // exactly when it was rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview61, progressText);
        }
        if((dirtyFlags & 0x14L) != 0) {
            // The nickname goes into the text view held in slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nickname);
        }
        if((dirtyFlags & 0x10L) != 0) {
            // A fixed radius of 25 for the share button, applied only on a full refresh because it
            // depends on no variable.
            com.garvefen.home.ui.DataBindingExtKt.radius(this.share, 25);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
