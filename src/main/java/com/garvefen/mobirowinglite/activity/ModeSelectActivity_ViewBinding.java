/*
 * Connects ModeSelectActivity's annotated fields to the views of its layout and routes clicks to
 * its doClick. The constructor looks each id up in a root view, assigns the result to the
 * activity's field and, for seven clickable views, sets a debounced listener that forwards to
 * doClick; those views are also kept here. unbind reverses this once: it nulls the activity's
 * fields, removes the listeners and refuses a second call.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ModeSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private ModeSelectActivity target;

  /**
   * The seven views wired to doClick are kept so unbind can remove their listeners.
   */
  private View backView;
  private View layoutShoucangView;
  private View layoutMineView;
  private View layoutGuangfangView;
  private View layoutShequView;
  private View myPlanView;
  private View btnCreateView;

  @UiThread
  public ModeSelectActivity_ViewBinding(ModeSelectActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeSelectActivity_ViewBinding(final ModeSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshListView.class);
    // Clickable views are found first, cast separately, remembered, and given a listener that
    // forwards to the activity's doClick, where the view id picks the action.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'doClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, keeping a fast double tap from running doClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shoucang, "field 'layout_shoucang' and method 'doClick'");
    target.layout_shoucang = Utils.castView(view, R.id.layout_shoucang, "field 'layout_shoucang'", LinearLayout.class);
    layoutShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine, "field 'layout_mine' and method 'doClick'");
    target.layout_mine = Utils.castView(view, R.id.layout_mine, "field 'layout_mine'", LinearLayout.class);
    layoutMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_guangfang, "field 'layout_guangfang' and method 'doClick'");
    target.layout_guangfang = Utils.castView(view, R.id.layout_guangfang, "field 'layout_guangfang'", LinearLayout.class);
    layoutGuangfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shequ, "field 'layout_shequ' and method 'doClick'");
    target.layout_shequ = Utils.castView(view, R.id.layout_shequ, "field 'layout_shequ'", LinearLayout.class);
    layoutShequView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // add_mode only has its visibility changed by the activity, so it gets no listener.
    target.add_mode = Utils.findRequiredViewAsType(source, R.id.add_mode, "field 'add_mode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_plan, "field 'my_plan' and method 'doClick'");
    target.my_plan = Utils.castView(view, R.id.my_plan, "field 'my_plan'", FrameLayout.class);
    myPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'doClick'");
    target.btn_create = Utils.castView(view, R.id.btn_create, "field 'btn_create'", ImageButton.class);
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.shoucang_tv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucang_tv'", TextView.class);
    target.fenxiang_tv = Utils.findRequiredViewAsType(source, R.id.fenxiang_tv, "field 'fenxiang_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeSelectActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tabLayout = null;
    target.listView = null;
    target.back = null;
    target.layout_shoucang = null;
    target.layout_mine = null;
    target.layout_guangfang = null;
    target.layout_shequ = null;
    target.add_mode = null;
    target.my_plan = null;
    target.btn_create = null;
    target.shoucang_tv = null;
    target.fenxiang_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // forwarding listeners that reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    layoutShoucangView.setOnClickListener(null);
    layoutShoucangView = null;
    layoutMineView.setOnClickListener(null);
    layoutMineView = null;
    layoutGuangfangView.setOnClickListener(null);
    layoutGuangfangView = null;
    layoutShequView.setOnClickListener(null);
    layoutShequView = null;
    myPlanView.setOnClickListener(null);
    myPlanView = null;
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
