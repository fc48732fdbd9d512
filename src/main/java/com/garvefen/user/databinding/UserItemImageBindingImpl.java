/*
 * Concrete binding for the image item layout, which has no bound variables, so its data-binding
 * work is only tracking a dirty flag. Views are mapped by id into three slots: the root in 0, pick
 * in 1 and remove in 2. invalidateAll sets the flag and requests a rebind. executeBindings clears
 * the flag without touching any view.
 */
package com.garvefen.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;

public class UserItemImageBindingImpl extends UserItemImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indices the private constructor reads from the mapped
        // array.
        sViewsWithIds.put(R.id.pick, 1);
        sViewsWithIds.put(R.id.remove, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * State for holding dirty flags.
     */
    private long mDirtyFlags = -1;

    public UserItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root, leaving it free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Clearing the flags is the entire binding pass, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
}
