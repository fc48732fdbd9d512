/*
 * Builds the concrete binding for the device-info upload layout by walking the inflated tree once
 * and placing each view with a known id into a seven-slot array. Slot 0 is the root, and the
 * static table assigns slots 1 to 6. The constructor picks the typed views out of those slots for
 * the parent class and wraps the included title. The layout has no variables or observed fields,
 * so the dirty-flag cycle only records that a rebind was requested and later cleared.
 */
package com.garvefen.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.user.R;

public class UserFragmentDeviceInfoUploadLayoutBindingImpl extends UserFragmentDeviceInfoUploadLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a position in the bindings array: title include at 1, submit at 2, type at
        // 3, brand at 4, model at 5 and list at 6. The casts in the constructor must use the same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_include_title, 1);
        sViewsWithIds.put(R.id.text_submit, 2);
        sViewsWithIds.put(R.id.device_type, 3);
        sViewsWithIds.put(R.id.device_brand, 4);
        sViewsWithIds.put(R.id.device_model, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final com.garvefen.base.databinding.PublicIncludeTitleBinding mboundView0;

    public UserFragmentDeviceInfoUploadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the array size: slot 0 for the root plus the six ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserFragmentDeviceInfoUploadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so brand comes from
        // slot 4, model from slot 5 and then type from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The include is optional here: if slot 1 was not filled, mboundView0 stays null instead
        // of throwing.
        this.mboundView0 = bindings[1] != null ? com.garvefen.base.databinding.PublicIncludeTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root by the layout, and setRootTag then records this binding
        // on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a new instance reports pending
        // bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag bit because no variables exist, and any non-zero value
                // means a pass is due.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
