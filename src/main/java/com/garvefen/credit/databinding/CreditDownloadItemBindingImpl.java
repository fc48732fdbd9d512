/*
 * Concrete binding for a download list row. A static ID table gives each child view a slot,
 * mapBindings fills a 13-slot array from the row's view tree, and the constructor hands the cast
 * slots to the abstract parent's fields. setVariable routes the item variable id to setItem, which
 * stores the Video. executeBindings only clears the dirty flags, so no view content is written
 * from the item here.
 */
package com.garvefen.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.BR;
import com.garvefen.credit.R;
import com.garvefen.database.db.entity.Video;

public class CreditDownloadItemBindingImpl extends CreditDownloadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the IDs occupy slots 1 to 12 and the array size
        // passed to mapBindings is 13.
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.duration, 5);
        sViewsWithIds.put(R.id.size, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.percent, 8);
        sViewsWithIds.put(R.id.speed, 9);
        sViewsWithIds.put(R.id.device, 10);
        sViewsWithIds.put(R.id.action, 11);
        sViewsWithIds.put(R.id.done, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CreditDownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreditDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent constructor's parameter order, for example action from 11
        // and check from 1. Each cast must match the view type in the layout or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a non-Video object is passed with the item id.
            setItem((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Video Item) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
