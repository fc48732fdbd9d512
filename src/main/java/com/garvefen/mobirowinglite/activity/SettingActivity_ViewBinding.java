/*
 * Connects SettingActivity's @BindView fields to the views in its layout and routes clicks on nine
 * of them to onViewClicked; unbind undoes all of it. The constructor looks up each id under a root
 * view and assigns the cast view to the activity field. For clickable ids it also installs a
 * listener and keeps the view in a private field. unbind needs those saved views, because by then
 * the activity fields have already been set to null. Binding must happen after setContentView so
 * the ids can be found, which SettingActivity ensures by calling ButterKnife.bind right after it.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners. Each one is also
   * stored, cast, in the matching activity field.
   */
  private View backView;
  private View ivShowTrainView;
  private View ivShowCompeView;
  private View llSpeed1View;
  private View llSpeed2View;
  private View llSpeed3View;
  private View llSkill1View;
  private View llSkill2View;
  private View llSkill3View;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw an IllegalStateException naming the field if the id is absent
    // or, for the AsType variants, the view has the wrong class. A layout missing any of these ids
    // therefore fails at bind time rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshListView.class);
    // For clickable ids the view is fetched once untyped, then cast for the field and reused to
    // attach the listener and fill the saved field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled
    // and reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_train, "field 'ivShowTrain' and method 'onViewClicked'");
    target.ivShowTrain = Utils.castView(view, R.id.iv_show_train, "field 'ivShowTrain'", ImageView.class);
    ivShowTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_compe, "field 'ivShowCompe' and method 'onViewClicked'");
    target.ivShowCompe = Utils.castView(view, R.id.iv_show_compe, "field 'ivShowCompe'", ImageView.class);
    ivShowCompeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers, achievement images and text views are bound without listeners.
    target.llSettingCompe = Utils.findRequiredViewAsType(source, R.id.ll_setting_compe, "field 'llSettingCompe'", LinearLayout.class);
    target.llSettingTrain = Utils.findRequiredViewAsType(source, R.id.ll_setting_train, "field 'llSettingTrain'", LinearLayout.class);
    target.ivHasAchievement1 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_1, "field 'ivHasAchievement1'", ImageView.class);
    target.tvSpeed1 = Utils.findRequiredViewAsType(source, R.id.tv_speed_1, "field 'tvSpeed1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_speed_1, "field 'llSpeed1' and method 'onViewClicked'");
    target.llSpeed1 = Utils.castView(view, R.id.ll_speed_1, "field 'llSpeed1'", LinearLayout.class);
    llSpeed1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHasAchievement2 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_2, "field 'ivHasAchievement2'", ImageView.class);
    target.tvSpeed2 = Utils.findRequiredViewAsType(source, R.id.tv_speed_2, "field 'tvSpeed2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_speed_2, "field 'llSpeed2' and method 'onViewClicked'");
    target.llSpeed2 = Utils.castView(view, R.id.ll_speed_2, "field 'llSpeed2'", LinearLayout.class);
    llSpeed2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHasAchievement3 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_3, "field 'ivHasAchievement3'", ImageView.class);
    target.tvSpeed3 = Utils.findRequiredViewAsType(source, R.id.tv_speed_3, "field 'tvSpeed3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_speed_3, "field 'llSpeed3' and method 'onViewClicked'");
    target.llSpeed3 = Utils.castView(view, R.id.ll_speed_3, "field 'llSpeed3'", LinearLayout.class);
    llSpeed3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpeedAll = Utils.findRequiredViewAsType(source, R.id.ll_speed_all, "field 'llSpeedAll'", LinearLayout.class);
    target.ivHasAchievement4 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_4, "field 'ivHasAchievement4'", ImageView.class);
    target.tvSkill1 = Utils.findRequiredViewAsType(source, R.id.tv_skill_1, "field 'tvSkill1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skill_1, "field 'llSkill1' and method 'onViewClicked'");
    target.llSkill1 = Utils.castView(view, R.id.ll_skill_1, "field 'llSkill1'", LinearLayout.class);
    llSkill1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHasAchievement5 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_5, "field 'ivHasAchievement5'", ImageView.class);
    target.tvSkill2 = Utils.findRequiredViewAsType(source, R.id.tv_skill_2, "field 'tvSkill2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skill_2, "field 'llSkill2' and method 'onViewClicked'");
    target.llSkill2 = Utils.castView(view, R.id.ll_skill_2, "field 'llSkill2'", LinearLayout.class);
    llSkill2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHasAchievement6 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_6, "field 'ivHasAchievement6'", ImageView.class);
    target.tvSkill3 = Utils.findRequiredViewAsType(source, R.id.tv_skill_3, "field 'tvSkill3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skill_3, "field 'llSkill3' and method 'onViewClicked'");
    target.llSkill3 = Utils.castView(view, R.id.ll_skill_3, "field 'llSkill3'", LinearLayout.class);
    llSkill3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSkillAll = Utils.findRequiredViewAsType(source, R.id.ll_skill_all, "field 'llSkillAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws. target is set to null before anything else, so any later call hits
    // this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference in the activity is dropped, so the activity holds no views after
    // unbinding.
    target.tabLayout = null;
    target.listView = null;
    target.back = null;
    target.ivShowTrain = null;
    target.ivShowCompe = null;
    target.llSettingCompe = null;
    target.llSettingTrain = null;
    target.ivHasAchievement1 = null;
    target.tvSpeed1 = null;
    target.llSpeed1 = null;
    target.ivHasAchievement2 = null;
    target.tvSpeed2 = null;
    target.llSpeed2 = null;
    target.ivHasAchievement3 = null;
    target.tvSpeed3 = null;
    target.llSpeed3 = null;
    target.llSpeedAll = null;
    target.ivHasAchievement4 = null;
    target.tvSkill1 = null;
    target.llSkill1 = null;
    target.ivHasAchievement5 = null;
    target.tvSkill2 = null;
    target.llSkill2 = null;
    target.ivHasAchievement6 = null;
    target.tvSkill3 = null;
    target.llSkill3 = null;
    target.llSkillAll = null;

    // Listeners are detached through the saved views because the activity fields were just set to
    // null. Each saved view is then cleared too.
    backView.setOnClickListener(null);
    backView = null;
    ivShowTrainView.setOnClickListener(null);
    ivShowTrainView = null;
    ivShowCompeView.setOnClickListener(null);
    ivShowCompeView = null;
    llSpeed1View.setOnClickListener(null);
    llSpeed1View = null;
    llSpeed2View.setOnClickListener(null);
    llSpeed2View = null;
    llSpeed3View.setOnClickListener(null);
    llSpeed3View = null;
    llSkill1View.setOnClickListener(null);
    llSkill1View = null;
    llSkill2View.setOnClickListener(null);
    llSkill2View = null;
    llSkill3View.setOnClickListener(null);
    llSkill3View = null;
  }
}
