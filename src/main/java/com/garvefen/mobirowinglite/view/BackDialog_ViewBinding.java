/*
 * Connects BackDialog's three annotated fields to views found by id in the dialog's window, and
 * clears them again on unbind.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class BackDialog_ViewBinding implements Unbinder {
  private BackDialog target;

  @UiThread
  public BackDialog_ViewBinding(BackDialog target) {
    // Uses the window's decor view as the root, so the lookup works once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackDialog_ViewBinding(BackDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is of the wrong type.
    target.tvBackInstruction = Utils.findRequiredViewAsType(source, R.id.tv_back_instruction, "field 'tvBackInstruction'", TextView.class);
    target.btnBackConfirm = Utils.findRequiredViewAsType(source, R.id.btn_back_confirm, "field 'btnBackConfirm'", Button.class);
    target.btnBackCancel = Utils.findRequiredViewAsType(source, R.id.btn_back_cancel, "field 'btnBackCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackDialog target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackInstruction = null;
    target.btnBackConfirm = null;
    target.btnBackCancel = null;
  }
}
