/*
 * Concrete binding for the sport data item layout. mapBindings fills a seven-slot array using
 * sViewsWithIds, and the private constructor hands each slot to the matching field of the parent.
 * The layout has no variables or observed fields, so the dirty flag is only set by invalidateAll
 * and cleared by executeBindings.
 */
package com.garvefen.result.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;

public class ResultSportDataItemLayoutBindingImpl extends ResultSportDataItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers in the bindings array, with slot 0 being the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_icon, 1);
    sViewsWithIds.put(R.id.text_time, 2);
    sViewsWithIds.put(R.id.text_sport_time, 3);
    sViewsWithIds.put(R.id.text_des, 4);
    sViewsWithIds.put(R.id.text_score, 5);
    sViewsWithIds.put(R.id.five, 6);
  }

  public ResultSportDataItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 7: one slot for the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ResultSportDataItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, text_time sits
    // in slot 2 but is the last argument, and five sits in slot 6 but is the second.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // constraintLayout is the root here, so its plain tag is cleared after mapBindings has used
    // it, and setRootTag then links this binding to the root.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single flag bit as dirty and asks for a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without keeping it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
