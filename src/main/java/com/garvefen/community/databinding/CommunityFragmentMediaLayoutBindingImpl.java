/*
 * Ties the media layout's views to the fields of its parent binding class. Sixteen view IDs map to
 * indexes 1 to 16 of a 17-slot array that mapBindings fills from the root, and slot 0 holds the
 * SwipeRefreshLayout. The constructor passes all seventeen slots to the parent in its parameter
 * order. The layout has no variables or observed fields, so the only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings under this object's lock.
 */
package com.garvefen.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.community.R;

public class CommunityFragmentMediaLayoutBindingImpl extends CommunityFragmentMediaLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indexes do not follow the parent's parameter order; the constructor reorders them,
        // for example slot 15 (recycler_guest) is passed before slot 12 (recycler_infield).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.frame_daily, 3);
        sViewsWithIds.put(R.id.image_daily_big_icon, 4);
        sViewsWithIds.put(R.id.linear_daily, 5);
        sViewsWithIds.put(R.id.text_daily_time, 6);
        sViewsWithIds.put(R.id.text_daily_week, 7);
        sViewsWithIds.put(R.id.text_daily_suitable, 8);
        sViewsWithIds.put(R.id.text_daily_taboo, 9);
        sViewsWithIds.put(R.id.relative_infield_more, 10);
        sViewsWithIds.put(R.id.image_infield, 11);
        sViewsWithIds.put(R.id.recycler_infield, 12);
        sViewsWithIds.put(R.id.relative_guest_more, 13);
        sViewsWithIds.put(R.id.image_guest, 14);
        sViewsWithIds.put(R.id.recycler_guest, 15);
        sViewsWithIds.put(R.id.recycler_release_hall, 16);
    }

    public CommunityFragmentMediaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest index, 16, leaving slot 0 for the root view, which has
        // no entry in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentMediaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.youth.banner.indicator.CircleIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears swipeRefresh's tag before setRootTag attaches this binding to root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; executeBindings later resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones initial value with 1; after
                // construction only 1 or 0 is stored.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gets true and the value is dropped, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flag is the whole pass; views
            // change only through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
