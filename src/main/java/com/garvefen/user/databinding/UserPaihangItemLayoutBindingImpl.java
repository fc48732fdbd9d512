/*
 * Ties a ranking item layout to data binding. The public constructor lets
 * ViewDataBinding.mapBindings collect the inflated views into an 18-slot array, and the private
 * constructor hands them, cast, to the base class. The layout has no variables or observable
 * fields, so the only binding work is one UIExtKt.typeface call with true on the view from slot 1.
 * A single dirty bit drives that work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears the flags under the lock before acting, so the call runs once per
 * invalidation.
 */
package com.garvefen.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.fitnessbase.ext.UIExtKt;
import com.garvefen.user.R;

public class UserPaihangItemLayoutBindingImpl extends UserPaihangItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are missing
        // because mapBindings finds the root and the slot-1 view through their binding tags
        // instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.text_name, 4);
        sViewsWithIds.put(R.id.text_paiming, 5);
        sViewsWithIds.put(R.id.first_head, 6);
        sViewsWithIds.put(R.id.first, 7);
        sViewsWithIds.put(R.id.first_rank, 8);
        sViewsWithIds.put(R.id.first_nickname, 9);
        sViewsWithIds.put(R.id.second_head, 10);
        sViewsWithIds.put(R.id.second, 11);
        sViewsWithIds.put(R.id.second_rank, 12);
        sViewsWithIds.put(R.id.second_nickname, 13);
        sViewsWithIds.put(R.id.third_head, 14);
        sViewsWithIds.put(R.id.third, 15);
        sViewsWithIds.put(R.id.third_rank, 16);
        sViewsWithIds.put(R.id.third_nickname, 17);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is already true during
     * construction, before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserPaihangItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indexes 0 to 17; 17 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UserPaihangItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, and a layout view of
        // another class at any slot throws ClassCastException here. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.no.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so nothing is stored and the result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an invalidateAll that lands after the swap
        // keeps its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, so 0x1 & 0x1 is non-zero and the typeface call
        // runs. A second executeBindings without another invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.garvefen.fitnessbase.ext.UIExtKt.typeface(this.no, true);
        }
    }
}
