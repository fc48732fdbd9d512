/*
 * Binds the eight views of SettingShortcutDialog to its fields and routes clicks on five of them
 * to onViewClicked through debouncing listeners. The five clickable views are also kept in this
 * binding. That lets unbind detach their listeners after nulling the dialog's fields. The target
 * field works as a once-only guard, so a second unbind throws IllegalStateException.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class SettingShortcutDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private SettingShortcutDialog target;

  /**
   * This field and the four after it each hold one clicked view, used only to remove its listener
   * in unbind.
   */
  private View llJustRowingView;

  private View llWantTrainView;

  private View llWantCompeView;

  private View tvCancleShortcutView;

  private View llWantMaoxianView;

  @UiThread
  public SettingShortcutDialog_ViewBinding(SettingShortcutDialog target) {
    // A dialog is searched from its window's decor view, so its content must already be set;
    // binding in onCreate after setContentView meets that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingShortcutDialog_ViewBinding(final SettingShortcutDialog target, View source) {
    this.target = target;

    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.tvCurrentSetting = Utils.findRequiredViewAsType(source, R.id.tv_current_setting, "field 'tvCurrentSetting'", TextView.class);
    // The message names both the field and the click method, because a missing id breaks both.
    View view = Utils.findRequiredView(source, R.id.ll_just_rowing, "field 'llJustRowing' and method 'onViewClicked'");
    target.llJustRowing = Utils.castView(view, R.id.ll_just_rowing, "field 'llJustRowing'", LinearLayout.class);
    llJustRowingView = view;
    // The debouncing wrapper drops rapid repeat clicks, so one quick double tap sends the callback
    // only one key.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_want_train, "field 'llWantTrain' and method 'onViewClicked'");
    target.llWantTrain = Utils.castView(view, R.id.ll_want_train, "field 'llWantTrain'", LinearLayout.class);
    llWantTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_want_compe, "field 'llWantCompe' and method 'onViewClicked'");
    target.llWantCompe = Utils.castView(view, R.id.ll_want_compe, "field 'llWantCompe'", LinearLayout.class);
    llWantCompeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgSetting and rlSetting get no listener, so no view is stored for them.
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle_shortcut, "field 'tvCancleShortcut' and method 'onViewClicked'");
    target.tvCancleShortcut = Utils.castView(view, R.id.tv_cancle_shortcut, "field 'tvCancleShortcut'", TextView.class);
    tvCancleShortcutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_want_maoxian, "field 'llWantMaoxian' and method 'onViewClicked'");
    target.llWantMaoxian = Utils.castView(view, R.id.ll_want_maoxian, "field 'llWantMaoxian'", LinearLayout.class);
    llWantMaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingShortcutDialog target = this.target;
    // Checked before anything is cleared, so a repeated call leaves the already nulled fields
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSetting = null;
    target.tvCurrentSetting = null;
    target.llJustRowing = null;
    target.llWantTrain = null;
    target.llWantCompe = null;
    target.rlSetting = null;
    target.tvCancleShortcut = null;
    target.llWantMaoxian = null;

    // Once detached, later taps can no longer call onViewClicked on a dialog whose fields are now
    // null.
    llJustRowingView.setOnClickListener(null);
    llJustRowingView = null;
    llWantTrainView.setOnClickListener(null);
    llWantTrainView = null;
    llWantCompeView.setOnClickListener(null);
    llWantCompeView = null;
    tvCancleShortcutView.setOnClickListener(null);
    tvCancleShortcutView = null;
    llWantMaoxianView.setOnClickListener(null);
    llWantMaoxianView = null;
  }
}
