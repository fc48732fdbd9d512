/*
 * Binds the activity's annotated fields to the views found under a given root and attaches click
 * listeners to four of them. Each listener forwards to the activity's doClick, where the view id
 * picks the action. The views that got listeners are kept in fields so unbind can detach them
 * later. unbind nulls every bound field and listener, and it may run only once per binding.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class QuickRowingResultActivity_ViewBinding implements Unbinder {
  private QuickRowingResultActivity target;

  private View view2131755396;

  private View view2131755642;

  private View view2131755170;

  private View view2131755640;

  /**
   * Convenience constructor that binds against the activity window's decor view, so it must run
   * after setContentView has inflated the layout.
   */
  @UiThread
  public QuickRowingResultActivity_ViewBinding(QuickRowingResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickRowingResultActivity_ViewBinding(final QuickRowingResultActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up by id. The description names the field and method so a missing view gives
    // a clear error. The view is then cast to the field's declared type.
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'doClick'");
    target.share_btn = Utils.castView(view, R.id.share_btn, "field 'share_btn'", Button.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131755396 = view;
    // The debouncing listener drops rapid repeat taps before calling the activity's doClick with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.try_btn, "field 'try_btn' and method 'doClick'");
    target.try_btn = Utils.castView(view, R.id.try_btn, "field 'try_btn'", Button.class);
    view2131755642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'doClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast, so no reference is kept here for
    // them.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.dis_tv = Utils.findRequiredViewAsType(source, R.id.dis_tv, "field 'dis_tv'", TextView.class);
    target.speed_tv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    target.kcal_tv = Utils.findRequiredViewAsType(source, R.id.kcal_tv, "field 'kcal_tv'", TextView.class);
    target.yundong_time = Utils.findRequiredViewAsType(source, R.id.yundong_time, "field 'yundong_time'", TextView.class);
    target.week_dis_count = Utils.findRequiredViewAsType(source, R.id.week_dis_count, "field 'week_dis_count'", TextView.class);
    target.beyond_tv = Utils.findRequiredViewAsType(source, R.id.beyond_tv, "field 'beyond_tv'", TextView.class);
    target.week_rank = Utils.findRequiredViewAsType(source, R.id.week_rank, "field 'week_rank'", TextView.class);
    target.gold_coin = Utils.findRequiredViewAsType(source, R.id.gold_coin, "field 'gold_coin'", TextView.class);
    target.tvAdventure = Utils.findRequiredViewAsType(source, R.id.tv_adventure, "field 'tvAdventure'", TextView.class);
    target.frameLogo = Utils.findRequiredViewAsType(source, R.id.frame_logo, "field 'frameLogo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.click_to_coins, "field 'clickToCoins' and method 'doClick'");
    target.clickToCoins = Utils.castView(view, R.id.click_to_coins, "field 'clickToCoins'", RelativeLayout.class);
    view2131755640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw "Bindings already cleared." The activity's
   * fields are nulled and each stored view's listener is set to null, releasing the references to
   * the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickRowingResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_btn = null;
    target.try_btn = null;
    target.back = null;
    target.time_tv = null;
    target.dis_tv = null;
    target.speed_tv = null;
    target.kcal_tv = null;
    target.yundong_time = null;
    target.week_dis_count = null;
    target.beyond_tv = null;
    target.week_rank = null;
    target.gold_coin = null;
    target.tvAdventure = null;
    target.frameLogo = null;
    target.clickToCoins = null;

    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755642.setOnClickListener(null);
    view2131755642 = null;
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
  }
}
