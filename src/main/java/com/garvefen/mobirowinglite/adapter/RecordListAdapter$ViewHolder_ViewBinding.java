/*
 * Fills the seven view fields of RecordListAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks up each view by id and checks its type. unbind nulls every field
 * and may run only once per binding.
 */
package com.garvefen.mobirowinglite.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class RecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordListAdapter.ViewHolder target;

  @UiThread
  public RecordListAdapter$ViewHolder_ViewBinding(RecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.ivSignTab = Utils.findRequiredViewAsType(source, R.id.iv_sign_tab, "field 'ivSignTab'", ImageView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvModeValue = Utils.findRequiredViewAsType(source, R.id.tv_mode_value, "field 'tvModeValue'", TextView.class);
    target.tvRowingTime = Utils.findRequiredViewAsType(source, R.id.tv_rowing_time, "field 'tvRowingTime'", TextView.class);
    target.itemLlRight = Utils.findRequiredViewAsType(source, R.id.item_ll_right, "field 'itemLlRight'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSignTab = null;
    target.tvCreateTime = null;
    target.tvMode = null;
    target.tvModeValue = null;
    target.tvRowingTime = null;
    target.itemLlRight = null;
    target.llRoot = null;
  }
}
