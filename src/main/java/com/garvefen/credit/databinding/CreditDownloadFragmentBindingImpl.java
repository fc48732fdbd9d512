/*
 * Connects the download screen's views to the base binding class's fields. A static table gives
 * each view ID a slot, mapBindings fills an 18-slot array from the inflated tree, and the private
 * constructor casts those slots into the superclass fields. Only one dirty bit is tracked:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it because nothing
 * is bound from data. setVariable returns true for every id.
 */
package com.garvefen.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;

public class CreditDownloadFragmentBindingImpl extends CreditDownloadFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices the private constructor reads back. Slot 0 is taken
        // by the root layout, so IDs start at 1, and the highest slot, 17, is why mapBindings is
        // given a size of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.real, 3);
        sViewsWithIds.put(R.id.real_check, 4);
        sViewsWithIds.put(R.id.real_image, 5);
        sViewsWithIds.put(R.id.real_title, 6);
        sViewsWithIds.put(R.id.real_size, 7);
        sViewsWithIds.put(R.id.teaching, 8);
        sViewsWithIds.put(R.id.teaching_check, 9);
        sViewsWithIds.put(R.id.teaching_image, 10);
        sViewsWithIds.put(R.id.teaching_title, 11);
        sViewsWithIds.put(R.id.teaching_size, 12);
        sViewsWithIds.put(R.id.record, 13);
        sViewsWithIds.put(R.id.records, 14);
        sViewsWithIds.put(R.id.actions, 15);
        sViewsWithIds.put(R.id.all, 16);
        sViewsWithIds.put(R.id.delete, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CreditDownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating so its slots can be passed straight into the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CreditDownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view comes
        // from slot 15 and the third from slot 1. Any change to the ID table must be mirrored in
        // these indices.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's own tag is cleared first, then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
