/*
 * Binds a personal sports-data screen. mapBindings fills an 86-slot view array, and the
 * constructor hands those views to the base class. Two bound objects, a sports summary and a set
 * of peak records, are then pushed onto the views. Their setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, computes values into
 * locals and writes only the views whose bits are set. A full invalidation (bit 0x100) also
 * applies corner radii to three views. The remaining setters only store their values and set no
 * bits.
 */
package com.garvefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.fitnessbase.view.custom.CustomSelectedTextView;
import com.garvefen.fitnessbase.view.custom.NestedScrollableHost;
import com.garvefen.home.BR;
import com.garvefen.home.R;
import com.garvefen.home.ui.DataBindingExtKt;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Dirty bits used here: 0x4 marks a new summary object, 0x20 a new peak-record object and 0x100 a
 * full invalidation. 0x200 and 0x400 are set only in the local snapshot, to record which
 * visibility branch the summary's isNew value chose.
 */
public class HomePersonalSportsDataFragmentBindingImpl extends HomePersonalSportsDataFragmentBinding  {

    /**
     * No include layouts are registered with mapBindings, so the profile include is found through
     * the id map below and wrapped in its own binding inside the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that mapBindings finds by id.
        // Slots 0 to 15 belong to views that carry binding tags in the layout, so this map starts
        // at 16. The array length passed to mapBindings is 86, covering slots 0 to 85.
        sViewsWithIds = new SparseIntArray();
        // This slot holds the root view of the included profile layout, not a plain widget.
        sViewsWithIds.put(R.id.profile, 16);
        sViewsWithIds.put(R.id.swipe, 17);
        sViewsWithIds.put(R.id.cl_sport_duration, 18);
        sViewsWithIds.put(R.id.iv_duration, 19);
        sViewsWithIds.put(R.id.tv_duration_title, 20);
        sViewsWithIds.put(R.id.tv_duration, 21);
        sViewsWithIds.put(R.id.cl_total_consumption, 22);
        sViewsWithIds.put(R.id.iv_total_consumption, 23);
        sViewsWithIds.put(R.id.tv_total_consumption_title, 24);
        sViewsWithIds.put(R.id.tv_total_consumption, 25);
        sViewsWithIds.put(R.id.cl_total_exercise_days, 26);
        sViewsWithIds.put(R.id.iv_total_exercise_days, 27);
        sViewsWithIds.put(R.id.tv_total_exercise_days_title, 28);
        sViewsWithIds.put(R.id.tv_total_exercise_days, 29);
        sViewsWithIds.put(R.id.tv_device, 30);
        sViewsWithIds.put(R.id.cl_records, 31);
        sViewsWithIds.put(R.id.home_textview, 32);
        sViewsWithIds.put(R.id.home_imageview, 33);
        sViewsWithIds.put(R.id.home_imageview2, 34);
        sViewsWithIds.put(R.id.cl_summary, 35);
        sViewsWithIds.put(R.id.home_textview2, 36);
        sViewsWithIds.put(R.id.home_imageview3, 37);
        sViewsWithIds.put(R.id.home_imageview4, 38);
        sViewsWithIds.put(R.id.cl_device_consume, 39);
        sViewsWithIds.put(R.id.tv_device_consume_title, 40);
        sViewsWithIds.put(R.id.tv_device_consume, 41);
        sViewsWithIds.put(R.id.tv_device_consume_unit, 42);
        sViewsWithIds.put(R.id.cl_device_total_duration, 43);
        sViewsWithIds.put(R.id.tv_device_total_duration, 44);
        sViewsWithIds.put(R.id.tv_device_total_duration_unit, 45);
        sViewsWithIds.put(R.id.tv_device_total_duration_title, 46);
        sViewsWithIds.put(R.id.cl_device_total_mileage, 47);
        sViewsWithIds.put(R.id.tv_device_total_mileage, 48);
        sViewsWithIds.put(R.id.tv_device_total_mileage_unit, 49);
        sViewsWithIds.put(R.id.tv_device_total_mileage_title, 50);
        sViewsWithIds.put(R.id.cl_sports_times, 51);
        sViewsWithIds.put(R.id.tv_sports_times_mileage, 52);
        sViewsWithIds.put(R.id.tv_device_sports_times_unit, 53);
        sViewsWithIds.put(R.id.tv_device_sports_times_title, 54);
        sViewsWithIds.put(R.id.cl_peak_data, 55);
        sViewsWithIds.put(R.id.tv_peak_data_title, 56);
        sViewsWithIds.put(R.id.tv_peak_data_subtitle, 57);
        sViewsWithIds.put(R.id.iv_medal, 58);
        sViewsWithIds.put(R.id.cl_peak_data_content, 59);
        sViewsWithIds.put(R.id.iv_max_distance, 60);
        sViewsWithIds.put(R.id.tv_max_distance_title, 61);
        sViewsWithIds.put(R.id.tv_max_distance_unit, 62);
        sViewsWithIds.put(R.id.iv_max_speed, 63);
        sViewsWithIds.put(R.id.tv_max_speed_title, 64);
        sViewsWithIds.put(R.id.tv_max_speed, 65);
        sViewsWithIds.put(R.id.tv_max_speed_unit, 66);
        sViewsWithIds.put(R.id.iv_max_days, 67);
        sViewsWithIds.put(R.id.tv_max_days_title, 68);
        sViewsWithIds.put(R.id.tv_max_days_unit, 69);
        sViewsWithIds.put(R.id.iv_max_record_area, 70);
        sViewsWithIds.put(R.id.tv_max_record_area_title, 71);
        sViewsWithIds.put(R.id.tv_max_record_area_des, 72);
        sViewsWithIds.put(R.id.iv_max_record_nation, 73);
        sViewsWithIds.put(R.id.tv_max_record_nation_title, 74);
        sViewsWithIds.put(R.id.tv_max_record_nation_des, 75);
        sViewsWithIds.put(R.id.recycler_hose, 76);
        sViewsWithIds.put(R.id.recycler_view, 77);
        sViewsWithIds.put(R.id.godGroup, 78);
        sViewsWithIds.put(R.id.text_des, 79);
        sViewsWithIds.put(R.id.god, 80);
        sViewsWithIds.put(R.id.god_end, 81);
        sViewsWithIds.put(R.id.cl_suggestion, 82);
        sViewsWithIds.put(R.id.suggestion, 83);
        sViewsWithIds.put(R.id.hint, 84);
        sViewsWithIds.put(R.id.flex, 85);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are the two ConstraintLayouts at tagged slots 1 and 13, which the base class exposes
     * no field for. Slot 13 is given a corner radius on full invalidation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;

    /**
     * mapBindings walks the root hierarchy once and places each tagged or id-mapped view at its
     * slot. Any slot whose view is absent from the inflated layout stays null.
     */
    public HomePersonalSportsDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    private HomePersonalSportsDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot to the base constructor in its fixed parameter order, with 0 observable
        // local fields, so no Observable is ever tracked. Slot 16 is wrapped with
        // HomeProfileBinding.bind only when that view exists. A layout without the profile include
        // therefore gives a null profile binding instead of throwing.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[55]
            , (ConstraintLayout) bindings[59]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[51]
            , (ConstraintLayout) bindings[82]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[26]
            , (FlexboxLayout) bindings[85]
            , (TextView) bindings[14]
            , (TextView) bindings[80]
            , (ImageView) bindings[81]
            , (FrameLayout) bindings[78]
            , (TextView) bindings[84]
            , (ImageView) bindings[33]
            , (ShapeableImageView) bindings[34]
            , (ImageView) bindings[37]
            , (ShapeableImageView) bindings[38]
            , (TextView) bindings[32]
            , (TextView) bindings[36]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[19]
            , (ImageView) bindings[67]
            , (ImageView) bindings[60]
            , (ImageView) bindings[70]
            , (ImageView) bindings[73]
            , (ImageView) bindings[63]
            , (ImageView) bindings[58]
            , (ImageView) bindings[23]
            , (ImageView) bindings[27]
            , bindings[16] != null ? HomeProfileBinding.bind((View) bindings[16]) : null
            , (NestedScrollableHost) bindings[76]
            , (ViewPager2) bindings[77]
            , (Button) bindings[15]
            , (TextView) bindings[83]
            , (SwipeRefreshLayout) bindings[17]
            , (TextView) bindings[79]
            , (CustomSelectedTextView) bindings[30]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[42]
            , (TextView) bindings[54]
            , (TextView) bindings[53]
            , (TextView) bindings[44]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[49]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[72]
            , (TextView) bindings[71]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[75]
            , (TextView) bindings[74]
            , (TextView) bindings[65]
            , (TextView) bindings[6]
            , (TextView) bindings[64]
            , (TextView) bindings[66]
            , (TextView) bindings[57]
            , (TextView) bindings[56]
            , (TextView) bindings[52]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            );
        // The binding-tag strings were needed only so mapBindings could locate these views. They
        // are cleared once the references are held in fields.
        this.goTest.setTag(null);
        this.homeTextview3.setTag(null);
        this.homeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.share.setTag(null);
        this.tvMaxDays.setTag(null);
        this.tvMaxDaysDate.setTag(null);
        this.tvMaxDistance.setTag(null);
        this.tvMaxDistanceDate.setTag(null);
        this.tvMaxRecordArea.setTag(null);
        this.tvMaxRecordAreaDate.setTag(null);
        this.tvMaxRecordNation.setTag(null);
        this.tvMaxRecordNationDate.setTag(null);
        this.tvMaxSpeedDate.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-invalidation bit
        // and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x100 rather than OR-ing it in, so any bits pending before the call are
     * dropped. That bit alone still drives every block in executeBindings, because 0x100 also
     * falls inside the 0x104 and 0x120 masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set, which includes bits recorded by setters since the
     * last executeBindings cleared the field.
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
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type throws ClassCastException at the cast. For mobiId and
     * deviceType the Integer is unboxed to int, so a null value throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.registerDate == variableId) {
            setRegisterDate((String) variable);
        }
        else if (BR.head_img_path == variableId) {
            setHeadImgPath((String) variable);
        }
        else if (BR.sportsSummarySelect == variableId) {
            setSportsSummarySelect((com.garvefen.user.data.response.SportsSummarySelect) variable);
        }
        else if (BR.registerDays == variableId) {
            setRegisterDays((String) variable);
        }
        else if (BR.mobiId == variableId) {
            setMobiId((java.lang.Integer) variable);
        }
        else if (BR.personPinnacle == variableId) {
            setPersonPinnacle((com.garvefen.user.data.response.PersonPinnacle) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((String) variable);
        }
        else if (BR.deviceType == variableId) {
            setDeviceType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested. The head image path,
     * register days, mobiId, nickname and deviceType setters below follow the same pattern.
     */
    @Override
    public void setRegisterDate(@Nullable String RegisterDate) {
        this.mRegisterDate = RegisterDate;
    }
    @Override
    public void setHeadImgPath(@Nullable String HeadImgPath) {
        this.mHeadImgPath = HeadImgPath;
    }
    /**
     * Marks bit 0x4, notifies property listeners, then schedules executeBindings. With only 0x4
     * pending, 0x4 & 0x104 is non-zero, so the summary block runs. 0x4 & 0x120 and 0x4 & 0x100 are
     * both zero, so the peak-record and radius blocks are skipped.
     */
    @Override
    public void setSportsSummarySelect(@Nullable com.garvefen.user.data.response.SportsSummarySelect SportsSummarySelect) {
        this.mSportsSummarySelect = SportsSummarySelect;
        // The lock keeps this read-modify-write of mDirtyFlags from interleaving with the
        // snapshot-and-clear in executeBindings. The field assignment above happens outside the
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sportsSummarySelect);
        super.requestRebind();
    }
    @Override
    public void setRegisterDays(@Nullable String RegisterDays) {
        this.mRegisterDays = RegisterDays;
    }
    @Override
    public void setMobiId(int MobiId) {
        this.mMobiId = MobiId;
    }
    /**
     * Follows the same pattern with bit 0x20. When only 0x20 is pending, just the 0x120 block runs
     * and rewrites the nine peak-record texts.
     */
    @Override
    public void setPersonPinnacle(@Nullable com.garvefen.user.data.response.PersonPinnacle PersonPinnacle) {
        this.mPersonPinnacle = PersonPinnacle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.personPinnacle);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
    }
    @Override
    public void setDeviceType(int DeviceType) {
        this.mDeviceType = DeviceType;
    }

    /**
     * Always returns false, because the constructor registered zero observable fields, so there is
     * no local field id to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the dirty bits and resets them to zero in one locked step. A setter that runs while
     * views are being written therefore sets fresh bits and triggers another pass instead of being
     * lost. Values are first computed into locals and then written to views, with both phases
     * guarded by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sportsSummarySelectTitle = null;
        int sportsSummarySelectIsNewViewVISIBLEViewINVISIBLE = 0;
        // Each bound object is read once into a local, so the compute and apply phases use the
        // same instance even if a setter replaces the field in between.
        com.garvefen.user.data.response.SportsSummarySelect sportsSummarySelect = mSportsSummarySelect;
        java.lang.String personPinnacleCityRank = null;
        java.lang.String personPinnacleCountryRankDate = null;
        java.lang.String personPinnacleCityRankDate = null;
        java.lang.String personPinnacleCountryRank = null;
        java.lang.String personPinnacleMaxSpeedDate = null;
        com.garvefen.user.data.response.PersonPinnacle personPinnacle = mPersonPinnacle;
        java.lang.String personPinnacleMaxDistance = null;
        java.lang.String personPinnacleContinuousDay = null;
        java.lang.String personPinnacleContinuousDayDate = null;
        java.lang.String personPinnacleMaxDistanceDate = null;

        // Mask 0x104 matches either a new summary object (0x4) or a full invalidation (0x100).
        if ((dirtyFlags & 0x104L) != 0) {


            // When the summary is null, the title stays null and the isNew value stays 0, so
            // homeView becomes INVISIBLE. For example, isNew() returning 1 gives VISIBLE, while
            // returning 0 or 2 gives INVISIBLE.
            if (sportsSummarySelect != null) {
                // read sportsSummarySelect.title
                sportsSummarySelectTitle = sportsSummarySelect.getTitle();
                // read sportsSummarySelect.isNew()
                sportsSummarySelectIsNewViewVISIBLEViewINVISIBLE = sportsSummarySelect.isNew();
            }


            // Records the chosen branch in the local snapshot only: 0x400 when isNew equals 1,
            // otherwise 0x200. The same local int is then overwritten with the resulting View
            // visibility constant.
            if((dirtyFlags & 0x104L) != 0) {
                if(sportsSummarySelectIsNewViewVISIBLEViewINVISIBLE == 1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (sportsSummarySelect.isNew() == 1) ? View.VISIBLE : View.INVISIBLE
                sportsSummarySelectIsNewViewVISIBLEViewINVISIBLE = ((sportsSummarySelectIsNewViewVISIBLEViewINVISIBLE) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Mask 0x120 matches either a new peak-record object (0x20) or a full invalidation. With a
        // null object, all nine strings stay null.
        if ((dirtyFlags & 0x120L) != 0) {



                if (personPinnacle != null) {
                    // read personPinnacle.getCityRank()
                    personPinnacleCityRank = personPinnacle.getCityRank();
                    // read personPinnacle.getCountryRankDate()
                    personPinnacleCountryRankDate = personPinnacle.getCountryRankDate();
                    // read personPinnacle.getCityRankDate()
                    personPinnacleCityRankDate = personPinnacle.getCityRankDate();
                    // read personPinnacle.getCountryRank()
                    personPinnacleCountryRank = personPinnacle.getCountryRank();
                    // read personPinnacle.getMaxSpeedDate()
                    personPinnacleMaxSpeedDate = personPinnacle.getMaxSpeedDate();
                    // read personPinnacle.getMaxDistance()
                    personPinnacleMaxDistance = personPinnacle.getMaxDistance();
                    // read personPinnacle.getContinuousDay()
                    personPinnacleContinuousDay = personPinnacle.getContinuousDay();
                    // read personPinnacle.getContinuousDayDate()
                    personPinnacleContinuousDayDate = personPinnacle.getContinuousDayDate();
                    // read personPinnacle.getMaxDistanceDate()
                    personPinnacleMaxDistanceDate = personPinnacle.getMaxDistanceDate();
                }
        }
        // The radius calls take constant arguments, so they run only on full invalidation: once
        // after construction and after any later invalidateAll, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            DataBindingExtKt.radius(this.goTest, 27);
            DataBindingExtKt.radius(this.mboundView13, 10);
            DataBindingExtKt.radius(this.share, 25);
        }
        // The summary's title and visibility are always written together, so the two views never
        // reflect different summary objects.
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.homeTextview3, sportsSummarySelectTitle);
            this.homeView.setVisibility(sportsSummarySelectIsNewViewVISIBLEViewINVISIBLE);
        }
        // Each text view pairs with one getter: continuous days, max distance and their dates,
        // city and country rank with their dates, and the max-speed date. When the pinnacle object
        // is null, null is written to all nine views.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDays, personPinnacleContinuousDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDaysDate, personPinnacleContinuousDayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDistance, personPinnacleMaxDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDistanceDate, personPinnacleMaxDistanceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxRecordArea, personPinnacleCityRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxRecordAreaDate, personPinnacleCityRankDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxRecordNation, personPinnacleCountryRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxRecordNationDate, personPinnacleCountryRankDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxSpeedDate, personPinnacleMaxSpeedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): sportsSummarySelect
        flag 5 (0x20L): personPinnacle
        flag 8 (0x100L): null
        flag 9 (0x200L): sportsSummarySelect.isNew == 1 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): sportsSummarySelect.isNew == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
