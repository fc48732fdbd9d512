/*
 * Fills a ticket detail row from a Ticket. setItem stores the ticket, sets a dirty bit and
 * requests a rebind. executeBindings later reads the ticket's subject, status, creation date and
 * content into the four text views. The date has its separators rewritten; the content is parsed
 * as HTML, flattened to plain text and trimmed; each of the two gets a fixed label in front. The
 * dirty flags are read and cleared under the binding's own lock.
 */
package com.garvefen.credit.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvefen.credit.BR;
import com.garvefen.credit.data.response.Ticket;

public class CreditItemDetailBindingImpl extends CreditItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ID or include tables, so mapBindings locates the views through the binding
        // tags placed in the layout; the constructor clears those tags afterward.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CreditItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreditItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The lookup tags are no longer needed once the views sit in fields, so they are dropped.
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and setItem uses 0x1, so executeBindings tests both
            // with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that arrives while the
        // views are updating sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four views come from the same ticket even if setItem
        // replaces it during this pass.
        Ticket item = mItem;
        String itemSubject = null;
        String itemCreatedDate = null;
        String itemContent = null;
        String itemStatus = null;
        String itemCreatedDateReplaceDash = null;
        String itemCreatedDateReplaceT = null;
        String itemCreatedDateReplaceZ = null;
        String itemContentToString = null;
        String itemContentTrim = null;
        String timeText = null;
        String descriptionText = null;

        // Runs when either bit is set: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, which
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSubject = item.getSubject();
                itemCreatedDate = item.getCreatedDate();
                itemContent = item.getContent();
                itemStatus = item.getStatus();
            }
            // Each rewrite step is guarded, so a null date stays null through the whole chain
            // instead of throwing.
            if (itemCreatedDate != null) {
                // For a date shaped like a-b-cTd:eZ, the three steps give a/b/c d:e: dashes become
                // slashes, the T becomes a space, and the Z is removed.
                itemCreatedDateReplaceDash = itemCreatedDate.replace("-", "/");
            }
            // Parsing as HTML strips tags and decodes entities before the text is flattened and
            // trimmed.
            Spanned itemContentFromHtml = Html.fromHtml(itemContent);
            if (itemCreatedDateReplaceDash != null) {
                itemCreatedDateReplaceT = itemCreatedDateReplaceDash.replace("T", " ");
            }
            if (itemContentFromHtml != null) {
                itemContentToString = itemContentFromHtml.toString();
            }
            if (itemCreatedDateReplaceT != null) {
                itemCreatedDateReplaceZ = itemCreatedDateReplaceT.replace("Z", "");
            }
            if (itemContentToString != null) {
                itemContentTrim = itemContentToString.trim();
            }
            // When the ticket or its date is null, string concatenation puts the word null after
            // the label.
            timeText = "提交时间：" + itemCreatedDateReplaceZ;
            descriptionText = "问题描述：" + itemContentTrim;
        }
        // Same mask as above, so the views are only written when their values were computed;
        // status and title are set unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, descriptionText);
            TextViewBindingAdapter.setText(this.status, itemStatus);
            TextViewBindingAdapter.setText(this.time, timeText);
            TextViewBindingAdapter.setText(this.title, itemSubject);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and sets nothing.
        if (BR.item == variableId) {
            setItem((Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Ticket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for the item property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
