/*
 * Fills the result_item_episode views from a SecondResponse. Title, subtitle and more come
 * straight from the item, while two private TextViews show values from the first entry of the
 * item's list. The constructor maps nine view slots and invalidates. setItem, or setVariable with
 * BR.item, sets bit 0x1 and requests a rebind; executeBindings takes and clears the flags under
 * the lock, computes every string, then writes all five TextViews. Image, levelType and
 * firstBottom are only exposed as fields and are not written here.
 */
package com.garvefen.result.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.result.BR;
import com.garvefen.result.R;

public class ResultItemEpisodeBindingImpl extends ResultItemEpisodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id instead of a binding tag get the slots after the tagged ones: 0 is
        // the root, 1 to 5 are tagged TextViews, and 6 to 8 come from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.level_type, 7);
        sViewsWithIds.put(R.id.first_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ResultItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds nine slots, enough to cover the highest index in sViewsWithIds, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ResultItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base constructor as 8 firstBottom, 6 image, 7 levelType, 3 more, 2
        // subtitle and 1 title; slots 4 and 5 stay private as mboundView4 and mboundView5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.more.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass even without an item; that pass still writes a non-null string to
        // mboundView5 because its text is built from zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings.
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
            // OR keeps a pending invalidateAll bit rather than replacing it.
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
            // Snapshot and clear under the lock so a setItem arriving mid-pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxMboundView5FinishedCount = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemTitle = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMboundView4Title = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMboundView5Title = null;
        java.util.List<com.garvefen.result.data.response.SecondResponse.Item> androidXDatabindingViewDataBindingSafeUnboxItemList = null;
        int androidXDatabindingViewDataBindingSafeUnboxMboundView5FinishedCount1 = 0;
        com.garvefen.result.data.response.SecondResponse item = mItem;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemSubtitle = null;
        int androidXDatabindingViewDataBindingSafeUnboxMboundView5Duration = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemMore = null;
        com.garvefen.result.data.response.SecondResponse.Item androidXDatabindingViewDataBindingSafeUnboxItemListItem1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips these reads, leaving title, subtitle, more and the list null.
                if (item != null) {
                    // read item.title
                    androidXDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                    // read item.subtitle
                    androidXDatabindingViewDataBindingSafeUnboxItemSubtitle = item.getSubtitle();
                    // read item.list
                    androidXDatabindingViewDataBindingSafeUnboxItemList = item.getList();
                    // read item.more
                    androidXDatabindingViewDataBindingSafeUnboxItemMore = item.getMore();
                }


                // read androidx.databinding.ViewDataBinding.getFromList(item.list, 0)
                androidXDatabindingViewDataBindingSafeUnboxItemListItem1 = androidx.databinding.ViewDataBinding.getFromList(androidXDatabindingViewDataBindingSafeUnboxItemList, 0);


                // getFromList returns null for a null list or an index out of range, so without a
                // first entry duration and finishedCount stay 0 and that entry's title stays null.
                // The minutes value computed next uses integer division by 60, which truncates: a
                // duration of 150 gives 2 and 59 gives 0.
                if (androidXDatabindingViewDataBindingSafeUnboxItemListItem1 != null) {
                    // read androidx.databinding.ViewDataBinding.getFromList(item.list, 0).duration
                    androidXDatabindingViewDataBindingSafeUnboxMboundView5Duration = androidXDatabindingViewDataBindingSafeUnboxItemListItem1.getDuration();
                    // read androidx.databinding.ViewDataBinding.getFromList(item.list, 0).finishedCount
                    androidXDatabindingViewDataBindingSafeUnboxMboundView5FinishedCount = androidXDatabindingViewDataBindingSafeUnboxItemListItem1.getFinishedCount();
                    // read androidx.databinding.ViewDataBinding.getFromList(item.list, 0).title
                    androidXDatabindingViewDataBindingSafeUnboxMboundView4Title = androidXDatabindingViewDataBindingSafeUnboxItemListItem1.getTitle();
                }
            // read ((androidx.databinding.ViewDataBinding.getFromList(item.list, 0).duration) / (60))
            androidXDatabindingViewDataBindingSafeUnboxMboundView5FinishedCount1 = ((androidXDatabindingViewDataBindingSafeUnboxMboundView5Duration) / (60));
            // read (((((((androidx.databinding.ViewDataBinding.getFromList(item.list, 0).duration) / (60))) + (\"min \u00b7 \"))) + (androidx.databinding.ViewDataBinding.getFromList(item.list, 0).finishedCount)) + (\"\u4eba\u5df2\u5b8c\u6210\"))
            androidXDatabindingViewDataBindingSafeUnboxMboundView5Title = (((((((androidXDatabindingViewDataBindingSafeUnboxMboundView5FinishedCount1) + ("min \u00b7 "))) + (androidXDatabindingViewDataBindingSafeUnboxMboundView5FinishedCount))) + ("\u4eba\u5df2\u5b8c\u6210")));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 shows the first entry's title, which is null when there is no item or no
            // first entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxMboundView4Title);
            // The mboundView5 string is built whenever the mask passes: duration 150 and
            // finishedCount 37 give "2", the first literal, "37", then the closing literal, and a
            // missing entry gives the same pattern with 0 and 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidXDatabindingViewDataBindingSafeUnboxMboundView5Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.more, androidXDatabindingViewDataBindingSafeUnboxItemMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, androidXDatabindingViewDataBindingSafeUnboxItemSubtitle);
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
