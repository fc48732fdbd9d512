/*
 * Concrete data binding for the normal ranking-item layout. mapBindings gathers seven views into
 * slots 0 to 6, the private constructor casts them into the base class's fields, and the sole
 * binding step passes textPaiming to UIExtKt.typeface with true. The root ConstraintLayout sits in
 * slot 0 and textPaiming in slot 1; both are found through binding tags, while the other five are
 * listed by id. One dirty bit, set by invalidateAll and cleared in executeBindings, makes that
 * step run once per invalidation.
 */
package com.garvefen.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.fitnessbase.ext.UIExtKt;
import com.garvefen.user.R;

public class UserPaihangNormalItemLayoutBindingImpl extends UserPaihangNormalItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_layout, 2);
        sViewsWithIds.put(R.id.img_paiming, 3);
        sViewsWithIds.put(R.id.img_user, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.text_distance, 6);
    }

    /**
     * -1 marks every bit dirty from the start, so hasPendingBindings returns true before any
     * binding has run.
     */
    private long mDirtyFlags = -1L;

    public UserPaihangNormalItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the slot count, one more than the highest index (6) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserPaihangNormalItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order follows the base constructor: slot 0 is the root, slot 3 imgPaiming, slot
        // 4 imgUser, and so on. A view of a mismatched class throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        // Removes the binding tags mapBindings used to find these two views.
        this.constraintLayout.setTag(null);
        this.textPaiming.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a concurrent invalidateAll is either
            // seen now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit invalidateAll sets. After it runs, 0x1 & 0x1 is non-zero and the
        // typeface call runs.
        if ((dirtyFlags & 0x1L) != 0) {
            com.garvefen.fitnessbase.ext.UIExtKt.typeface(this.textPaiming, true);
        }
    }
}
