/*
 * Concrete binding for sport_peak_item_layout_01 that finds its views by id and tracks pending
 * work in one flag. The public constructor maps the root's views into a five-slot array, then the
 * private constructor passes the slots to the superclass and marks the binding dirty. No variable
 * or field is bound: setVariable ignores its input, onFieldChange reports no change, and
 * executeBindings only clears the flag.
 */
package com.garvefen.result.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.R;

public class SportPeakItemLayout01BindingImpl extends SportPeakItemLayout01Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array: text_single_max 1, text_value 2, text_unit
    // 3, text_record_des 4. Slot 0 holds the root.
    sViewsWithIds.put(R.id.text_single_max, 1);
    sViewsWithIds.put(R.id.text_value, 2);
    sViewsWithIds.put(R.id.text_unit, 3);
    sViewsWithIds.put(R.id.text_record_des, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1L sets every bit, so the binding counts as pending from construction until executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  public SportPeakItemLayout01BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root in slot 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SportPeakItemLayout01BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields; the slots are reordered to fit the superclass
    // parameters, so bindings[4] (text_record_des) comes first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared, then setRootTag stores this binding on root so later lookups of
    // the view find it.
    setRootTag(root);
    // This runs last because it requests a rebind, which must see fully set fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps writes to mDirtyFlags from racing with executeBindings or hasPendingBindings
    // on another thread.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1L or 0x1 after invalidateAll, reports pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variableId is accepted and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is written because nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
