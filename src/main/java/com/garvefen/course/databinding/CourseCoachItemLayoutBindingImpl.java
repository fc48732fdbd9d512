/*
 * Concrete binding for course_coach_item_layout that shows the bound FiltrateItemBean's name in
 * textName. The constructor maps three views and forces a first rebind. setBean stores the bean
 * and sets its dirty bit. executeBindings reads and clears mDirtyFlags under the lock, then writes
 * the name, or null, when the bean bit or the catch-all bit is set. The synchronized flag handling
 * lets setBean run while a pass is in progress without losing the update.
 */
package com.garvefen.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.course.BR;
import com.garvefen.course.R;

public class CourseCoachItemLayoutBindingImpl extends CourseCoachItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgUser needs an id lookup, in slot 2; the root and textName fill slots 0 and 1.
        sViewsWithIds.put(R.id.img_user, 2);
    }

    public CourseCoachItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for indexes 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseCoachItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor: slot 2 becomes imgUser, slot 0 the
        // root LinearLayout and slot 1 textName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and textName, the two views that are not in the id table.
        this.linearLayout.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so textName is set to null until a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit in the flag map; it passes the 0x3L mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; for any other id this returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.garvefen.course.data.response.FiltrateItemBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garvefen.course.data.response.FiltrateItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the bean bit 0x1L and keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies bean property listeners, and then the rebind is requested.
        notifyPropertyChanged(BR.bean);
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
            // Takes the snapshot and clears it in one locked step, so a concurrent setBean adds a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        // Reads the field once so the null check and getName act on the same object.
        com.garvefen.course.data.response.FiltrateItemBean bean = mBean;

        // Either flag selects the update. For example, 0x2L & 0x3L = 2, so the name is read right
        // after construction even though the bean is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanName null instead of calling getName on it.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the name into textName through the TextView adapter; null is passed straight
            // through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
