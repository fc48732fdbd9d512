/*
 * Concrete binding for home_template_fragment whose root is a CoordinatorLayout; it finds its
 * views once and keeps a dirty-flag word. mapBindings fills six slots, with the root at 0 and the
 * five ids at 1 to 5. The private constructor casts those slots into the superclass fields. With
 * no variable stored and no field observed, executeBindings just clears the flags that
 * invalidateAll set.
 */
package com.garvefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;

public class HomeTemplateFragmentBindingImpl extends HomeTemplateFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.recycler_view maps to slot 5, which is cast to RecyclerView and passed
        // fourth to the superclass, which stores it in recyclerView.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.need_what, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public HomeTemplateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is root slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeTemplateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // A root of any type other than CoordinatorLayout throws ClassCastException at this cast.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Accepts any variableId and value, stores nothing, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given a local field count of 0, so no field is
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
