/*
 * Concrete binding for the grandstand detail layout. It maps each view into a numbered slot and
 * hands the slots to the base class fields. The public constructor runs mapBindings over 13 slots
 * using the id table; the private constructor then casts each slot, clears view tags, wraps the
 * included title view and marks the binding dirty. With no variables and no observed fields, a
 * rebind only clears the dirty flag.
 */
package com.garvefen.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.community.R;

public class CommunityGrandstandDetailLayoutBindingImpl extends CommunityGrandstandDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_grand_avatar, 3);
        sViewsWithIds.put(R.id.text_grand_title, 4);
        sViewsWithIds.put(R.id.text_grand_introduction, 5);
        sViewsWithIds.put(R.id.text_article_count, 6);
        sViewsWithIds.put(R.id.text_article_count_txt, 7);
        sViewsWithIds.put(R.id.text_like_count_txt, 8);
        sViewsWithIds.put(R.id.text_like_count, 9);
        sViewsWithIds.put(R.id.text_read_count, 10);
        sViewsWithIds.put(R.id.text_article_read_txt, 11);
        sViewsWithIds.put(R.id.recycler_grandstand, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    @Nullable
    private final com.garvefen.base.databinding.PublicIncludeTitleBinding boundTitleBinding;

    public CommunityGrandstandDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommunityGrandstandDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        // Slot 2 may be null, in which case the title binding stays null instead of failing.
        this.boundTitleBinding = bindings[2] != null ? com.garvefen.base.databinding.PublicIncludeTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.swipeRefresh.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the instance lock, the same lock hasPendingBindings and
        // executeBindings take, so reads and writes of the flag never interleave across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so there are no observed fields and
        // this hook never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so running the bindings only clears the
            // dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
