/*
 * Maps the views of one inflated item_comment row into the base binding's fields and keeps the
 * dirty-flag state that the data-binding runtime polls. The static table numbers each view that
 * has an id, and mapBindings collects the row into an array of 20 slots. The private constructor
 * casts each slot into its parameter position, then tags the root and marks everything dirty.
 * invalidateAll and executeBindings set and clear the flags under the same lock that
 * hasPendingBindings reads.
 */
package com.garvefen.mobirowinglite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.mobirowinglite.R;

/**
 * Binding for item_comment: no variables and no observed fields, so it only maps the views.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root LinearLayout, and these nineteen ids fill slots 1 to 19. The
        // numbers only have to agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.zero_praise, 5);
        sViewsWithIds.put(R.id.zero_comment, 6);
        sViewsWithIds.put(R.id.rest, 7);
        sViewsWithIds.put(R.id.first_name, 8);
        sViewsWithIds.put(R.id.first_content, 9);
        sViewsWithIds.put(R.id.first_time, 10);
        sViewsWithIds.put(R.id.first_other, 11);
        sViewsWithIds.put(R.id.first_comment, 12);
        sViewsWithIds.put(R.id.first_praise, 13);
        sViewsWithIds.put(R.id.second, 14);
        sViewsWithIds.put(R.id.second_name, 15);
        sViewsWithIds.put(R.id.second_content, 16);
        sViewsWithIds.put(R.id.second_time, 17);
        sViewsWithIds.put(R.id.second_comment, 18);
        sViewsWithIds.put(R.id.second_praise, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root plus nineteen ids. It must stay larger than the highest
        // slot, which is 19 for zero_praise... rather second_praise.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order. For example, content sits at slot 3 but is the
        // second argument, and second sits at slot 14 and is the eleventh argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the inflater's layout tag. setRootTag then puts this binding on the root for later
        // bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since only zero versus non-zero is ever checked.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for the next frame, unless executePendingBindings runs it first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the base constructor got 0 local fields, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written to.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
