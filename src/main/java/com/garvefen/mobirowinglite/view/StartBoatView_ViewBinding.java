/*
 * Fills each view field of StartBoatView by looking up its layout id under a source view, and
 * clears those fields again on unbind. The one-argument constructor uses the target view as its
 * own source. unbind may run only once per binding.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class StartBoatView_ViewBinding implements Unbinder {
  private StartBoatView target;

  @UiThread
  public StartBoatView_ViewBinding(StartBoatView target) {
    this(target, target);
  }

  @UiThread
  public StartBoatView_ViewBinding(StartBoatView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is absent or the view has another type. Every listed id must therefore
    // exist in the inflated layout.
    target.ivBaseBoat = Utils.findRequiredViewAsType(source, R.id.iv_base_boat, "field 'ivBaseBoat'", ImageView.class);
    target.ivBasePerson = Utils.findRequiredViewAsType(source, R.id.iv_base_person, "field 'ivBasePerson'", ImageView.class);
    target.ivTopJiang = Utils.findRequiredViewAsType(source, R.id.iv_top_jiang, "field 'ivTopJiang'", ImageView.class);
    target.ivBotJiang = Utils.findRequiredViewAsType(source, R.id.iv_bot_jiang, "field 'ivBotJiang'", ImageView.class);
    target.topRocket = Utils.findRequiredViewAsType(source, R.id.top_rocket, "field 'topRocket'", RocketView.class);
    target.botRocket = Utils.findRequiredViewAsType(source, R.id.bot_rocket, "field 'botRocket'", RocketView.class);
    target.ivBaseBoatBg = Utils.findRequiredViewAsType(source, R.id.iv_base_boat_bg, "field 'ivBaseBoatBg'", ImageView.class);
    target.zuo1 = Utils.findRequiredViewAsType(source, R.id.zuo1, "field 'zuo1'", ImageView.class);
    target.zuo2 = Utils.findRequiredViewAsType(source, R.id.zuo2, "field 'zuo2'", ImageView.class);
    target.zuo3 = Utils.findRequiredViewAsType(source, R.id.zuo3, "field 'zuo3'", ImageView.class);
    target.zuo4 = Utils.findRequiredViewAsType(source, R.id.zuo4, "field 'zuo4'", ImageView.class);
    target.light1 = Utils.findRequiredViewAsType(source, R.id.light1, "field 'light1'", ImageView.class);
    target.light2 = Utils.findRequiredViewAsType(source, R.id.light2, "field 'light2'", ImageView.class);
    target.mobiLayout = Utils.findRequiredViewAsType(source, R.id.mobi_layout, "field 'mobiLayout'", FrameLayout.class);
  }

  /**
   * Subclasses that override this must call it so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StartBoatView target = this.target;
    // Clearing target first makes a second unbind throw. Afterwards the StartBoatView fields are
    // null, and any use of them throws NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaseBoat = null;
    target.ivBasePerson = null;
    target.ivTopJiang = null;
    target.ivBotJiang = null;
    target.topRocket = null;
    target.botRocket = null;
    target.ivBaseBoatBg = null;
    target.zuo1 = null;
    target.zuo2 = null;
    target.zuo3 = null;
    target.zuo4 = null;
    target.light1 = null;
    target.light2 = null;
    target.mobiLayout = null;
  }
}
