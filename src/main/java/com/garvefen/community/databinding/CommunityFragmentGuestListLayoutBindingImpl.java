/*
 * Concrete guest-list binding: the constructor maps the inflated tree once into a three-slot array
 * and passes the RecyclerView in slot 2 to the superclass. Slot 0 is the root LinearLayout and
 * slot 1 an optional title include. With no variables or observables, invalidateAll only sets one
 * flag bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.garvefen.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.community.R;

@SuppressWarnings("unchecked")
public class CommunityFragmentGuestListLayoutBindingImpl extends CommunityFragmentGuestListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView gets slot 2, after the root in 0 and the include in 1.
        sViewsWithIds.put(R.id.recycler_guest, 2);
    }
    // views
    @Nullable
    private final com.garvefen.base.databinding.PublicIncludeTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public CommunityFragmentGuestListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot each for the root, the include and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentGuestListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        Object oldmboundView0 = bindings[1];
        // An absent include leaves slot 1 null, so mboundView0 is then null too.
        this.mboundView0 = (oldmboundView0 != null) ? com.garvefen.base.databinding.PublicIncludeTitleBinding.bind((android.view.View)oldmboundView0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so setRootTag can then store this binding on it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with a pending flag so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit, since there are no variables; it overwrites the all-ones starting
                // value.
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
        // No observables are tracked, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a binding pass does here, which makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
