/*
 * Implements the date item binding by turning setter calls into dirty bits and applying only the
 * affected view updates in executeBindings. textDate shows the two characters at positions 8 and 9
 * of weekDayBean.day. textDateWeek shows a "today" resource string when day equals today,
 * otherwise the second character of weekDayBean.week. Both texts take pos as their text color.
 * Every access to mDirtyFlags is synchronized on this, because setters and the binding pass may
 * run at different times.
 */
package com.garvefen.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvefen.course.BR;
import com.garvefen.course.R;
import com.garvefen.result.data.response.WeekDayBean;

public class CourseDateItemLayoutBindingImpl extends CourseDateItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra ID-only views, so mapBindings below finds
        // just the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CourseDateItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array whose indexes 0, 1 and 2 are unpacked by the private
        // constructor into linearDate, textDate and textDateWeek.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseDateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.linearDate.setTag(null);
        this.textDate.setTag(null);
        this.textDateWeek.setTag(null);
        setRootTag(root);
        // Marks the first pass dirty so every view is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough, because that bit is part of every mask tested
                // later (0xd, 0xc and 0xa). A first pass therefore refreshes both texts and both
                // colors.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches generic variable IDs to the typed setters. An unrecognized ID leaves
        // everything unchanged and returns false.
        if (BR.today == variableId) {
            setToday((String) variable);
        }
        else if (BR.pos == variableId) {
            setPos((Integer) variable);
        }
        else if (BR.weekDayBean == variableId) {
            setWeekDayBean((WeekDayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToday(@Nullable String Today) {
        this.mToday = Today;
        synchronized(this) {
            // Each setter sets its own bit (today 0x1, pos 0x2, weekDayBean 0x4), then notifies
            // observers and asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.today);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }
    @Override
    public void setWeekDayBean(@Nullable com.garvefen.result.data.response.WeekDayBean WeekDayBean) {
        this.mWeekDayBean = WeekDayBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.weekDayBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String today = mToday;
        Integer pos = mPos;
        WeekDayBean weekDayBean = mWeekDayBean;
        // read weekDayBean.day.substring(8,10)
        String weekDayBeanDaySubstring810 = null;
        // read weekDayBean.day.equals(today)
        boolean todayWeekDayBeanDayToday = false;

        // 0xd covers today, weekDayBean and the initial bit, which are the inputs that decide both
        // the date text and the day-equals-today choice.
        if ((dirtyFlags & 0xdL) != 0) {

                // read weekDayBean.day
                String weekDayBeanDay = null;
                if (weekDayBean != null) {
                    weekDayBeanDay = weekDayBean.getDay();
                }
            // Only a change to weekDayBean or the initial pass (0xc) recomputes the date text. day
            // must hold at least 10 characters, or substring throws
            // StringIndexOutOfBoundsException.
            if((dirtyFlags & 0xcL) != 0) {
                if(weekDayBeanDay != null) {
                    weekDayBeanDaySubstring810 = weekDayBeanDay.substring(8,10);
                }
            }
                // A null bean or null day leaves the comparison false, so the week-letter branch
                // is taken.
                if (weekDayBeanDay != null) {
                    todayWeekDayBeanDayToday = weekDayBeanDay.equals(today);
                }

            // Records the outcome as one of two derived bits: 0x20 when day equals today, 0x10
            // otherwise. Later steps test these bits instead of repeating the comparison.
            if((dirtyFlags & 0xdL) != 0) {
                if(todayWeekDayBeanDayToday) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        String weekDayBeanWeek = null;
        String weekDayBeanWeekSubstring12 = null;
        String todayCourseTodayTimeWeekDay = null;
        int posSafeUnboxPos = 0;
        // 0xa covers pos and the initial bit. safeUnbox turns a null pos into 0.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(pos)
                posSafeUnboxPos = ViewDataBinding.safeUnbox(pos);
        }
        // week is read only when the false branch was chosen. week needs at least 2 characters,
        // and substring(1,2) yields its second character.
        if ((dirtyFlags & 0x10L) != 0) {

                if (weekDayBean != null) {
                    // read weekDayBean.week
                    weekDayBeanWeek = weekDayBean.getWeek();
                }

                if (weekDayBeanWeek != null) {
                    // read weekDayBean.week.substring(1,2)
                    weekDayBeanWeekSubstring12 = weekDayBeanWeek.substring(1,2);
                }
        }
        // For example, after setToday alone the flags are 0x1, which matches 0xd, so this label is
        // recomputed. The date text (0xc) and the colors (0xa) are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (todayWeekDayBeanDayToday) {
                    // read @string/course_today_time
                    todayCourseTodayTimeWeekDay = this.textDateWeek.getResources().getString(R.string.course_today_time);
                }
                else {
                    todayCourseTodayTimeWeekDay = weekDayBeanWeekSubstring12;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textDate, weekDayBeanDaySubstring810);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // pos is passed directly as an ARGB color int. A null or zero pos gives 0, which is
            // fully transparent text.
            this.textDate.setTextColor(posSafeUnboxPos);
            this.textDateWeek.setTextColor(posSafeUnboxPos);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textDateWeek, todayCourseTodayTimeWeekDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): today
        flag 1 (0x2L): pos
        flag 2 (0x4L): weekDayBean
        flag 3 (0x8L): null
        flag 4 (0x10L): weekDayBean.day.equals(today) is false
        flag 5 (0x20L): weekDayBean.day.equals(today) is true
    flag mapping end*/
}
