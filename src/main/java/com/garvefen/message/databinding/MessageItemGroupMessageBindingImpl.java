/*
 * Binding for message_item_group_message that only holds references to views; it declares no
 * variables and binds no expressions. The constructor maps the root and seven id-tagged views into
 * an eight-slot array and hands them to the base in its parameter order. It then calls
 * invalidateAll, so one rebind is pending, and that rebind only clears the dirty flag.
 */
package com.garvefen.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.message.R;

public class MessageItemGroupMessageBindingImpl extends MessageItemGroupMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are reordered in the constructor: challenge 6, content 4,
        // leftAvatar 1, rightAvatar 7, time 3, tvMessage 5, tvName 2.
        sViewsWithIds.put(R.id.left_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.challenge, 6);
        sViewsWithIds.put(R.id.right_avatar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MessageItemGroupMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageItemGroupMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag so the tag is free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
