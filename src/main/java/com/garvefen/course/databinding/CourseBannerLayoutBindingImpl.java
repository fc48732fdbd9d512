/*
 * Concrete binding for course_banner_layout: it finds the layout's views once and copies the
 * Banner's title into textTitle. The public constructor maps the view tree into a twelve-slot
 * array, hands the slots to the parent constructor and marks everything dirty. setData records the
 * new Banner and sets its dirty bit. executeBindings serves each rebind request: it reads and
 * clears mDirtyFlags under the object lock, then reads the title from the current Banner.
 * mDirtyFlags is the only state that the setters and the rebinding pass share.
 */
package com.garvefen.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.BR;
import com.garvefen.course.R;

public class CourseBannerLayoutBindingImpl extends CourseBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots. Slots 0 (the root) and 1 (textTitle) are not listed, and
        // the constructor clears the tags of exactly those two views.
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

    public CourseBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 through 11 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is consistent with onFieldChange
        // always returning false. Each cast assumes its slot holds the view type that the layout
        // declares.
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
        // Resets the tags on the root and textTitle after the views have been mapped, so later
        // code finds them empty.
        this.constraintLayout.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so the first pass writes textTitle even before setData runs;
        // with mData still null, the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2L is the catch-all bit in the flag map, and
                // executeBindings treats it like a data change because it masks with 0x3L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false so the caller knows
        // nothing was set.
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
            // The OR keeps any pending 0x2L from invalidateAll, so one pass serves both reasons.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then zeroing under the lock means a setData that runs during this pass
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        // Reads mData once so the null check and the title read see the same Banner.
        com.garvefen.course.data.response.Banner data = mData;

        // Either bit triggers the read. For example, after setData the flags are 0x1L, and 0x1L &
        // 0x3L = 1, so the title is read; a null Banner leaves dataTitle null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes the title, or null, into textTitle through the standard TextView adapter.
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
