/*
 * Shows one Conversation in a list row, writing its last message text, unread count, last message
 * time and nickname into four text views. The constructor finds the views once through mapBindings
 * into a seven-slot array and then invalidates everything. setItem stores the item, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits, reads the item
 * with null guards and pushes the strings to the views. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and the rebind pass.
 */
package com.garvefen.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.im.data.Conversation;
import com.garvefen.message.BR;
import com.garvefen.message.R;

public class MessageConversationItemBindingImpl extends MessageConversationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array; avatar and online get slots 5 and 6,
        // which the private constructor casts back by those same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.online, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView unreadText;
    @NonNull
    private final TextView timeText;

    public MessageConversationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size and must exceed the largest slot used, which is 6 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageConversationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that marked this view for mapping, so the view's tag is free once binding
        // is set up.
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadText = (android.widget.TextView) bindings[1];
        this.unreadText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.nickname.setTag(null);
        // Ties this binding to the root view so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Sets the dirty bits so the first executeBindings writes the views, even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below; executeBindings tests the mask 0x3,
                // so this bit alone forces all four texts to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Conversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Conversation Item) {
        // Only the dirty bit is set under the lock; mItem is read again in executeBindings, so the
        // latest item at rebind time is the one shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Conversation fields are not observed, so a change inside an item does not refresh the
        // row; setItem must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItem that arrives during this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUnread = null;
        com.garvefen.im.data.Conversation item = mItem;
        com.garvefen.im.data.Message itemLastMessage = null;
        java.lang.String itemMessage = null;
        java.lang.String itemTime = null;
        java.lang.String itemNickname = null;

        // Mask 0x3 covers the item bit 0x1 and the full-invalidate bit 0x2; after construction the
        // flags are 0x2, 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, or an item whose last message is null, the matching strings
                // stay null and those views receive null text.
                if (item != null) {
                    // read item.unread
                    itemUnread = item.getUnread();
                    // read item.lastMessage
                    itemLastMessage = item.getLastMessage();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }


                if (itemLastMessage != null) {
                    // read item.lastMessage.message
                    itemMessage = itemLastMessage.getMessage();
                    // read item.lastMessage.time
                    itemTime = itemLastMessage.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadText, itemUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
