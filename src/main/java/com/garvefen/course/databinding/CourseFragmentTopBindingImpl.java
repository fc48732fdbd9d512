/*
 * Implements the top bar binding: it maps the layout's views into an array, passes them to the
 * base constructor, and tracks changed variables in a bit mask. Each setter stores its value, sets
 * its bit and requests a rebind. executeBindings later copies and clears the mask under the same
 * lock, then updates only the views whose bit or the invalidate-all bit is set. The avatar gets
 * the head image path through UIExtKt.headImgPath, and the name view gets the nickname text.
 */
package com.garvefen.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.BR;
import com.garvefen.course.R;

public class CourseFragmentTopBindingImpl extends CourseFragmentTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have IDs but no binding expression, and each ID maps to the array slot
        // mapBindings fills. Slots 0, 1 and 2 (root, name, avatar) are found by view tags instead,
        // which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.bluetooth, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.msg_view, 5);
        sViewsWithIds.put(R.id.bm_group, 6);
        sViewsWithIds.put(R.id.settings, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseFragmentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 through 7, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseFragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, because both variables are plain strings and onFieldChange
        // watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.garvefen.fitnessbase.view.custom.CustomBluetoothLeStatusView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags that marked these views for mapBindings are not needed once the array is built,
        // so they are cleared.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // setRootTag stores this binding on the root view so the view can be linked back to its
        // binding.
        setRootTag(root);
        // Forces the first executeBindings to push both variables even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside both masks tested in
                // executeBindings (0x5 and 0x6), so both views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
        // BR IDs route the untyped variable setter to the typed setters; a value that is not a
        // String throws ClassCastException.
        if (BR.headImgPath == variableId) {
            setHeadImgPath((java.lang.String) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            // Unknown IDs are ignored, and the method reports this by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadImgPath(@Nullable java.lang.String HeadImgPath) {
        this.mHeadImgPath = HeadImgPath;
        synchronized(this) {
            // Bit 0x1 marks the head image path dirty; the avatar changes only on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before scheduling the view update.
        notifyPropertyChanged(BR.headImgPath);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headImgPath = mHeadImgPath;
        java.lang.String nickname = mNickname;
        // Example: after only setNickname, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the avatar is
        // skipped, while 0x2 & 0x6 is nonzero and the name updates.
        if ((dirtyFlags & 0x5L) != 0) {
            com.garvefen.fitnessbase.ext.UIExtKt.headImgPath(this.avatar, headImgPath);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nickname);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headImgPath
        flag 1 (0x2L): nickname
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
