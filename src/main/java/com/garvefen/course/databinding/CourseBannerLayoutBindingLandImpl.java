/*
 * Second concrete binding for course_banner_layout with the same behavior as
 * CourseBannerLayoutBindingImpl: it fills all twelve view fields and updates only textTitle from
 * the bound Banner. Construction maps the tree once and then forces a full rebind. setData and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them and refreshes the title. Every access to mDirtyFlags holds the
 * instance lock, so setters on other threads cannot clear pending work.
 */
package com.garvefen.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.BR;
import com.garvefen.course.R;

public class CourseBannerLayoutBindingLandImpl extends CourseBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for the child views, matching the casts in the private constructor. The
        // root and textTitle keep slots 0 and 1 and are not in this table.
        sViewsWithIds.put(R.id.img_course, 2);
        sViewsWithIds.put(R.id.linear_status, 3);
        sViewsWithIds.put(R.id.img_status, 4);
        sViewsWithIds.put(R.id.text_states, 5);
        sViewsWithIds.put(R.id.text_audience, 6);
        sViewsWithIds.put(R.id.img_device, 7);
        sViewsWithIds.put(R.id.text_device, 8);
        sViewsWithIds.put(R.id.frame_layout, 9);
        sViewsWithIds.put(R.id.text_coach, 10);
        sViewsWithIds.put(R.id.custom_oval_rect_view, 11);
    }

    public CourseBannerLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-element array, leaving null any slot whose
        // view it did not find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseBannerLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textTitle and slot 0 the root FrameLayout; the remaining slots follow the
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.garvefen.course.ui.main.customView.CustomOvalRectView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two views located without ids so that these tags are empty after
        // setup.
        this.constraintLayout.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Rebind requested in the constructor so the views reflect mData, which is null at this
        // point, as soon as bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2L; after that, mDirtyFlags & 0x3L is nonzero, so the title path
                // in executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value held
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the generic variable id to the typed setter; an id other than BR.data leaves
        // state unchanged and returns false.
        if (BR.data == variableId) {
            setData((com.garvefen.course.data.response.Banner) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.garvefen.course.data.response.Banner Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1L, which the flag map assigns to data, without clearing other pending
            // bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property before the rebind is queued.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared together inside one synchronized block, so no bit
            // set by a concurrent setter falls between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.garvefen.course.data.response.Banner data = mData;

        // The title is read only when the data bit or the catch-all bit is set. With flags 0, both
        // checks are skipped and textTitle keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {



                // Guards the read so that a null Banner yields a null title rather than an
                // exception.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the title into textTitle; a null title is passed through to the adapter as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
