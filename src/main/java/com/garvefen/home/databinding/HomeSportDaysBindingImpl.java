/*
 * Binds a SportMonth to the month label of the sport days layout: setItem stores the month, sets
 * dirty bit 0x1 and schedules a rebind, and executeBindings copies getMonth() into the TextView in
 * slot 1. invalidateAll uses bit 0x2 and executeBindings tests the mask 0x3, so either a new item
 * or a full invalidation refreshes the text. The calendar TableLayout in slot 2 goes to the base
 * class and is never written here. The flags are read and reset under the object's lock.
 */
package com.garvefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.BR;
import com.garvefen.home.R;

public class HomeSportDaysBindingImpl extends HomeSportDaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only calendar is found by ID; slot 0 (the root) and slot 1 (the month label) are filled
        // without this table.
        sViewsWithIds.put(R.id.calendar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HomeSportDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, month label and calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeSportDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the label's tag once mapping is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, kept apart from the item bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; the cast throws ClassCastException for a non-null value that
        // is not a SportMonth, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.garvefen.user.data.response.SportMonth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvefen.user.data.response.SportMonth Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit so the next pass rewrites the month text.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.item before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setItem during this pass sets its bit again, so the
        // next pass picks up the new month.
        com.garvefen.user.data.response.SportMonth item = mItem;
        // Stays null when item is null, so the label's text is then set to null.
        java.lang.String itemMonth = null;

        // Example: after setItem(m) the flags are 0x1 and 0x1 & 0x3 = 0x1, so m.getMonth() goes to
        // the label; after construction the flags are 0x2 and the label takes whatever mItem
        // holds, or null text if none.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemMonth = item.getMonth();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMonth);
        }
    }
    /**
     * Replaced by 0x2 in the constructor before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
