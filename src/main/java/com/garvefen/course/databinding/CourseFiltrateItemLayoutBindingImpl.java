/*
 * Binds a three-view filter item layout to two variables, an Integer count and a FiltrateItemBean,
 * and pushes their values into a rating bar and a name text view. Each setter sets one dirty bit
 * under a lock and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and updates only the views whose inputs changed. invalidateAll marks everything dirty, and
 * the constructor calls it so that the first rebind fills every view.
 */
package com.garvefen.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvefen.course.BR;
import com.garvefen.course.data.response.FiltrateItemBean;
import com.garvefen.fitnessbase.widget.CustomRatingBar;

public class CourseFiltrateItemLayoutBindingImpl extends CourseFiltrateItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CourseFiltrateItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views of the layout into an array. Both lookup
        // tables are null because the layout has no included layouts and no views found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseFiltrateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to react to. Array slot 0 is the LinearLayout, slot 1 the rating bar and slot 2
        // the text view.
        super(bindingComponent, root, 0
            , (CustomRatingBar) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.courseCustomRatingBar.setTag(null);
        this.linearBg.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x4 on its own already selects both update
                // branches in executeBindings.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id leaves both fields untouched and returns false, so a caller can
        // tell that this layout does not declare that variable.
        if (BR.selectCount == variableId) {
            setSelectCount((Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((FiltrateItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectCount(@Nullable Integer SelectCount) {
        this.mSelectCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectCount);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable FiltrateItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // The snapshot and reset happen under the lock, so a setter that runs during the
            // update re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectCount = mSelectCount;
        FiltrateItemBean bean = mBean;
        int selectCountUnboxed = 0;
        String beanName = null;
        // selectCount (0x1) or invalidate all (0x4)
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null count into 0, so a null selectCount shows as zero on the
            // rating bar.
            selectCountUnboxed = safeUnbox(selectCount);
        }
        // bean (0x2) or invalidate all (0x4)
        if ((dirtyFlags & 0x6L) != 0 && bean != null) {
            beanName = bean.getName();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.courseCustomRatingBar.setSelectedNumber(selectCountUnboxed);
            // The same count drives both the selected number and the total number of the rating
            // bar.
            this.courseCustomRatingBar.setStartTotalNumber(selectCountUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textName, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectCount
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
