/*
 * Concrete binding for the practice banner layout. The constructor maps the inflated hierarchy
 * into an array of views, hands each slot to the parent's fields, and tags the root so the binding
 * can be found again. The layout has no variables or observable fields. The dirty-flag methods
 * therefore only track whether a rebind is pending, and executeBindings has nothing to write to
 * the views.
 */
package com.garvefen.sport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.R;

public class SportPracticeBannerLayoutBindingImpl extends SportPracticeBannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry here. For example, text_title maps to 3, so bindings[3] becomes the textTitle
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_favorite, 4);
        sViewsWithIds.put(R.id.text_distance, 5);
        sViewsWithIds.put(R.id.linear_level, 6);
        sViewsWithIds.put(R.id.custom_rating_bar, 7);
        sViewsWithIds.put(R.id.text_strong, 8);
        sViewsWithIds.put(R.id.frame_layout, 9);
        sViewsWithIds.put(R.id.text_origin, 10);
        sViewsWithIds.put(R.id.custom_oval_rect_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportPracticeBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven mapped ids at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SportPracticeBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers: slot 11
        // (custom_oval_rect_view) goes second and slot 3 (text_title) goes last. The 0 means there
        // are no observable fields.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (com.garvefen.sport.ui.main.customview.CustomOvalRectView) bindings[11], (com.garvefen.fitnessbase.widget.CustomRatingBar) bindings[7], (android.widget.FrameLayout) bindings[9], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root, so later lookups
        // of the binding for that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, which overwrites the all-ones
        // initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use and stands for a full rebind; with no variables there
            // are no other bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which invalidateAll sets and executeBindings clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to, and false
        // requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since there are no expressions to evaluate; after this runs,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
