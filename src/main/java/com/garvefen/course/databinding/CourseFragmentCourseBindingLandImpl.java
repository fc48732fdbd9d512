/*
 * Connects another layout of the course screen, whose root is a SwipeRefreshLayout, to the same
 * superclass fields that CourseFragmentCourseBindingImpl fills. It follows the same path: a static
 * id table assigns slots, mapBindings fills 19 slots, and the private constructor passes each slot
 * to the superclass, with null for the many views this layout lacks. One slot holds an included
 * layout, which is wrapped in its own CourseRadioTitleLayoutBinding. The dirty-flag cycle matches
 * the other class, with no variables or expressions.
 */
package com.garvefen.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class CourseFragmentCourseBindingLandImpl extends CourseFragmentCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2: slot 0 (the root SwipeRefreshLayout) and slot 1 (the LinearLayout kept
        // in mboundView1) are located by their tags, not by id.
        sViewsWithIds.put(com.garvefen.course.R.id.radio_group_parent, 2);
        sViewsWithIds.put(com.garvefen.course.R.id.coordinator_layout, 3);
        sViewsWithIds.put(com.garvefen.course.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.garvefen.course.R.id.ctl, 5);
        sViewsWithIds.put(com.garvefen.course.R.id.linear_collapsing_layout, 6);
        sViewsWithIds.put(com.garvefen.course.R.id.container, 7);
        sViewsWithIds.put(com.garvefen.course.R.id.bannerRecyclerView, 8);
        sViewsWithIds.put(com.garvefen.course.R.id.text_course, 9);
        sViewsWithIds.put(com.garvefen.course.R.id.recycle_date, 10);
        sViewsWithIds.put(com.garvefen.course.R.id.recycle_course, 11);
        sViewsWithIds.put(com.garvefen.course.R.id.linear_radio, 12);
        sViewsWithIds.put(com.garvefen.course.R.id.radio_group_course, 13);
        sViewsWithIds.put(com.garvefen.course.R.id.radio_time, 14);
        sViewsWithIds.put(com.garvefen.course.R.id.radio_hot, 15);
        sViewsWithIds.put(com.garvefen.course.R.id.text_filtrate, 16);
        sViewsWithIds.put(com.garvefen.course.R.id.text_count_condition, 17);
        sViewsWithIds.put(com.garvefen.course.R.id.recycle_live_course, 18);
    }
    /**
     * Inner LinearLayout from slot 1, held here so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Asks for 19 slots, indices 0 to 18, the highest being recycle_live_course at 18.
     */
    public CourseFragmentCourseBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CourseFragmentCourseBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, slot 0, is passed as the SwipeRefreshLayout argument. Slot 2
        // (radio_group_parent) is wrapped through CourseRadioTitleLayoutBinding.bind only when
        // that view exists, and the argument is null otherwise. Every cast must match the view
        // type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[12]
            , null
            , null
            , null
            , (android.widget.RadioGroup) bindings[13]
            , bindings[2] != null ? com.garvefen.course.databinding.CourseRadioTitleLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // swipeRefreshLayout is the superclass field set from slot 0; its tag is cleared like
        // mboundView1's because both views were found by tag.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind only after all fields and tags are in place.
        invalidateAll();
    }

    /**
     * Bit 1 is the only dirty bit this layout sets; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction, when all bits start set, until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so nothing is stored, and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was given 0 as the count of observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
