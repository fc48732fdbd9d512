/*
 * Supplies the concrete way-item binding. It maps the layout's views into a five-slot array, hands
 * slots 1 to 4 to the superclass fields and keeps slot 0 as the root ConstraintLayout. With no
 * variables or expressions, the dirty-flag cycle only marks the binding pending on creation and
 * clears the flag when bindings run.
 */
package com.garvefen.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.fitnessbase.RatingBarView;
import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomCircleShape;

public class SportGameWayItemLayoutBindingImpl extends SportGameWayItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index that mapBindings fills for that id; slot 0 is left for the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.img_circle, 2);
        sViewsWithIds.put(R.id.text_distance, 3);
        sViewsWithIds.put(R.id.star, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SportGameWayItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SportGameWayItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by their index from sViewsWithIds, not in argument order, so star comes
        // from slot 4 and textDistance from slot 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CustomCircleShape) bindings[2]
            , (RatingBarView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it makes hasPendingBindings return true
                // until executeBindings runs.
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
            // Any variable id is accepted and reported as set, and nothing is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
