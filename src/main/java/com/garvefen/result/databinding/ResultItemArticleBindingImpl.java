/*
 * Implements the article item binding: it maps the layout into fourteen slots and renders one
 * SecondResponse as a title plus two cards taken from list positions 0 and 1. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock, reads the title and up to two list entries, builds the viewed-count strings and
 * writes seven TextViews. Slots 8 to 13 are found by id and passed to the parent untouched; slots
 * 0 to 7 carry binding tags, which the constructor clears.
 */
package com.garvefen.result.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.BR;
import com.garvefen.result.R;

public class ResultItemArticleBindingImpl extends ResultItemArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first, 8);
        sViewsWithIds.put(R.id.first_bottom, 9);
        sViewsWithIds.put(R.id.first_praise, 10);
        sViewsWithIds.put(R.id.second, 11);
        sViewsWithIds.put(R.id.second_bottom, 12);
        // Each id listed here belongs to a view the bindings never write to; the views that are
        // written have no entry and are found by tag instead.
        sViewsWithIds.put(R.id.second_praise, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    public ResultItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: indices 0 to 13 cover the root, the seven bound TextViews and the
        // six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ResultItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 go to the parent as firstPraisedCount and secondPraisedCount, and slot 1
        // as title; the other tagged slots stay private to this class.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.firstPraisedCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.secondPraisedCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Guarantees a first full pass, so before any item is set the cards show null text and
        // viewed counts of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id returns false, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garvefen.result.data.response.SecondResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvefen.result.data.response.SecondResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields; updates arrive only through setItem
        // or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setItem arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvefen.result.data.response.SecondResponse item = mItem;
        java.lang.String stringValueOfItemListGetViewedCountInt = null;
        java.lang.String itemTitle = null;
        java.util.List<com.garvefen.result.data.response.SecondResponse.Item> itemList = null;
        java.lang.String itemListGetPraisedCount1 = null;
        java.lang.String itemListGetViewedCountItemListGetViewedCountJavaLangStringList0ItemListGetTitleIntViewedCountString = null;
        java.lang.String itemListGetTitle0 = null;
        int itemListGetViewedCount = 0;
        com.garvefen.result.data.response.SecondResponse.Item itemListGet1 = null;
        int itemListGet1ViewedCount = 0;
        com.garvefen.result.data.response.SecondResponse.Item itemListGet0 = null;
        java.lang.String itemListGet1PraisedCount = null;
        java.lang.String itemListGet1Title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both title and list null, and the null carries through to the
                // texts below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.list
                    itemList = item.getList();
                }


                if (itemList != null) {
                    // read ViewDataBinding.getFromList(item.list, 1)
                    itemListGet1 = androidx.databinding.ViewDataBinding.getFromList(itemList, 1);
                    // read ViewDataBinding.getFromList(item.list, 0)
                    itemListGet0 = androidx.databinding.ViewDataBinding.getFromList(itemList, 0);
                }


                // When an entry is missing the defaults stay: its strings remain null and its
                // viewedCount remains 0.
                if (itemListGet1 != null) {
                    // read ViewDataBinding.getFromList(item.list, 1).praisedCount
                    itemListGet1PraisedCount = itemListGet1.getPraisedCount();
                    // read ViewDataBinding.getFromList(item.list, 1).title
                    itemListGet1Title = itemListGet1.getTitle();
                    // read ViewDataBinding.getFromList(item.list, 1).viewedCount
                    itemListGet1ViewedCount = itemListGet1.getViewedCount();
                }
                if (itemListGet0 != null) {
                    // read ViewDataBinding.getFromList(item.list, 0).title
                    itemListGetTitle0 = itemListGet0.getTitle();
                    // read ViewDataBinding.getFromList(item.list, 0).praisedCount
                    itemListGetPraisedCount1 = itemListGet0.getPraisedCount();
                    // read ViewDataBinding.getFromList(item.list, 0).viewedCount
                    itemListGetViewedCount = itemListGet0.getViewedCount();
                }


                // read Integer.valueOf(ViewDataBinding.getFromList(item.list, 1).viewedCount) + "人看过"
                stringValueOfItemListGetViewedCountInt = (java.lang.Integer.valueOf(itemListGet1ViewedCount)) + ("人看过");
                // read Integer.valueOf(ViewDataBinding.getFromList(item.list, 0).viewedCount) + "人看过"
                itemListGetViewedCountItemListGetViewedCountJavaLangStringList0ItemListGetTitleIntViewedCountString = (java.lang.Integer.valueOf(itemListGetViewedCount)) + ("人看过");
        }
        // Uses the same mask as above, so any dirty bit rewrites all seven TextViews together from
        // the values just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Entry 0 fills firstPraisedCount, mboundView2 and mboundView4; entry 1 fills
            // mboundView5, mboundView7 and secondPraisedCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPraisedCount, itemListGetPraisedCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemListGetTitle0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemListGetViewedCountItemListGetViewedCountJavaLangStringList0ItemListGetTitleIntViewedCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemListGet1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfItemListGetViewedCountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPraisedCount, itemListGet1PraisedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }


}
