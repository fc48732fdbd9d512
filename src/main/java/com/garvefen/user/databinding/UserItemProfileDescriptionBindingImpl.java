/*
 * Concrete profile description binding that shows the Pair held in mItem: title gets the first
 * string and description the second. setItem, reached directly or through setVariable, records a
 * change in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the
 * flags under this object's lock and, if a relevant bit was set, pushes both strings into the text
 * views. mapBindings fills a four-slot array whose positions the private constructor passes to the
 * base class.
 */
package com.garvefen.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.BR;
import com.garvefen.user.R;

import kotlin.Pair;

public class UserItemProfileDescriptionBindingImpl extends UserItemProfileDescriptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only shapeStart is found by id. title (slot 1) and description (slot 2) are taken from
        // their binding tags, which is why the constructor clears exactly those two tags.
        sViewsWithIds.put(R.id.shape_start, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemProfileDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemProfileDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a changed item. executeBindings tests
                // both with mask 0x3, so invalidateAll alone is enough to reapply the current
                // item.
                mDirtyFlags = 0x2L;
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
            if (BR.item == variableId) {
                // This cast is unchecked: a value that is not a kotlin.Pair throws
                // ClassCastException here, and the element types inside are not checked.
                setItem((Pair<java.lang.String, java.lang.String>) variable);
            }
            else {
                // Any other variable id is rejected by returning false.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(Pair<java.lang.String, java.lang.String> Item) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setItem arriving during
            // the rest of this method then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFirst = null;
        java.lang.String itemSecond = null;
        kotlin.Pair<java.lang.String, java.lang.String> item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the views are set to null text
                // rather than keeping their old values. For example, Pair("Age", "30") puts Age in
                // title and 30 in description.
                if (item != null) {
                    // read item.first
                    itemFirst = item.getFirst();
                    // read item.second
                    itemSecond = item.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is crossed relative to declaration order: description receives second,
            // title receives first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFirst);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
