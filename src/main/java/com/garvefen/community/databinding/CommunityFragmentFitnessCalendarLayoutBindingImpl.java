/*
 * Concrete calendar binding: the constructor walks the inflated tree once with mapBindings, which
 * fills a 19-slot array using the index assigned to each view ID in sViewsWithIds, then hands
 * those views to the superclass. The layout declares no variables and no observables, so
 * executeBindings only clears the dirty flag and never writes to a view. invalidateAll sets the
 * single flag bit and asks for a rebind, and hasPendingBindings reports whether that bit is still
 * set. Every read and write of mDirtyFlags happens inside a lock on the instance.
 */
package com.garvefen.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.community.R;

@SuppressWarnings("unchecked")
public class CommunityFragmentFitnessCalendarLayoutBindingImpl extends CommunityFragmentFitnessCalendarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, from 2 to 18; slots 0 and 1 belong
        // to the root LinearLayout and the included title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_calendar, 2);
        sViewsWithIds.put(R.id.constraint_bg, 3);
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.constraint_date, 5);
        sViewsWithIds.put(R.id.text_date_day, 6);
        sViewsWithIds.put(R.id.text_date_year_month, 7);
        sViewsWithIds.put(R.id.image_suit, 8);
        sViewsWithIds.put(R.id.text_card_suit, 9);
        sViewsWithIds.put(R.id.image_taboo, 10);
        sViewsWithIds.put(R.id.text_card_taboo, 11);
        sViewsWithIds.put(R.id.image_phone, 12);
        sViewsWithIds.put(R.id.view_avatar_bg, 13);
        sViewsWithIds.put(R.id.image_avatar, 14);
        sViewsWithIds.put(R.id.text_name, 15);
        sViewsWithIds.put(R.id.image_mobi_logo, 16);
        sViewsWithIds.put(R.id.text_tip, 17);
        sViewsWithIds.put(R.id.image_qr_code, 18);
    }
    // views
    @Nullable
    private final com.garvefen.base.databinding.PublicIncludeTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public CommunityFragmentFitnessCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slot 0 for the root, slot 1 for the include, and the 17 entries of
        // sViewsWithIds in slots 2 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentFitnessCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its ID was mapped to; for example constraintBg reads slot 3
        // because constraint_bg was put at 3, and imageAvatar reads slot 14.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[13]
            );
        Object oldmboundView0 = bindings[1];
        // The include is optional: when slot 1 is null, mboundView0 stays null instead of failing.
        this.mboundView0 = (oldmboundView0 != null) ? com.garvefen.base.databinding.PublicIncludeTitleBinding.bind((android.view.View)oldmboundView0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag since there are no variables; assigning it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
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
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
