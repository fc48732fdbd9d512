/*
 * Concrete binding for course_person_msg_layout that fills the inherited view fields from a single
 * scan of the view tree. The static table maps each view ID to a slot in an array filled by
 * mapBindings. The constructor casts each slot to its field type, tags the root and marks the
 * binding dirty. The binding has no variables and no observable fields, so executeBindings only
 * clears the dirty flag, and hasPendingBindings reads that flag under the same lock.
 */
package com.garvefen.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

public class CoursePersonMsgLayoutBindingImpl extends CoursePersonMsgLayoutBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array; slot 0 is kept for the root, so the numbers
     * run from 1 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.text_days, 4);
        sViewsWithIds.put(R.id.text_hours, 5);
        sViewsWithIds.put(R.id.text_hours_unit, 6);
        sViewsWithIds.put(R.id.text_day_des, 7);
        sViewsWithIds.put(R.id.text_hour_des, 8);
        sViewsWithIds.put(R.id.text_times, 9);
        sViewsWithIds.put(R.id.text_calors, 10);
        sViewsWithIds.put(R.id.text_calors_unit, 11);
        sViewsWithIds.put(R.id.text_time_des, 12);
        sViewsWithIds.put(R.id.text_calors_des, 13);
        sViewsWithIds.put(R.id.linear_concern, 14);
        sViewsWithIds.put(R.id.img_concern, 15);
        sViewsWithIds.put(R.id.text_concern, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CoursePersonMsgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 17 slots, which is the root plus the 16 IDs in the table, and mapBindings fills
        // each one by walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CoursePersonMsgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and then takes the slots in the order the superclass constructor
        // expects. For example, imgClose is read from bindings[2] because img_close was put as 2,
        // and imgUser from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit, since nothing else is tracked; it is written
                // under the lock because executeBindings clears it from another call.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued; the value is read under the same
            // lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
