/*
 * Builds the binding for the default course_live_filtrate_item_layout, where all seven child views
 * and the root are mapped. The constructor sizes the array at eight, casts each slot to the
 * parent's field type and marks the binding dirty. The dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.garvefen.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

/**
 * Concrete binding for course_live_filtrate_item_layout. With no variables or expressions, a binding pass only
 * clears the dirty flag.
 */
public class CourseLiveFiltrateItemLayoutBindingImpl extends CourseLiveFiltrateItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The series list gets slot 1 here; the landscape variant has no such id, so its slot
        // numbers start with recycle_view_01.
        sViewsWithIds.put(R.id.course_series_filter_recycler_view, 1);
        sViewsWithIds.put(R.id.recycle_view_01, 2);
        sViewsWithIds.put(R.id.recycle_view_02, 3);
        sViewsWithIds.put(R.id.recycle_view_03, 4);
        sViewsWithIds.put(R.id.recycle_view_04, 5);
        sViewsWithIds.put(R.id.text_chongzhi, 6);
        sViewsWithIds.put(R.id.text_sure, 7);
    }

    public CourseLiveFiltrateItemLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseLiveFiltrateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] comes before bindings[0] because the parent's first parameter is the series
        // list and its second the root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's layout tag after mapping.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 0x1 and queues a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is accepted and nothing is stored.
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
