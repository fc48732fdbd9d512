/*
 * Connects a ModeGoActivity to its layout. root, img_go, back and detail_more are found, cast,
 * stored on the activity and routed to doclick through debouncing click listeners, while linear
 * and tv_time are only stored. The four clickable views are also kept here so unbind can detach
 * their listeners. unbind may run once; it nulls the target first, then every bound field, then
 * each listener.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class ModeGoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null marks this binding as cleared.
   */
  private ModeGoActivity target;

  /**
   * Keeps root for unbind; the next three fields keep img_go, back and detail_more.
   */
  private View view2131755172;

  private View view2131755558;

  private View view2131755170;

  private View view2131755559;

  @UiThread
  public ModeGoActivity_ViewBinding(ModeGoActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeGoActivity_ViewBinding(final ModeGoActivity target, View source) {
    this.target = target;

    View view;
    // The root container is made clickable too, although doclick has no case for its id.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'doclick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
    view2131755172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    // linear gets no click handler; it only receives the bars drawn by the activity.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_go, "field 'img_go' and method 'doclick'");
    target.img_go = Utils.castView(view, R.id.img_go, "field 'img_go'", ImageView.class);
    view2131755558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'doclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_more, "field 'detail_more' and method 'doclick'");
    target.detail_more = Utils.castView(view, R.id.detail_more, "field 'detail_more'", FrameLayout.class);
    view2131755559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeGoActivity target = this.target;
    // Calling unbind twice fails here rather than on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.linear = null;
    target.img_go = null;
    target.back = null;
    target.tv_time = null;
    target.detail_more = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131755172.setOnClickListener(null);
    view2131755172 = null;
    view2131755558.setOnClickListener(null);
    view2131755558 = null;
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755559.setOnClickListener(null);
    view2131755559 = null;
  }
}
