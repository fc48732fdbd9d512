/*
 * Connects a ModeEditActivity to the views of its layout. It looks up each id in the source view,
 * casts the view to the field's type and stores it on the activity. Clicks on back, add_ball,
 * complete and delete are routed to the activity's doclick method. Each clickable view is also
 * kept in a field of this class so unbind can detach its listener. unbind may run only once; it
 * clears every field it set and all four listeners so the activity no longer holds the views.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.VerticalSeekBar;

public class ModeEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which treats the null as its
   * already-cleared marker.
   */
  private ModeEditActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; the next three fields do the same
   * for add_ball, complete and delete, in that order.
   */
  private View view2131755170;

  private View view2131755557;

  private View view2131755556;

  private View view2131755555;

  @UiThread
  public ModeEditActivity_ViewBinding(ModeEditActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeEditActivity_ViewBinding(final ModeEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method; it labels the failure raised when the
    // id is missing from source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'doclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755170 = view;
    // The debouncing listener collapses rapid repeat clicks, so a fast double tap reaches doclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ball, "field 'add_ball' and method 'doclick'");
    target.add_ball = Utils.castView(view, R.id.add_ball, "field 'add_ball'", ImageButton.class);
    view2131755557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.ball_linear = Utils.findRequiredViewAsType(source, R.id.ball_linear, "field 'ball_linear'", LinearLayout.class);
    // title is bound as an EditText, while all_time and the level labels are plain TextViews.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.all_time = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'all_time'", TextView.class);
    // The field name differs from the id: the view with id jianjie is stored in jianjie_txt.
    target.jianjie_txt = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie_txt'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.gaoji = Utils.findRequiredViewAsType(source, R.id.gaoji, "field 'gaoji'", TextView.class);
    target.chuji = Utils.findRequiredViewAsType(source, R.id.chuji, "field 'chuji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'doclick'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    view2131755556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'doclick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131755555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    target.zhongji = Utils.findRequiredViewAsType(source, R.id.zhongji, "field 'zhongji'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeEditActivity target = this.target;
    // A second call fails here instead of reaching setOnClickListener on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected with their window even if the activity
    // object outlives them.
    target.back = null;
    target.add_ball = null;
    target.linear = null;
    target.ball_linear = null;
    target.title = null;
    target.all_time = null;
    target.jianjie_txt = null;
    target.seekbar = null;
    target.gaoji = null;
    target.chuji = null;
    target.complete = null;
    target.delete = null;
    target.zhongji = null;
    target.horizontalScrollView = null;

    // Listeners are removed through the views kept in this class, because the activity's fields
    // are already null at this point.
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755557.setOnClickListener(null);
    view2131755557 = null;
    view2131755556.setOnClickListener(null);
    view2131755556 = null;
    view2131755555.setOnClickListener(null);
    view2131755555 = null;
  }
}
