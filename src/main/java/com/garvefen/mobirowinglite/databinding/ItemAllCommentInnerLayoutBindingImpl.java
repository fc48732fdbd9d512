/*
 * Concrete binding for the inner comment reply item. The constructor maps six slots from the root,
 * passes the five reply TextViews to the superclass and keeps the root LinearLayout. With no
 * variables, the dirty flag only records whether the first binding pass is still pending.
 */
package com.garvefen.mobirowinglite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.mobirowinglite.R;

public class ItemAllCommentInnerLayoutBindingImpl extends ItemAllCommentInnerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers 1 to 5 index the bindings array; slot 0 is the root and has no entry.
        sViewsWithIds.put(R.id.text_replay_name, 1);
        sViewsWithIds.put(R.id.text_replay_content, 2);
        sViewsWithIds.put(R.id.text_replay_time, 3);
        sViewsWithIds.put(R.id.text_replay_comment, 4);
        sViewsWithIds.put(R.id.text_replay_praise, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAllCommentInnerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllCommentInnerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in alphabetical field order, so the slots are reordered:
        // 4 comment, 2 content, 1 name, 5 praise, 3 time.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
            // Accepts every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
