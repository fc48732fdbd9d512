/*
 * Binds ShareActivity's annotated view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity's decor view; the two-argument one searches any
 * given root. Each lookup goes through Utils.findRequiredViewAsType, which checks that the view
 * exists and has the expected class. unbind nulls every field and the stored target, so a second
 * call throws.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.CircleImageView;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view holds the content set by setContentView, so binding has to happen after that
    // call, as ShareActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // The quoted field name is what the error message reports when the id is missing or the view
    // has the wrong class.
    target.root = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root'", LinearLayout.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", CircleImageView.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
    target.week_dis = Utils.findRequiredViewAsType(source, R.id.week_dis, "field 'week_dis'", TextView.class);
    target.dis_two = Utils.findRequiredViewAsType(source, R.id.dis_two, "field 'dis_two'", TextView.class);
    target.dis_one = Utils.findRequiredViewAsType(source, R.id.dis_one, "field 'dis_one'", TextView.class);
    target.dis_three = Utils.findRequiredViewAsType(source, R.id.dis_three, "field 'dis_three'", TextView.class);
    target.which_week_tv = Utils.findRequiredViewAsType(source, R.id.which_week_tv, "field 'which_week_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.date10 = Utils.findRequiredViewAsType(source, R.id.date10, "field 'date10'", TextView.class);
    target.date11 = Utils.findRequiredViewAsType(source, R.id.date11, "field 'date11'", TextView.class);
    target.date20 = Utils.findRequiredViewAsType(source, R.id.date20, "field 'date20'", TextView.class);
    target.date21 = Utils.findRequiredViewAsType(source, R.id.date21, "field 'date21'", TextView.class);
    target.date30 = Utils.findRequiredViewAsType(source, R.id.date30, "field 'date30'", TextView.class);
    target.date31 = Utils.findRequiredViewAsType(source, R.id.date31, "field 'date31'", TextView.class);
    target.frame_history = Utils.findRequiredViewAsType(source, R.id.frame_history, "field 'frame_history'", FrameLayout.class);
    target.date_one = Utils.findRequiredViewAsType(source, R.id.date_one, "field 'date_one'", LinearLayout.class);
    target.date_two = Utils.findRequiredViewAsType(source, R.id.date_two, "field 'date_two'", LinearLayout.class);
    target.date_three = Utils.findRequiredViewAsType(source, R.id.date_three, "field 'date_three'", LinearLayout.class);
    target.left_bg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'left_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks the binding as used before the fields are released.
    this.target = null;

    // Nulling the fields lets the views be released along with the activity's view tree instead of
    // staying reachable through the activity.
    target.root = null;
    target.head_img = null;
    target.name_txt = null;
    target.week_dis = null;
    target.dis_two = null;
    target.dis_one = null;
    target.dis_three = null;
    target.which_week_tv = null;
    target.title_tv = null;
    target.date10 = null;
    target.date11 = null;
    target.date20 = null;
    target.date21 = null;
    target.date30 = null;
    target.date31 = null;
    target.frame_history = null;
    target.date_one = null;
    target.date_two = null;
    target.date_three = null;
    target.left_bg = null;
  }
}
