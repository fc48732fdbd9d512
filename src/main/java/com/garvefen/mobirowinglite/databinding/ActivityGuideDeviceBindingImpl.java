/*
 * Concrete holder for the guide device layout, with no variables and no observed fields. The
 * constructor collects the root and six views with ids into a seven-slot array through
 * mapBindings, hands slots 1 to 6 to the parent's fields, keeps slot 0, then marks everything
 * dirty; executeBindings only clears the dirty flag, since there is nothing to write into the
 * views.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.mobirowinglite.R;

public class ActivityGuideDeviceBindingImpl extends ActivityGuideDeviceBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings fills; slot 0 is for the root, which
        // is why the count below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_choose_device, 2);
        sViewsWithIds.put(R.id.view_white_bg, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.tv_hellow, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
    }
    private final ConstraintLayout mboundView0;

    public ActivityGuideDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuideDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the casts follow the slot numbers above, so slot 4, the
        // iv_message ImageView, becomes ivMessage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no variables there is nothing to push into the views.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is pending until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
