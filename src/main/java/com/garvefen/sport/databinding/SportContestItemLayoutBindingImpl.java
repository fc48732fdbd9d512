/*
 * Implements the contest item binding, which has no bound variables or expressions. mapBindings
 * walks the root once and fills a ten-slot array: slot 0 holds the root, and each listed child
 * goes into the slot the table gives it. The constructor passes those views to the parent. Only
 * the dirty flag, set by invalidateAll and cleared by executeBindings, is tracked.
 */
package com.garvefen.sport.databinding;

import android.view.View;

import com.garvefen.sport.R;

public class SportContestItemLayoutBindingImpl extends SportContestItemLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 hold the children and slot 0 the root, which gives the size 10 passed to
        // mapBindings. Any change here must be matched in the casts below.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.text_contest, 2);
        sViewsWithIds.put(R.id.text_paiming_value, 3);
        sViewsWithIds.put(R.id.text_paiming, 4);
        sViewsWithIds.put(R.id.text_result_value, 5);
        sViewsWithIds.put(R.id.text_result, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
        sViewsWithIds.put(R.id.text_value, 8);
        sViewsWithIds.put(R.id.text_unit, 9);
    }

    public SportContestItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SportContestItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is passed by its slot, not by table order. text_paiming is slot 4 and
        // text_paiming_value is slot 3, so bindings[4] comes before bindings[3] to fit the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // constraintLayout is slot 0, the root itself, so its tag is cleared before setRootTag
        // records this binding on the same view.
        this.constraintLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
