/*
 * Concrete binding for credit_item_image that has no data variables and only holds views. The
 * constructor fills a four-slot array through mapBindings, passes pick, remove and video to
 * CreditItemImageBinding, keeps the root ConstraintLayout and calls invalidateAll. executeBindings
 * does no view work; it only clears the dirty flag, so hasPendingBindings turns false after the
 * first pass.
 */
package com.garvefen.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.credit.R;

public class CreditItemImageBindingImpl extends CreditItemImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // None of the three children has an expression, so each is found by id and placed in slots
        // 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.pick, 1);
        sViewsWithIds.put(R.id.remove, 2);
        sViewsWithIds.put(R.id.video, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreditItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CreditItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raising the flag makes hasPendingBindings report true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists here, so invalidating means setting exactly that bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
