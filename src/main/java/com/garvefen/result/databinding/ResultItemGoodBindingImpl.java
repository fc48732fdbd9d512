/*
 * Fills the result_item_good views from a SecondResponse. title and more come from the item, and
 * firstName and secondName show the itemName of the list's entries 0 and 1. The constructor maps
 * twelve view slots and invalidates. setItem, or setVariable with BR.item, sets bit 0x1 and
 * requests a rebind; executeBindings takes and clears the flags under the lock and writes those
 * four TextViews. The other seven views, subtitle included, are only exposed as fields.
 */
package com.garvefen.result.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.result.BR;
import com.garvefen.result.R;

public class ResultItemGoodBindingImpl extends ResultItemGoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 5 to 11 after the tagged ones: 0 root, 1 title, 2 more, 3
        // firstName, 4 secondName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.first, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.first_image, 8);
        sViewsWithIds.put(R.id.point, 9);
        sViewsWithIds.put(R.id.second_image, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResultItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the highest being tvPrice at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ResultItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, so slot numbers
        // here jump around: 6 first, 8 firstImage, 3 firstName, and so on up to 11 tvPrice.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Only the tagged views have their tags cleared here; the id-mapped ones are left as they
        // are.
        this.firstName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.secondName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass runs without an item and writes null to all four bound TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings.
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
            // OR keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock so an item set mid-pass triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemListItem1ItemName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemTitle = null;
        com.garvefen.result.data.response.SecondResponse.Item androidXDatabindingViewDataBindingSafeUnboxItemListItem1 = null;
        com.garvefen.result.data.response.SecondResponse item = mItem;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMoreItemMore = null;
        java.util.List<com.garvefen.result.data.response.SecondResponse.Item> androidXDatabindingViewDataBindingSafeUnboxItemList = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemListItem1ItemName1 = null;
        com.garvefen.result.data.response.SecondResponse.Item androidXDatabindingViewDataBindingSafeUnboxItemListItem0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips these reads, leaving title, list and more null.
                if (item != null) {
                    // read item.title
                    androidXDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                    // read item.list
                    androidXDatabindingViewDataBindingSafeUnboxItemList = item.getList();
                    // read item.more
                    androidXDatabindingViewDataBindingSafeUnboxMoreItemMore = item.getMore();
                }


                // read androidx.databinding.ViewDataBinding.getFromList(item.list, 0)
                androidXDatabindingViewDataBindingSafeUnboxItemListItem0 = androidx.databinding.ViewDataBinding.getFromList(androidXDatabindingViewDataBindingSafeUnboxItemList, 0);
                // read androidx.databinding.ViewDataBinding.getFromList(item.list, 1)
                androidXDatabindingViewDataBindingSafeUnboxItemListItem1 = androidx.databinding.ViewDataBinding.getFromList(androidXDatabindingViewDataBindingSafeUnboxItemList, 1);


                // getFromList yields null for a null list or an index past the end, so an empty
                // list leaves both names null. The variable filled here holds entry 0's itemName
                // and feeds firstName.
                if (androidXDatabindingViewDataBindingSafeUnboxItemListItem0 != null) {
                    // read androidx.databinding.ViewDataBinding.getFromList(item.list, 0).itemName
                    androidXDatabindingViewDataBindingSafeUnboxItemListItem1ItemName = androidXDatabindingViewDataBindingSafeUnboxItemListItem0.getItemName();
                }
                // Entry 1's itemName feeds secondName, so a list with a single entry shows only
                // firstName and writes null to secondName.
                if (androidXDatabindingViewDataBindingSafeUnboxItemListItem1 != null) {
                    // read androidx.databinding.ViewDataBinding.getFromList(item.list, 1).itemName
                    androidXDatabindingViewDataBindingSafeUnboxItemListItem1ItemName1 = androidXDatabindingViewDataBindingSafeUnboxItemListItem1.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four TextViews are written on every pass that passes the mask, so null values
            // replace any earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, androidXDatabindingViewDataBindingSafeUnboxItemListItem1ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.more, androidXDatabindingViewDataBindingSafeUnboxMoreItemMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondName, androidXDatabindingViewDataBindingSafeUnboxItemListItem1ItemName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidXDatabindingViewDataBindingSafeUnboxItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
