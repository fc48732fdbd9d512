/*
 * Binds the all-comments fragment layout. One mapBindings pass over the root fills a five-slot
 * array. The constructor hands slots 2 to 4 (refresh container, list, text input) to the
 * superclass, binds the included title view from slot 1 and keeps the root LinearLayout from slot
 * 0. The layout declares no variables, so the dirty-flag methods only record whether the single
 * pending pass has run.
 */
package com.garvefen.mobirowinglite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.mobirowinglite.R;

public class FragmentAllCommentLayoutBindingImpl extends FragmentAllCommentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number is the slot in the bindings array where mapBindings stores the view with that
        // ID. Slots 0 and 1 have no entry here and are filled by mapBindings without one.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_comment, 3);
        sViewsWithIds.put(R.id.edit_submit, 4);
    }
    // views
    @Nullable
    private final PublicIncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public FragmentAllCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers slots 0 to 4, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // the included title layout is bound only when it is present
        Object titleView = bindings[1];
        this.mboundView0 = titleView != null ? PublicIncludeTitleBinding.bind((View) titleView) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag set in the layout that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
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
            // Returns true for every id without storing anything, because the layout has no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is the whole pass and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
