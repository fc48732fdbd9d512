/*
 * Connects CoinsActivity's annotated fields to the views in its layout by resource id. Seven of
 * those views (tv_coins_change, btn_left, btn_right, back, img_coins_list, img_jifen and
 * btn_middle) also get a click listener that forwards to CoinsActivity.onClick. The binding keeps
 * its own references to those seven views so that unbind can detach their listeners after clearing
 * every bound field of the activity. unbind may be called only once.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.MyGridView;

public class CoinsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private CoinsActivity target;

  /**
   * These hold the clickable views only so unbind can remove their listeners. They are separate
   * from the activity's fields of similar names.
   */
  private View tvCoinsChangeView;
  private View btnLeftView;
  private View btnRightView;
  private View backView;
  private View img_coins_list;
  private View imgJifen;
  private View btnMiddle;

  @UiThread
  public CoinsActivity_ViewBinding(CoinsActivity target) {
    // Looks the views up from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinsActivity_ViewBinding(final CoinsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
    target.tvCoinsToday = Utils.findRequiredViewAsType(source, R.id.tv_coins_today, "field 'tvCoinsToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coins_change, "field 'tvCoinsChange' and method 'onClick'");
    target.tvCoinsChange = Utils.castView(view, R.id.tv_coins_change, "field 'tvCoinsChange'", TextView.class);
    tvCoinsChangeView = view;
    // The debouncing listener ignores another click from any debounced view until the main thread
    // has handled the previous one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.renwuTitle = Utils.findRequiredViewAsType(source, R.id.renwu_title, "field 'renwuTitle'", LinearLayout.class);
    target.imgGoodsOne = Utils.findRequiredViewAsType(source, R.id.img_goods_one, "field 'imgGoodsOne'", ImageView.class);
    target.tvGoodsOne = Utils.findRequiredViewAsType(source, R.id.tv_goods_one, "field 'tvGoodsOne'", TextView.class);
    target.imgGoodsTwo = Utils.findRequiredViewAsType(source, R.id.img_goods_two, "field 'imgGoodsTwo'", ImageView.class);
    target.tvGoodsTwo = Utils.findRequiredViewAsType(source, R.id.tv_goods_two, "field 'tvGoodsTwo'", TextView.class);
    target.imgGoodsThree = Utils.findRequiredViewAsType(source, R.id.img_goods_three, "field 'imgGoodsThree'", ImageView.class);
    target.tvGoodsThree = Utils.findRequiredViewAsType(source, R.id.tv_goods_three, "field 'tvGoodsThree'", TextView.class);
    target.chengjiuTitle = Utils.findRequiredViewAsType(source, R.id.chengjiu_title, "field 'chengjiuTitle'", LinearLayout.class);
    // Button ids are found as plain views first, so the same view can be cast into the field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups without a click handler just assign the field. Only the seven clickable views take
    // the longer path.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_coins_list, "field 'img_coins_list' and method 'onClick'");
    target.img_coins_list = Utils.castView(view, R.id.img_coins_list, "field 'img_coins_list'", ImageView.class);
    img_coins_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jifen, "field 'imgJifen' and method 'onClick'");
    target.imgJifen = Utils.castView(view, R.id.img_jifen, "field 'imgJifen'", ImageView.class);
    imgJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_middle, "field 'btnMiddle' and method 'onClick'");
    target.btnMiddle = Utils.castView(view, R.id.btn_middle, "field 'btnMiddle'", Button.class);
    btnMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so the binding no longer refers to the
    // activity.
    this.target = null;

    target.tvCoinsCount = null;
    target.tvCoinsToday = null;
    target.tvCoinsChange = null;
    target.top = null;
    target.renwuTitle = null;
    target.imgGoodsOne = null;
    target.tvGoodsOne = null;
    target.imgGoodsTwo = null;
    target.tvGoodsTwo = null;
    target.imgGoodsThree = null;
    target.tvGoodsThree = null;
    target.chengjiuTitle = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.gridView = null;
    target.back = null;
    target.scroll = null;
    target.img_coins_list = null;
    target.imgJifen = null;
    target.tvInfo = null;
    target.btnMiddle = null;

    // Detaching the listeners drops each listener's reference to the target activity.
    tvCoinsChangeView.setOnClickListener(null);
    tvCoinsChangeView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    img_coins_list.setOnClickListener(null);
    img_coins_list = null;
    imgJifen.setOnClickListener(null);
    imgJifen = null;
    btnMiddle.setOnClickListener(null);
    btnMiddle = null;
  }
}
