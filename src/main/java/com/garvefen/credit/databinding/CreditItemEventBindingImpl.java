/*
 * Binds one event object (Detail.Body.Event) to a row layout, writing its type and datetime
 * strings into two TextViews. setItem or setVariable stores the object, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the flags under the object lock, then
 * copies the two strings into the views. The constructor resolves five views through mapBindings,
 * hands four of them to the superclass and calls invalidateAll, so the first pass runs even if no
 * item was ever set.
 */
package com.garvefen.credit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.credit.BR;
import com.garvefen.credit.R;

public class CreditItemEventBindingImpl extends CreditItemEventBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Logo and user icon carry no expression, so they are found by id and placed in slots 3
        // and 4; the constructor reads slots 0 to 2 as the root and the two TextViews.
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.user_icon, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreditItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings fills: root, two TextViews and two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CreditItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        );
        // Once the views are captured, the tags used to locate them are cleared so they do not
        // stay on the views.
        this.answer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, because requestRebind can lead to executeBindings,
        // which writes to answer and time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending item bit, but 0x2 alone still passes the 0x3 mask in
            // executeBindings, so a full refresh follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, item or invalidate, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false so the caller knows the value was not
        // used, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.garvefen.credit.data.response.Detail.Body.Event) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvefen.credit.data.response.Detail.Body.Event Item) {
        // mItem is written before the flag is raised, and executeBindings reads mItem only after
        // taking the flags, so a pass triggered by this call sees the new object.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock means a setItem arriving during this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemType = null;
        com.garvefen.credit.data.response.Detail.Body.Event item = mItem;
        java.lang.String itemDatetime = null;

        // Mask 0x3 covers the item bit and the invalidate bit. Example: after only setItem,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so the item is re-read.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both strings stay null and are passed to the views as null.
                if (item != null) {
                    // read item.datetime
                    itemDatetime = item.getDatetime();
                    // read item.type
                    itemType = item.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the read step, so the views are written only on a pass
            // that re-read the values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemDatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
