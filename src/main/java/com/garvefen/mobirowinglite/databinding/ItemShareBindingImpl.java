/*
 * Concrete binding for item_share that maps views into fixed array slots and, on each rebind after
 * an invalidation, rounds articleTag through UIExtKt.radius. mapBindings walks the view tree once
 * and fills a 16-slot array, using sViewsWithIds to map ids to slots. The private constructor then
 * hands those slots to the superclass in its parameter order. No variables or observable fields
 * exist, so mDirtyFlags carries a single meaningful bit. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it under the object lock before applying the radius.
 */
package com.garvefen.mobirowinglite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.fitnessbase.ext.UIExtKt;
import com.garvefen.mobirowinglite.R;

public class ItemShareBindingImpl extends ItemShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.iv_mark, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.article, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.va, 8);
        sViewsWithIds.put(R.id.views, 9);
        sViewsWithIds.put(R.id.praises, 10);
        sViewsWithIds.put(R.id.article_title, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.kb_avatar, 13);
        sViewsWithIds.put(R.id.author, 14);
        sViewsWithIds.put(R.id.label, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed here is the array size. It must exceed the largest slot index in
        // sViewsWithIds, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning nothing observable is tracked. Each index must
        // agree with sViewsWithIds; for example, article comes from slot 6 because R.id.article
        // maps to 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ViewAnimator) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag that let mapBindings find articleTag, so later code sees a plain
        // untagged view.
        this.articleTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same view
        // return it.
        setRootTag(root);
        // Schedules the first executeBindings so the radius is applied even if no caller ever asks
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is read by executeBindings, so setting just that bit is enough to
                // force the radius step.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked or stored; every call reports success and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. An invalidateAll arriving after the
        // copy sets the bit again and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Runs once per invalidation because the bit was cleared above; the value 2 is
                // passed to UIExtKt.radius as given.
                UIExtKt.radius(this.articleTag, 2);
        }
    }
}
