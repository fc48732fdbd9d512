/*
 * Binds the views of a ConcernActivity layout to the activity's fields and sends clicks on eight
 * of them to the activity's doclick method, using Butter Knife helpers. The constructor looks up
 * each required view under a root view and casts it to the field's type. For clickable views it
 * also keeps a private reference, so the listener can be detached later. Call unbind once when the
 * views are no longer needed: it clears the activity's fields and every listener it set, and a
 * second call throws.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

/**
 * Implementing Unbinder lets the activity release all of these bindings through a single unbind
 * call.
 */
public class ConcernActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ConcernActivity target;

  /**
   * Each private View field holds one view that got a click listener, so unbind can detach that
   * listener without reading the activity's fields, which it has already nulled by then.
   */
  private View view2131755464;

  private View view2131755468;

  private View view2131755170;

  private View view2131755477;

  private View view2131755473;

  private View view2131755479;

  private View view2131755482;

  private View view2131755480;

  /**
   * Uses the window's decor view as the search root, so this only works after the activity's
   * content view is set; otherwise the required lookups fail.
   */
  @UiThread
  public ConcernActivity_ViewBinding(ConcernActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcernActivity_ViewBinding(final ConcernActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error message says which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.left_item, "field 'left_item' and method 'doclick'");
    // castView checks that the found view really is a RelativeLayout before it is stored in the
    // field.
    target.left_item = Utils.castView(view, R.id.left_item, "field 'left_item'", RelativeLayout.class);
    view2131755464 = view;
    // The debouncing listener drops clicks that come in rapid succession. All eight clickable
    // views share doclick, which gets the clicked view and must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_item, "field 'right_item' and method 'doclick'");
    target.right_item = Utils.castView(view, R.id.right_item, "field 'right_item'", RelativeLayout.class);
    view2131755468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no private reference, so unbind
    // only nulls the activity's field for them.
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.right_detail = Utils.findRequiredViewAsType(source, R.id.right_detail, "field 'right_detail'", LinearLayout.class);
    target.right_invite = Utils.findRequiredViewAsType(source, R.id.right_invite, "field 'right_invite'", LinearLayout.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.guanzhu_num = Utils.findRequiredViewAsType(source, R.id.guanzhu_num, "field 'guanzhu_num'", TextView.class);
    target.fensi_num = Utils.findRequiredViewAsType(source, R.id.fensi_num, "field 'fensi_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'doclick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_detail, "field 'back_detail' and method 'doclick'");
    target.back_detail = Utils.castView(view, R.id.back_detail, "field 'back_detail'", TextView.class);
    view2131755477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friend, "field 'add_friend' and method 'doclick'");
    target.add_friend = Utils.castView(view, R.id.add_friend, "field 'add_friend'", ImageButton.class);
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.concern_btn, "field 'concern_btn' and method 'doclick'");
    target.concern_btn = Utils.castView(view, R.id.concern_btn, "field 'concern_btn'", ImageButton.class);
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'doclick'");
    target.cancel_btn = Utils.castView(view, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    view2131755482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    target.concern_listview = Utils.findRequiredViewAsType(source, R.id.concern_listview, "field 'concern_listview'", ListView.class);
    // The field name and the id differ here: contact_listview is bound to R.id.listview_contact,
    // so renaming either one must keep this pairing.
    target.contact_listview = Utils.findRequiredViewAsType(source, R.id.listview_contact, "field 'contact_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_from_cantact, "field 'add_from_cantact' and method 'doclick'");
    target.add_from_cantact = Utils.castView(view, R.id.add_from_cantact, "field 'add_from_cantact'", LinearLayout.class);
    view2131755480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doclick(p0);
      }
    });
    target.tvFollowTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_title, "field 'tvFollowTitle'", TextView.class);
    target.tvFollowerTitle = Utils.findRequiredViewAsType(source, R.id.tv_follower_title, "field 'tvFollowerTitle'", TextView.class);
    target.llAddFriend = Utils.findRequiredViewAsType(source, R.id.ll_add_friend, "field 'llAddFriend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernActivity target = this.target;
    // The first call cleared target, so any later call fails here instead of running on a null
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references, so the views can be garbage collected once the layout
    // is gone even if the activity lives on.
    target.left_item = null;
    target.right_item = null;
    target.left_layout = null;
    target.right_detail = null;
    target.right_invite = null;
    target.left_img = null;
    target.right_img = null;
    target.guanzhu_num = null;
    target.fensi_num = null;
    target.back = null;
    target.back_detail = null;
    target.add_friend = null;
    target.concern_btn = null;
    target.cancel_btn = null;
    target.mobile_et = null;
    target.concern_listview = null;
    target.contact_listview = null;
    target.add_from_cantact = null;
    target.tvFollowTitle = null;
    target.tvFollowerTitle = null;
    target.llAddFriend = null;

    // Each anonymous listener captures the activity, so detaching it stops a surviving view from
    // keeping the activity reachable.
    view2131755464.setOnClickListener(null);
    view2131755464 = null;
    view2131755468.setOnClickListener(null);
    view2131755468 = null;
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755477.setOnClickListener(null);
    view2131755477 = null;
    view2131755473.setOnClickListener(null);
    view2131755473 = null;
    view2131755479.setOnClickListener(null);
    view2131755479 = null;
    view2131755482.setOnClickListener(null);
    view2131755482 = null;
    view2131755480.setOnClickListener(null);
    view2131755480 = null;
  }
}
