/*
 * Concrete binding for the details row layout. It places the root and four child views into the
 * parent's fields and holds no variables or observed fields. The constructor collects the views
 * with mapBindings, records itself on the root and marks itself dirty. executeBindings later only
 * clears that mark. mDirtyFlags is the only mutable state, and it is read and written under the
 * instance lock.
 */
package com.garvefen.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;

public class CreditSettingDetailsItemAdapterBindingImpl extends CreditSettingDetailsItemAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child view id maps to its slot in the array mapBindings returns, with slot 0 being
        // the root. For example, R.id.text_des lands in bindings[3] and becomes textDes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_des, 3);
        sViewsWithIds.put(R.id.img_row, 4);
    }

    public CreditSettingDetailsItemAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreditSettingDetailsItemAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit keeps hasPendingBindings true until executeBindings runs;
                // requestRebind schedules that run.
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
        // Every variable id is accepted and nothing is stored, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
