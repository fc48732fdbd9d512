/*
 * Fills MessageConversationFragmentBinding from a view tree and applies its one binding
 * expression. mapBindings collects eight views into an array: slot 0 is the root, slot 1 is the
 * message field, and slots 2 to 7 are the views listed in sViewsWithIds. The constructor clears
 * the tags it used and marks the binding dirty. executeBindings then applies a radius of 5 to the
 * message field once per invalidation.
 */
package com.garvefen.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvefen.message.R;

public class MessageConversationFragmentBindingImpl extends MessageConversationFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent because the root and
   * message are found by their tags rather than by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.nickname, 3);
    sViewsWithIds.put(R.id.top, 4);
    sViewsWithIds.put(R.id.messages, 5);
    sViewsWithIds.put(R.id.bottom, 6);
    sViewsWithIds.put(R.id.vs, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MessageConversationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 8 slots, covering indices 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MessageConversationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the parent constructor's order rather than slot order. For example, message
    // comes from slot 1 while back comes from slot 2.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.Barrier) bindings[6]
      , (android.widget.EditText) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.Barrier) bindings[4]
      , (android.widget.ImageView) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The two tagged views have their tags cleared once they are matched. setRootTag then stores
    // this binding on the root.
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since the binding has no variables or observed fields.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so an invalidation arriving during the binding
      // pass sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The radius is set only on passes where bit 0 was dirty, so it is applied after each
        // invalidateAll and not on later clean passes.
        com.garvefen.fitnessbase.ext.UIExtKt.radius(this.message, 5);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
