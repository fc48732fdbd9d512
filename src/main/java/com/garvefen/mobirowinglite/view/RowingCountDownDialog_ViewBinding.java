/*
 * Generated ButterKnife binder for RowingCountDownDialog. The constructor looks up each annotated
 * field's view by id in a source view, assigns it into the dialog, and routes skip button taps to
 * onViewClicked. unbind reverses this by nulling every field and the skip listener, and it may run
 * only once. ButterKnife.bind(this) in the dialog's onCreate reaches the one-argument constructor,
 * which searches the window's decor view, so the layout must already be set.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class RowingCountDownDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private RowingCountDownDialog target;

  /**
   * Keeps the skip view so unbind can detach its listener after the field on the dialog has been
   * nulled.
   */
  private View btnSkipView;

  @UiThread
  public RowingCountDownDialog_ViewBinding(RowingCountDownDialog target) {
    // Searches the whole dialog window, so the content layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RowingCountDownDialog_ViewBinding(final RowingCountDownDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup raises an error naming the field when the id is missing, and the AsType
    // form also checks the view's class.
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tvNum3'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    target.viewHor1 = Utils.findRequiredView(source, R.id.view_hor_1, "field 'viewHor1'");
    target.viewHor2 = Utils.findRequiredView(source, R.id.view_hor_2, "field 'viewHor2'");
    target.viewHor3 = Utils.findRequiredView(source, R.id.view_hor_3, "field 'viewHor3'");
    target.viewHor4 = Utils.findRequiredView(source, R.id.view_hor_4, "field 'viewHor4'");
    target.viewHor5 = Utils.findRequiredView(source, R.id.view_hor_5, "field 'viewHor5'");
    target.viewHor6 = Utils.findRequiredView(source, R.id.view_hor_6, "field 'viewHor6'");
    target.viewHor7 = Utils.findRequiredView(source, R.id.view_hor_7, "field 'viewHor7'");
    target.viewHor8 = Utils.findRequiredView(source, R.id.view_hor_8, "field 'viewHor8'");
    target.viewHor9 = Utils.findRequiredView(source, R.id.view_hor_9, "field 'viewHor9'");
    target.viewHor10 = Utils.findRequiredView(source, R.id.view_hor_10, "field 'viewHor10'");
    target.viewHor11 = Utils.findRequiredView(source, R.id.view_hor_11, "field 'viewHor11'");
    target.viewHor12 = Utils.findRequiredView(source, R.id.view_hor_12, "field 'viewHor12'");
    // llHorTran is the row that initTranRight slides; it is cast to LinearLayout.
    target.llHorTran = Utils.findRequiredViewAsType(source, R.id.ll_hor_tran, "field 'llHorTran'", LinearLayout.class);
    target.viewHor13 = Utils.findRequiredView(source, R.id.view_hor_13, "field 'viewHor13'");
    target.viewHor14 = Utils.findRequiredView(source, R.id.view_hor_14, "field 'viewHor14'");
    target.viewHor15 = Utils.findRequiredView(source, R.id.view_hor_15, "field 'viewHor15'");
    target.viewHor16 = Utils.findRequiredView(source, R.id.view_hor_16, "field 'viewHor16'");
    target.viewHor17 = Utils.findRequiredView(source, R.id.view_hor_17, "field 'viewHor17'");
    target.viewHor18 = Utils.findRequiredView(source, R.id.view_hor_18, "field 'viewHor18'");
    target.viewHor19 = Utils.findRequiredView(source, R.id.view_hor_19, "field 'viewHor19'");
    target.viewHor20 = Utils.findRequiredView(source, R.id.view_hor_20, "field 'viewHor20'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the click method, so a missing skip button is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    // The debouncing listener drops repeated taps that come in quick succession, so one press
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerCountDown = Utils.findRequiredViewAsType(source, R.id.recycler_count_down, "field 'recyclerCountDown'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RowingCountDownDialog target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum3 = null;
    target.tvNum2 = null;
    target.tvNum1 = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.viewHor1 = null;
    target.viewHor2 = null;
    target.viewHor3 = null;
    target.viewHor4 = null;
    target.viewHor5 = null;
    target.viewHor6 = null;
    target.viewHor7 = null;
    target.viewHor8 = null;
    target.viewHor9 = null;
    target.viewHor10 = null;
    target.viewHor11 = null;
    target.viewHor12 = null;
    target.llHorTran = null;
    target.viewHor13 = null;
    target.viewHor14 = null;
    target.viewHor15 = null;
    target.viewHor16 = null;
    target.viewHor17 = null;
    target.viewHor18 = null;
    target.viewHor19 = null;
    target.viewHor20 = null;
    target.tvTitle = null;
    target.btnSkip = null;
    target.recyclerCountDown = null;

    // Detaching the listener releases the anonymous listener's reference to the dialog.
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
