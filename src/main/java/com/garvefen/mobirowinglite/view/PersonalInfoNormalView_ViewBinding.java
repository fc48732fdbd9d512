/*
 * Binds the layout's child views and click handling onto a PersonalInfoNormalView and later
 * releases them. The constructor looks up each view by resource id under a root view, stores it in
 * the target's matching field, and attaches a click listener to six container views that all
 * forward to the target's onViewClicked. The class keeps its own references to those six clickable
 * views so that unbind can detach their listeners. unbind must follow construction exactly once;
 * it clears every field the constructor set.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

/**
 * Holds one binding per target instance; the target reaches the bound views only through the
 * fields assigned here.
 */
public class PersonalInfoNormalView_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until unbind, and null
   * afterwards, which is how a second unbind call is detected.
   */
  private PersonalInfoNormalView target;

  /**
   * References to each view given a click listener, kept so unbind can remove exactly those
   * listeners without looking the views up again.
   */
  private View viewLlTrainPlan;

  private View viewLlSeasonScore;

  private View viewRlBottomRecord;

  private View viewRlPercentDistance;

  private View viewRlPercentTime;

  private View viewRlPercentCalorie;

  /**
   * Uses the target itself as the root to search, so the ids must lie inside the target's own view
   * hierarchy.
   */
  @UiThread
  public PersonalInfoNormalView_ViewBinding(PersonalInfoNormalView target) {
    this(target, target);
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class fails with an exception
   * whose message carries the quoted field description. No view is optional here.
   */
  @UiThread
  public PersonalInfoNormalView_ViewBinding(final PersonalInfoNormalView target, View source) {
    this.target = target;

    View view;
    target.tvTrainPlanStatus = Utils.findRequiredViewAsType(source, R.id.tv_train_plan_status, "field 'tvTrainPlanStatus'", TextView.class);
    // The looked-up view goes into a local first because it serves three purposes: it is cast into
    // the typed field, remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_train_plan, "field 'llTrainPlan' and method 'onViewClicked'");
    target.llTrainPlan = Utils.castView(view, R.id.ll_train_plan, "field 'llTrainPlan'", LinearLayout.class);
    viewLlTrainPlan = view;
    // A debouncing listener collapses a burst of taps into one callback, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable containers share this one handler, so onViewClicked has to tell them
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvSeasonScoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_season_score_status, "field 'tvSeasonScoreStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_season_score, "field 'llSeasonScore' and method 'onViewClicked'");
    target.llSeasonScore = Utils.castView(view, R.id.ll_season_score, "field 'llSeasonScore'", LinearLayout.class);
    viewLlSeasonScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRecordLeft = Utils.findRequiredViewAsType(source, R.id.iv_record_left, "field 'ivRecordLeft'", ImageView.class);
    target.ivRecordSelect = Utils.findRequiredViewAsType(source, R.id.iv_record_select, "field 'ivRecordSelect'", ImageView.class);
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
    target.tvRecordLast = Utils.findRequiredViewAsType(source, R.id.tv_record_last, "field 'tvRecordLast'", TextView.class);
    target.tvRecordLastInfo = Utils.findRequiredViewAsType(source, R.id.tv_record_last_info, "field 'tvRecordLastInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_record, "field 'rlBottomRecord' and method 'onViewClicked'");
    target.rlBottomRecord = Utils.castView(view, R.id.rl_bottom_record, "field 'rlBottomRecord'", RelativeLayout.class);
    viewRlBottomRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CirclePercentBar has no import and is resolved from this same package. Here its class is
    // only checked by the typed lookup.
    target.circlePercentBarDistance = Utils.findRequiredViewAsType(source, R.id.circle_percent_bar_distance, "field 'circlePercentBarDistance'", CirclePercentBar.class);
    target.tvNumDistance = Utils.findRequiredViewAsType(source, R.id.tv_num_distance, "field 'tvNumDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_percent_distance, "field 'rlPercentDistance' and method 'onViewClicked'");
    target.rlPercentDistance = Utils.castView(view, R.id.rl_percent_distance, "field 'rlPercentDistance'", RelativeLayout.class);
    viewRlPercentDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevelNumDistance = Utils.findRequiredViewAsType(source, R.id.tv_level_num_distance, "field 'tvLevelNumDistance'", TextView.class);
    target.circlePercentBarTime = Utils.findRequiredViewAsType(source, R.id.circle_percent_bar_time, "field 'circlePercentBarTime'", CirclePercentBar.class);
    target.tvNumTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_num_time_day, "field 'tvNumTimeDay'", TextView.class);
    target.llTimeDay = Utils.findRequiredViewAsType(source, R.id.ll_time_day, "field 'llTimeDay'", LinearLayout.class);
    target.tvNumTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_num_time_hour, "field 'tvNumTimeHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_percent_time, "field 'rlPercentTime' and method 'onViewClicked'");
    target.rlPercentTime = Utils.castView(view, R.id.rl_percent_time, "field 'rlPercentTime'", RelativeLayout.class);
    viewRlPercentTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevelNumTime = Utils.findRequiredViewAsType(source, R.id.tv_level_num_time, "field 'tvLevelNumTime'", TextView.class);
    target.circlePercentBarCalorie = Utils.findRequiredViewAsType(source, R.id.circle_percent_bar_calorie, "field 'circlePercentBarCalorie'", CirclePercentBar.class);
    target.tvNumCalorie = Utils.findRequiredViewAsType(source, R.id.tv_num_calorie, "field 'tvNumCalorie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_percent_calorie, "field 'rlPercentCalorie' and method 'onViewClicked'");
    target.rlPercentCalorie = Utils.castView(view, R.id.rl_percent_calorie, "field 'rlPercentCalorie'", RelativeLayout.class);
    viewRlPercentCalorie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevelNumCalorie = Utils.findRequiredViewAsType(source, R.id.tv_level_num_calorie, "field 'tvLevelNumCalorie'", TextView.class);
  }

  /**
   * Callers that override this must call through, as the annotation requires. Otherwise the
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoNormalView target = this.target;
    // A second call throws rather than silently doing nothing, because the first call already
    // nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field, so the binding drops its hold on the target even if
    // a later step fails.
    this.target = null;

    // Nulling the target's fields lets the views be collected while the target object lives on;
    // any target code that touches them after this point will hit null.
    target.tvTrainPlanStatus = null;
    target.llTrainPlan = null;
    target.tvSeasonScoreStatus = null;
    target.llSeasonScore = null;
    target.ivRecordLeft = null;
    target.ivRecordSelect = null;
    target.tvRecordName = null;
    target.tvRecordLast = null;
    target.tvRecordLastInfo = null;
    target.rlBottomRecord = null;
    target.circlePercentBarDistance = null;
    target.tvNumDistance = null;
    target.rlPercentDistance = null;
    target.tvLevelNumDistance = null;
    target.circlePercentBarTime = null;
    target.tvNumTimeDay = null;
    target.llTimeDay = null;
    target.tvNumTimeHour = null;
    target.rlPercentTime = null;
    target.tvLevelNumTime = null;
    target.circlePercentBarCalorie = null;
    target.tvNumCalorie = null;
    target.rlPercentCalorie = null;
    target.tvLevelNumCalorie = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the target reachable and stops clicks after unbind.
    viewLlTrainPlan.setOnClickListener(null);
    viewLlTrainPlan = null;
    viewLlSeasonScore.setOnClickListener(null);
    viewLlSeasonScore = null;
    viewRlBottomRecord.setOnClickListener(null);
    viewRlBottomRecord = null;
    viewRlPercentDistance.setOnClickListener(null);
    viewRlPercentDistance = null;
    viewRlPercentTime.setOnClickListener(null);
    viewRlPercentTime = null;
    viewRlPercentCalorie.setOnClickListener(null);
    viewRlPercentCalorie = null;
  }
}
