/*
 * Concrete binding for the task-center item. A static table maps 12 view IDs to slots 1 to 12, and
 * mapBindings fills a 13-slot array whose slot 0 is the root. The private constructor casts each
 * slot into the matching parent field. No variables or observed fields exist, so the dirty flag is
 * the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it without touching any view.
 */
package com.garvefen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;

public class HomeMultiitemTaskCenterBindingImpl extends HomeMultiitemTaskCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array and must match the casts in the private
        // constructor; for example, tv_task_center_title goes to slot 1, which becomes
        // tvTaskCenterTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_center_title, 1);
        sViewsWithIds.put(R.id.lottie_icon, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_subtitle_one, 6);
        sViewsWithIds.put(R.id.tv_subtitle_color, 7);
        sViewsWithIds.put(R.id.tv_complete, 8);
        sViewsWithIds.put(R.id.iv_integral, 9);
        sViewsWithIds.put(R.id.tv_integral, 10);
        sViewsWithIds.put(R.id.iv_water, 11);
        sViewsWithIds.put(R.id.tv_water, 12);
    }

    public HomeMultiitemTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed: the root at slot 0 plus the 12 IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeMultiitemTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, consistent with onFieldChange reporting no change for any field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, exposed as item. Its tag is cleared, then
        // setRootTag stores this binding on the root so the view can later be mapped back to it.
        this.item.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; it marks the binding dirty and schedules a rebind so
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 overwrites the all-ones initial value; any nonzero value makes
                // hasPendingBindings return true.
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
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since there are no binding expressions;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
