/*
 * Concrete binding for the skill header layout. A static table gives each id'd view a slot number.
 * mapBindings walks the root's view tree and fills an 11-entry array, where slot 0 is the root and
 * slots 1 to 10 are the views from the table. The private constructor hands those slots to the
 * parent's fields. A dirty flag word records whether a rebind is pending: invalidateAll sets it
 * and requests a pass, and executeBindings clears it.
 */
package com.garvefen.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SportSkillHeaderLayoutBindingImpl extends SportSkillHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be distinct and lie between 1 and 10, because the array passed to
        // mapBindings has 11 entries and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvefen.sport.R.id.img, 1);
        sViewsWithIds.put(com.garvefen.sport.R.id.text_skill_time, 2);
        sViewsWithIds.put(com.garvefen.sport.R.id.text_extra, 3);
        sViewsWithIds.put(com.garvefen.sport.R.id.text_count, 4);
        sViewsWithIds.put(com.garvefen.sport.R.id.text_number_01, 5);
        sViewsWithIds.put(com.garvefen.sport.R.id.seek_bar_01, 6);
        sViewsWithIds.put(com.garvefen.sport.R.id.text_number_02, 7);
        sViewsWithIds.put(com.garvefen.sport.R.id.seek_bar_02, 8);
        sViewsWithIds.put(com.garvefen.sport.R.id.text_number_03, 9);
        sViewsWithIds.put(com.garvefen.sport.R.id.seek_bar_03, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportSkillHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten table entries. Adding an id'd view means raising this
        // count and extending the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SportSkillHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. The arguments follow the parent constructor's parameter
        // order, not slot order. For example, seekBar01 comes from slot 6 because seek_bar_01 was
        // given 6 in the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are written under the instance lock, which keeps invalidateAll and
                // executeBindings from racing on different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Since the field starts with all bits set, it
            // reads as pending even before invalidateAll runs.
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
        // With zero local fields, nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. No view values are set, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
