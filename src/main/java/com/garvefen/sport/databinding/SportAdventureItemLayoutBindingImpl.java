/*
 * Concrete binding for the adventure item layout. The constructor has mapBindings walk the
 * inflated tree into a seven-slot array: slot 0 is the LinearLayout root and slots 1 to 6 are the
 * IDs in sViewsWithIds. Those views are then passed to the superclass. No variables or observed
 * fields are kept, so the invalidateAll, requestRebind, executeBindings cycle only sets and clears
 * mDirtyFlags and writes nothing to the views.
 */
package com.garvefen.sport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SportAdventureItemLayoutBindingImpl extends SportAdventureItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps to the array slot that the superclass call reads, for example text_title to
        // slot 1 and custom_oval_rect_view to slot 6. Changing a number here means changing the
        // matching cast below.
        sViewsWithIds.put(com.garvefen.sport.R.id.text_title, 1);
        sViewsWithIds.put(com.garvefen.sport.R.id.frame_parent, 2);
        sViewsWithIds.put(com.garvefen.sport.R.id.img_cover, 3);
        sViewsWithIds.put(com.garvefen.sport.R.id.frame_layout, 4);
        sViewsWithIds.put(com.garvefen.sport.R.id.text_name, 5);
        sViewsWithIds.put(com.garvefen.sport.R.id.custom_oval_rect_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SportAdventureItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportAdventureItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which tracks no fields.
        super(bindingComponent, root, 0
            , (com.garvefen.sport.ui.main.customview.CustomOvalRectView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view so later lookups of that view's binding return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a rebind as pending; hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
        // Stores nothing and returns true for any variableId.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
