/*
 * Binds the credit support success layout, whose coordinator root holds a back image and four text
 * views. The public constructor gathers the id'd views with mapBindings into a six-slot array. The
 * private constructor hands them to the parent, tags the root and calls invalidateAll to flag a
 * rebind. No variables or observable fields are bound, so executeBindings only clears the dirty
 * flag and setVariable accepts any id.
 */
package com.garvefen.credit.databinding;

import android.view.View;

import com.garvefen.credit.R;

public class CreditSupportSuccessFragmentBindingImpl extends CreditSupportSuccessFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot order follows this table, not the parent's parameter order: history is slot 2 and hint
     * is slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.history, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.no, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CreditSupportSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreditSupportSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes back, hint, history, no, ok in that order, so hint comes from slot 3
        // and history from slot 2; swapping these indexes would swap the two text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
