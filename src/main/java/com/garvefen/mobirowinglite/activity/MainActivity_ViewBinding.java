/*
 * Connects MainActivity to its layout. The constructor looks up views by resource id under a root
 * view, casts and stores ten of them in the activity's fields, and sends clicks from ten views to
 * the single method target.doClick. unbind reverses all of it in one call and may run only once
 * per instance. The stored View fields let unbind remove the listeners from the same views it
 * attached them to.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.ClickImageView;
import com.garvefen.mobirowinglite.view.FLoatBle;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private MainActivity target;

  /**
   * Each field keeps one clicked view so unbind can remove its listener. All are set in the
   * constructor and set to null in unbind.
   */
  private View view2131755516;
  private View view2131755517;
  private View view2131755500;
  private View view2131755505;
  private View view2131755509;
  private View view2131755512;
  private View view2131755515;
  private View view2131755518;
  private View view2131755479;
  private View view2131755522;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view, or the required lookups fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has another type.
    target.imgAdventure = Utils.findRequiredViewAsType(source, R.id.img_adventure, "field 'imgAdventure'", ClickImageView.class);
    View view;
    // The view is found once as a plain View, cast for the field, and kept for removing its
    // listener. The description string appears only in error messages.
    view = Utils.findRequiredView(source, R.id.video_btn, "field 'videoBtn' and method 'doClick'");
    target.videoBtn = Utils.castView(view, R.id.video_btn, "field 'videoBtn'", ImageButton.class);
    view2131755516 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so rapid taps reach doClick once. Every bound view calls the same doClick and
    // passes itself as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_btn, "field 'coinBtn' and method 'doClick'");
    target.coinBtn = Utils.castView(view, R.id.coin_btn, "field 'coinBtn'", ImageButton.class);
    view2131755517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.floatBle = Utils.findRequiredViewAsType(source, R.id.float_ble, "field 'floatBle'", FLoatBle.class);
    target.bashouGif = Utils.findRequiredViewAsType(source, R.id.cj, "field 'bashouGif'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvDistanceRank = Utils.findRequiredViewAsType(source, R.id.tv_distance_rank, "field 'tvDistanceRank'", TextView.class);
    target.tvCishu = Utils.findRequiredViewAsType(source, R.id.tv_cishu, "field 'tvCishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_week_data, "field 'linearWeekData' and method 'doClick'");
    target.linearWeekData = Utils.castView(view, R.id.linear_week_data, "field 'linearWeekData'", LinearLayout.class);
    view2131755500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // This view and the ones after it are bound only for clicks and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.deviceLayout, "method 'doClick'");
    view2131755505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalLayout, "method 'doClick'");
    view2131755509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_train, "method 'doClick'");
    view2131755512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_challenge, "method 'doClick'");
    view2131755515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_btn, "method 'doClick'");
    view2131755518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.concern_btn, "method 'doClick'");
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_home_btn, "method 'doClick'");
    view2131755522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here instead of clearing the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding on to its views after unbind.
    target.imgAdventure = null;
    target.videoBtn = null;
    target.coinBtn = null;
    target.floatBle = null;
    target.bashouGif = null;
    target.tvTime = null;
    target.tvKcal = null;
    target.tvDistanceRank = null;
    target.tvCishu = null;
    target.linearWeekData = null;

    // Each listener captures target, so removing it breaks the reference from the view back to the
    // activity.
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755517.setOnClickListener(null);
    view2131755517 = null;
    view2131755500.setOnClickListener(null);
    view2131755500 = null;
    view2131755505.setOnClickListener(null);
    view2131755505 = null;
    view2131755509.setOnClickListener(null);
    view2131755509 = null;
    view2131755512.setOnClickListener(null);
    view2131755512 = null;
    view2131755515.setOnClickListener(null);
    view2131755515 = null;
    view2131755518.setOnClickListener(null);
    view2131755518 = null;
    view2131755479.setOnClickListener(null);
    view2131755479 = null;
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
  }
}
