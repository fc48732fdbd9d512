/*
 * Binds one Quest item to a task row with an icon, a title, a credit text and a done marker with a
 * status icon. setItem stores the item, sets dirty bit 0x1 and asks for a rebind. invalidateAll
 * replaces the flags with 0x2 and also asks for a rebind. executeBindings then takes and clears
 * the flags under the object lock, reads progress, real_credit, type and icon from the item, and
 * writes the derived visibility, text, end drawable and colors to the views. The corner radius is
 * applied only when bit 0x2 is set, which happens after invalidateAll and not after setItem alone.
 */
package com.garvefen.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.garvefen.fitnessbase.ext.UIExtKt;
import com.garvefen.user.BR;
import com.garvefen.user.R;

public class UserIntegralTaskItemLayoutBindingImpl extends UserIntegralTaskItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root, status icon and credit view are kept here, while done, icon and title are fields of
     * the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView statusIcon;
    private final android.widget.TextView creditView;

    /**
     * State for holding dirty flags.
     */
    private long mDirtyFlags = -1;

    public UserIntegralTaskItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects six views into the array that the private constructor reads. Index 0 is the
        // root, 2 is the status icon and 4 is the credit view, and indices 1, 3 and 5 go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserIntegralTaskItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.done.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.creditView = (android.widget.TextView) bindings[4];
        this.creditView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, which passes both the 0x3 mask and the 0x2 mask. The first
        // executeBindings therefore fills every view and applies the radius even if no item was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. That loses nothing, because 0x2 alone
                // still makes executeBindings reread the item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false with nothing changed. A value
        // that is not a Quest fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.garvefen.fitnessbase.data.response.Quest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.garvefen.fitnessbase.data.response.Quest Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses OR so a pending 0x2 from invalidateAll survives and the radius is still applied
            // on the next pass.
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
            // Copying and clearing under the lock means a setItem that arrives during binding sets
            // a fresh bit. That bit triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double doneValue = null;
        double itemProgressValue = 0;
        int doneVisibility = 0;
        int itemRealCredit = 0;
        java.lang.String creditViewResourcesGetStringCreditItemRealCredit = null;
        java.lang.String itemIcon = null;
        int itemTypeInt52Int0 = 0;
        android.graphics.drawable.Drawable creditViewDrawableEnd = null;
        boolean itemProgress = false;
        int itemType = 0;
        com.garvefen.fitnessbase.data.response.Quest item = mItem;
        int creditViewItemProgressInt1Int0IntColorKimberly = 0;
        int titleItemProgressInt1Int0IntColorKimberlyIntColorWhite = 0;

        // Mask 0x3 means the item changed or everything was invalidated, and either case
        // recomputes all item-derived values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default. Progress is null and unboxes to
                // 0.0, credit is 0, type is 0 and icon is null, so the row shows credit 0 with no
                // end drawable and a not-done state.
                if (item != null) {
                    // read item.progress
                    doneValue = item.getProgress();
                    // read item.real_credit
                    itemRealCredit = item.getReal_credit();
                    // read item.type
                    itemType = item.getType();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
                // read safeUnbox(item.progress)
                itemProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(doneValue);


                // read creditView.getResources().getString(R.string.credit, item.real_credit)
                creditViewResourcesGetStringCreditItemRealCredit = creditView.getResources().getString(R.string.credit, itemRealCredit);
                // read (item.type == 52) ? 1 : 0
                itemTypeInt52Int0 = ((itemType == 52) ? (1) : (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeInt52Int0 != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (safeUnbox(item.progress) == 1)
                itemProgress = (itemProgressValue) == (1.0);
                // Only type 52 gets the plan drawable. Any other type leaves it null, which clears
                // a drawable left on a reused row.
                if (itemTypeInt52Int0 != 0) {
                    // read creditView.context
                    creditViewDrawableEnd = AppCompatResources.getDrawable(creditView.getContext(), R.drawable.user_ic_icon_plan_8);
                }
            if((dirtyFlags & 0x3L) != 0) {
                // itemProgress, computed just above, is true only when progress equals exactly
                // 1.0. A value of 1.0 gives VISIBLE with kimberly colors, while 0.99 or null gives
                // GONE with sunglow_fe credit text and white title text.
                if(itemProgress) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read (safeUnbox(item.progress) == 1) ? View.VISIBLE : View.GONE
            doneVisibility = ((itemProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read color of (safeUnbox(item.progress) == 1) ? R.color.kimberly : R.color.sunglow_fe
            creditViewItemProgressInt1Int0IntColorKimberly = ViewDataBinding.getColorFromResource(creditView, ((itemProgress) ? (R.color.kimberly) : (R.color.sunglow_fe)));
            // read color of (safeUnbox(item.progress) == 1) ? R.color.kimberly : R.color.white
            titleItemProgressInt1Int0IntColorKimberlyIntColorWhite = ViewDataBinding.getColorFromResource(title, ((itemProgress) ? (R.color.kimberly) : (R.color.white)));
        }

        // Writes the computed values to the views in one place, and it runs under the same
        // condition as the computation.
        if ((dirtyFlags & 0x3L) != 0) {

                // Hands the item's icon value and 0 to UIExtKt.src for the icon view. With a null
                // item that value is null.
                UIExtKt.src(this.icon, itemIcon, 0);

            this.done.setVisibility(doneVisibility);
            // The done text and the status icon always share one visibility.
            this.statusIcon.setVisibility(doneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.creditView, creditViewDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditView, creditViewResourcesGetStringCreditItemRealCredit);
            this.creditView.setTextColor(creditViewItemProgressInt1Int0IntColorKimberly);
            this.title.setTextColor(titleItemProgressInt1Int0IntColorKimberlyIntColorWhite);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Radius 10 is applied only on a full invalidation, so a later setItem does not repeat
            // it.
            UIExtKt.radius(this.rootLayout, 10);
        }
    }
}
