/*
 * Resolves the summaries screen's views into the base class fields and has no binding pass of its
 * own. mapBindings fills four slots: slot 0 is the root CoordinatorLayout and slots 1–3 hold back,
 * none and recycler, found by ID. invalidateAll sets dirty bit 0x1 and schedules a pass, and
 * executeBindings only clears the flags under the lock, so hasPendingBindings is false after one
 * pass.
 */
package com.garvefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;

public class HomeSummariesFragmentBindingImpl extends HomeSummariesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three view IDs to slots 1–3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.none, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public HomeSummariesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSummariesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Stores this binding on the root, then marks it dirty so one pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            // Resets the flags without reading them, since no view takes a value from them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in the constructor before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
