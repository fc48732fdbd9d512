/*
 * Concrete binding for home_template that locates fourteen views once, stores a list of
 * TrainingPlanTemplate on request, and tracks pending rebinds in a dirty-flag word. The public
 * constructor has mapBindings fill the slot array from sViewsWithIds. The private constructor then
 * casts each slot to the type and position the superclass expects, and invalidateAll sets a flag
 * and requests a rebind. setVariable routes BR.item to setItem, and executeBindings only clears
 * the flags, so views are not updated from the list here.
 */
package com.garvefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvefen.home.BR;
import com.garvefen.home.R;

public class HomeTemplateBindingImpl extends HomeTemplateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids here, from week at 1 to rest_or_random at 13, but the
        // superclass takes the views in a different order. For example, add sits in slot 12 yet is
        // passed as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week, 1);
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.first_remove, 3);
        sViewsWithIds.put(R.id.first_title, 4);
        sViewsWithIds.put(R.id.first_name, 5);
        sViewsWithIds.put(R.id.first_group, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.second_remove, 8);
        sViewsWithIds.put(R.id.second_title, 9);
        sViewsWithIds.put(R.id.second_name, 10);
        sViewsWithIds.put(R.id.second_group, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.rest_or_random, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 14 is root slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag(root) records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, where the other bindings use 0x1. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // A value that is not a List throws ClassCastException at this cast. Element types are
            // not checked, so a list of other objects gets through and fails only when an element
            // is read as TrainingPlanTemplate.
            setItem((java.util.List<com.garvefen.home.data.response.TrainingPlanTemplate>) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(java.util.List<com.garvefen.home.data.response.TrainingPlanTemplate> item) {
        // Stores the reference only. The dirty flags stay as they are and no rebind is requested.
        this.mItem = item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so this handles no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock that invalidateAll and hasPendingBindings also take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
