/*
 * Concrete binding for the profile description layout. mapBindings collects the layout's views
 * into an 8-slot array, and the private constructor hands them to the abstract parent. A single
 * dirty bit, guarded by synchronizing on this, drives binding: invalidateAll sets the bit and
 * requests a rebind, and executeBindings clears it and then passes tvReEvaluation and a fixed
 * route string to UIExtKt.navigation. No variables or observable fields are tracked.
 */
package com.garvefen.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;

public class UserFragmentProfileDescriptionBindingImpl extends UserFragmentProfileDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (root) and slot 1
        // (tvReEvaluation) have no entry here, so mapBindings fills them by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.raiders, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public UserFragmentProfileDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slots 0 through 7, matching the highest slot index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserFragmentProfileDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, title comes from slot 3 and
        // tvReEvaluation from slot 1, as the casts below show.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and on tvReEvaluation once mapping has read them.
        this.mboundView0.setTag(null);
        this.tvReEvaluation.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it turns the all-ones initial value into just bit
        // 0x1. This guarantees the first executeBindings calls navigation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, because executeBindings tests only that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses, so a flag cleared by an
            // in-progress executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. An invalidateAll that arrives after
            // this point sets the bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only true after invalidateAll, so navigation is set up again on each full rebind, not on
        // every frame.
        if ((dirtyFlags & 0x1L) != 0) {
            com.garvefen.fitnessbase.ext.UIExtKt.navigation(this.tvReEvaluation, "/performance/sport_test");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
