/*
 * Ties the infield detail layout's views to the fields of its parent binding class. A static table
 * maps ten view IDs to indexes 3 to 12 of a 13-slot array that mapBindings fills from the root
 * view, and the private constructor hands those slots to the parent. The layout declares no
 * variables, so the only state is mDirtyFlags: invalidateAll sets it and executeBindings clears
 * it, both under this object's lock.
 */
package com.garvefen.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.community.R;

public class CommunityFragmentInfieldDetailLayoutBindingImpl extends CommunityFragmentInfieldDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its index in the bindings array; indexes 0 to 2 are read
        // in the constructor but have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_infield_avatar, 3);
        sViewsWithIds.put(R.id.text_infield_title, 4);
        sViewsWithIds.put(R.id.text_infield_introduction, 5);
        sViewsWithIds.put(R.id.text_article_count, 6);
        sViewsWithIds.put(R.id.text_article_count_txt, 7);
        sViewsWithIds.put(R.id.text_like_count_txt, 8);
        sViewsWithIds.put(R.id.text_like_count, 9);
        sViewsWithIds.put(R.id.text_read_count, 10);
        sViewsWithIds.put(R.id.text_article_read_txt, 11);
        sViewsWithIds.put(R.id.recycler_infield, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.garvefen.base.databinding.PublicIncludeTitleBinding mboundView1;

    public CommunityFragmentInfieldDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for each index from 0 to 12 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentInfieldDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 1 is kept privately as a LinearLayout, while slot 0 goes to the parent as
        // swipeRefresh.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Slot 2 holds the included title layout's view; when it is absent the field stays null,
        // which is why it is marked Nullable.
        this.mboundView1 = bindings[2] != null ? com.garvefen.base.databinding.PublicIncludeTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.swipeRefresh.setTag(null);
        // The tags are cleared first, then setRootTag attaches this binding to root.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only 1 or 0 is stored, so a single bit carries the whole
                // dirty state.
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
        // No variable is declared, so every variableId gets true and the value is not kept.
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
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
