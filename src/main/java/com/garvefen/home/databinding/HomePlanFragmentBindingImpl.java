/*
 * Builds the plan screen binding: mapBindings fills an 18-slot array from the root, the private
 * constructor casts each slot into the matching base class field, and executeBindings gives seven
 * of those views fixed corner radii. A single dirty bit, 0x1, drives rebinding: invalidateAll sets
 * it during construction, and the binding pass reads and clears it under the object's lock. No
 * variables or observable fields are bound, so after the first pass these radii are applied again
 * only if invalidateAll is called.
 */
package com.garvefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;

public class HomePlanFragmentBindingImpl extends HomePlanFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 8–17 of the bindings array; slots 0–7 hold the root and the views
        // that carry binding expressions, which mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.first_title, 12);
        sViewsWithIds.put(R.id.first_name, 13);
        sViewsWithIds.put(R.id.second_title, 14);
        sViewsWithIds.put(R.id.second_name, 15);
        sViewsWithIds.put(R.id.no_rest, 16);
        sViewsWithIds.put(R.id.device_type, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomePlanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slots 0–7 plus the ten ID-mapped slots 8–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomePlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; deviceType comes from slot
        // 17 while edit comes from slot 7, so a change to a slot means changing both the static
        // table and these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the eight views in slots 0–7 once mapping is done.
        this.edit.setTag(null);
        this.first.setTag(null);
        this.firstDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planLayout.setTag(null);
        this.rest.setTag(null);
        this.second.setTag(null);
        this.secondDone.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the radii are applied with no call
        // from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value the flags hold with the one bit this class checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with concurrent invalidateAll and executeBindings
        // calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked step means a bit set while the views below are
        // updated stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 != 0 and the radii are
        // applied; the flags are then 0, and another call does nothing until invalidateAll runs
        // again.
        if ((dirtyFlags & 0x1L) != 0) {
            // The radii are constants: 15 for edit, 10 for planLayout and rest, and 5 for first,
            // firstDone, second and secondDone; the root mboundView0 gets none.
            com.garvefen.home.ui.DataBindingExtKt.radius(this.edit, 15);
            com.garvefen.home.ui.DataBindingExtKt.radius(this.first, 5);
            com.garvefen.home.ui.DataBindingExtKt.radius(this.firstDone, 5);
            com.garvefen.home.ui.DataBindingExtKt.radius(this.planLayout, 10);
            com.garvefen.home.ui.DataBindingExtKt.radius(this.rest, 10);
            com.garvefen.home.ui.DataBindingExtKt.radius(this.second, 5);
            com.garvefen.home.ui.DataBindingExtKt.radius(this.secondDone, 5);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 before any pass
     * reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
