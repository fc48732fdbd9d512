/*
 * Provides the concrete binding for the form layout. It resolves the twenty id-bearing views and
 * the CoordinatorLayout root in one mapBindings pass and hands them to the parent constructor. The
 * layout has no variables or expressions, so the dirty-flag cycle is minimal: invalidateAll sets
 * one bit, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.garvefen.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;

public class CreditSupportFragmentBindingImpl extends CreditSupportFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 20 hold the views with ids. Slot 0 is the root, which mapBindings fills without
    // an entry here, so the array size below is 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.history, 2);
    sViewsWithIds.put(R.id.credit_textview, 3);
    sViewsWithIds.put(R.id.type, 4);
    sViewsWithIds.put(R.id.device_model, 5);
    sViewsWithIds.put(R.id.nickname, 6);
    sViewsWithIds.put(R.id.phone, 7);
    sViewsWithIds.put(R.id.description, 8);
    sViewsWithIds.put(R.id.addr, 9);
    sViewsWithIds.put(R.id.device_type, 10);
    sViewsWithIds.put(R.id.credit_textview4, 11);
    sViewsWithIds.put(R.id.tvScanCodeAdd, 12);
    sViewsWithIds.put(R.id.ivScanCodeAdd, 13);
    sViewsWithIds.put(R.id.credit_textview8, 14);
    sViewsWithIds.put(R.id.credit_textview11, 15);
    sViewsWithIds.put(R.id.credit_textview12, 16);
    sViewsWithIds.put(R.id.attachments, 17);
    sViewsWithIds.put(R.id.device_brand, 18);
    sViewsWithIds.put(R.id.submit, 19);
    sViewsWithIds.put(R.id.custom_service, 20);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public CreditSupportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private CreditSupportFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the parameter type at its position and must match the table above; for
    // example, slot 9 is addr and slot 1 is back.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root tag is cleared after mapping, and then setRootTag links this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag. It marks a pending pass even though that pass changes nothing on
      // screen.
      mDirtyFlags = 1L;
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

  /**
   * Stores nothing and reports any id as set.
   */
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
    // Only clears the flags, so hasPendingBindings returns false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
