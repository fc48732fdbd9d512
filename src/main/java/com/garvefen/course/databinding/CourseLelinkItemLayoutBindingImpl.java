/*
 * Turns an inflated course_lelink_item_layout tree into its binding and tracks pending work with
 * one dirty flag. The constructor maps the tree into four slots, with the ConstraintLayout root in
 * slot 0, and passes them to the parent. After that, invalidateAll, executeBindings and
 * hasPendingBindings set, reset and read the flag under the instance lock.
 */
package com.garvefen.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

/**
 * Concrete binding for course_lelink_item_layout. With no variables or expressions, a binding pass only
 * clears the dirty flag.
 */
public class CourseLelinkItemLayoutBindingImpl extends CourseLelinkItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow the order of these puts, and the constructor's casts rely on that
        // order.
        sViewsWithIds.put(R.id.iv_scan_ic, 1);
        sViewsWithIds.put(R.id.tv_scan_connecting, 2);
        sViewsWithIds.put(R.id.tv_scan_name, 3);
    }

    public CourseLelinkItemLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseLelinkItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
