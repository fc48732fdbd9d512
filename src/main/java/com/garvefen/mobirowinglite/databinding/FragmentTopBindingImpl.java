/*
 * Concrete binding for the top fragment layout. It maps nine view slots from the root and tracks
 * in a bit mask which of its two string variables changed. On executeBindings it pushes only the
 * changed values to the avatar image and the name text. Setters store the value, set their bit
 * under the instance lock, notify property listeners and request a rebind. executeBindings
 * snapshots and clears the mask under the same lock, then applies the values outside it.
 * invalidateAll sets a separate bit that makes both views update.
 */
package com.garvefen.mobirowinglite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvefen.fitnessbase.ext.UIExtKt;
import com.garvefen.mobirowinglite.R;

public class FragmentTopBindingImpl extends FragmentTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are assigned by ID here. Slot 0 (root), slot 1 (name) and slot 2 (avatar)
        // have no entry and are filled by mapBindings without one.
        sViewsWithIds.put(R.id.bluetooth, 3);
        sViewsWithIds.put(R.id.ping, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.msg_view, 6);
        sViewsWithIds.put(R.id.bm_group, 7);
        sViewsWithIds.put(R.id.settings, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (Group) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (ImageView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find the avatar, root and name views.
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is outside both variable bits but is included in both masks in
                // executeBindings, so a full invalidate refreshes the avatar and the name
                // together.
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

    // variable ids: 6 is headImgPath, 10 is nickname
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // A value that is neither a String nor null throws ClassCastException here.
            setHeadImgPath((String) variable);
        }
        else if (10 == variableId) {
            setNickname((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadImgPath(@Nullable String HeadImgPath) {
        this.mHeadImgPath = HeadImgPath;
        synchronized(this) {
            // Bits are OR-ed in, so several setter calls before a pass collect into one update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change through property id 6 before the views are rebound.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under one lock, so a setter call after this point sets
            // its bit again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        String headImgPath = mHeadImgPath;
        String nickname = mNickname;

        // 0x5 means headImgPath or a full invalidate. After only setNickname the flags are 0x2:
        // 0x2 & 0x5 is 0, so the avatar is left alone, and 0x2 & 0x6 is 2, so the name is set.
        if ((dirtyFlags & 0x5L) != 0) {
            UIExtKt.headImgPath(this.avatar, headImgPath);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.name, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headImgPath
        flag 1 (0x2L): nickname
    flag mapping end*/
}
