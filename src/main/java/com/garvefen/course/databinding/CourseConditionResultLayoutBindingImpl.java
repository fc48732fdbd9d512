/*
 * Wraps an inflated course_condition_result_layout tree in a binding whose only state is a dirty
 * flag. The public constructor maps the tree into five slots, passes them to the parent's view
 * fields and marks the binding dirty. After that, invalidateAll sets the flag and asks for a
 * rebind, executeBindings resets it, and hasPendingBindings reports whether it is set, each
 * touching the flag under the instance lock.
 */
package com.garvefen.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

/**
 * Concrete binding for course_condition_result_layout. With no variables or expressions, a binding pass only
 * clears the dirty flag.
 */
public class CourseConditionResultLayoutBindingImpl extends CourseConditionResultLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 holds the root, so
        // these take slots 1 to 4 and the constructor's casts depend on that order.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.text_choice, 2);
        sViewsWithIds.put(R.id.text_count, 3);
        sViewsWithIds.put(R.id.text_percent, 4);
    }

    public CourseConditionResultLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseConditionResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag ends as 0x1 rather than all ones, and a
        // first rebind is queued.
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
        // Returns true for any id without storing the value.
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
