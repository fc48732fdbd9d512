/*
 * Concrete binding for result_item_scan. The constructor maps the inflated tree into an array
 * indexed by sViewsWithIds, passes entries one to four to the parent fields, and marks everything
 * dirty. setVariable routes BR.item to setItem. setItem only stores the item and executeBindings
 * only clears the dirty flags, so no view is written from the item. Every flag read and write is
 * done under a lock on this.
 */
package com.garvefen.result.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.BR;
import com.garvefen.result.R;

public class ResultItemScanBindingImpl extends ResultItemScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slot 0 is the
        // root, so five slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.scan, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ResultItemScanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills the five-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultItemScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds: 2 is avatar, 1 background, 4 close, 3 scan. A
        // localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried for mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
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
        // Unknown variable ids return false so the caller knows nothing was accepted. A
        // non-SecondResponse value for BR.item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.garvefen.result.data.response.SecondResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvefen.result.data.response.SecondResponse Item) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
