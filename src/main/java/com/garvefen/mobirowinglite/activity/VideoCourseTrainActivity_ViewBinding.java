/*
 * Binds the readouts, video player, progress bar, next-chapter preview and other views of the
 * video training screen into fields of VideoCourseTrainActivity. Clicks on the back icon and on
 * the next-chapter row both go to the activity's onViewClicked. Every view is required, so a
 * missing id or a wrong type throws during construction, and the activity's content must be set
 * first. unbind reverses the work once and throws if it is called again.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.CurvePersonalCourseView;
import com.garvefen.mobirowinglite.view.FullVideoView;
import com.garvefen.mobirowinglite.view.RectPercentBar;

public class VideoCourseTrainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the marker checked against a repeated unbind.
   */
  private VideoCourseTrainActivity target;

  /**
   * Holds the raw view so unbind can clear its listener no matter what the activity's field holds
   * by then.
   */
  private View ivBackView;

  /**
   * Same role as ivBackView, for the next-chapter row.
   */
  private View llNextChapterView;

  @UiThread
  public VideoCourseTrainActivity_ViewBinding(VideoCourseTrainActivity target) {
    // Delegates with the decor view as the search root, which covers the full window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseTrainActivity_ViewBinding(final VideoCourseTrainActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener; castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: after one tap, further taps are ignored until the main thread re-enables clicks,
    // so the handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_time_num, "field 'tvTimeNum'", TextView.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tvTimeUnit'", TextView.class);
    target.tvDistanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_distance_title, "field 'tvDistanceTitle'", TextView.class);
    target.tvDistanceNum = Utils.findRequiredViewAsType(source, R.id.tv_distance_num, "field 'tvDistanceNum'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvCalorieTitle = Utils.findRequiredViewAsType(source, R.id.tv_calorie_title, "field 'tvCalorieTitle'", TextView.class);
    target.tvCalorieNum = Utils.findRequiredViewAsType(source, R.id.tv_calorie_num, "field 'tvCalorieNum'", TextView.class);
    target.tvCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_calorie_unit, "field 'tvCalorieUnit'", TextView.class);
    // FullVideoView and CurvePersonalCourseView are the app's own view classes. The view under
    // each id must be of that type, or the cast check throws.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FullVideoView.class);
    target.rectPercentBar = Utils.findRequiredViewAsType(source, R.id.rect_percent_bar, "field 'rectPercentBar'", RectPercentBar.class);
    target.ivNextChapter = Utils.findRequiredViewAsType(source, R.id.iv_next_chapter, "field 'ivNextChapter'", ImageView.class);
    target.tvNextChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_next_chapter_title, "field 'tvNextChapterTitle'", TextView.class);
    target.tvNextChapterDesc = Utils.findRequiredViewAsType(source, R.id.tv_next_chapter_desc, "field 'tvNextChapterDesc'", TextView.class);
    target.curvePersonalView = Utils.findRequiredViewAsType(source, R.id.curve_personal_view, "field 'curvePersonalView'", CurvePersonalCourseView.class);
    // Both panels must exist in the layout even when one is hidden, because a required lookup
    // throws on a missing id.
    target.llTrainShipOn = Utils.findRequiredViewAsType(source, R.id.ll_train_ship_on, "field 'llTrainShipOn'", LinearLayout.class);
    target.llTrainShipUnder = Utils.findRequiredViewAsType(source, R.id.ll_train_ship_under, "field 'llTrainShipUnder'", LinearLayout.class);
    target.tvSpeedNum = Utils.findRequiredViewAsType(source, R.id.tv_speed_num, "field 'tvSpeedNum'", TextView.class);
    target.tvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'tvHeartNum'", TextView.class);
    target.tvActionDesc = Utils.findRequiredViewAsType(source, R.id.tv_action_desc, "field 'tvActionDesc'", TextView.class);
    target.tvTimeUnderShip = Utils.findRequiredViewAsType(source, R.id.tv_time_under_ship, "field 'tvTimeUnderShip'", TextView.class);
    // Both click bindings share onViewClicked, so the handler has to branch on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.ll_next_chapter, "field 'llNextChapter' and method 'onViewClicked'");
    target.llNextChapter = Utils.castView(view, R.id.ll_next_chapter, "field 'llNextChapter'", LinearLayout.class);
    llNextChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call fails at once with IllegalStateException
    // instead of touching the views again.
    VideoCourseTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTimeTitle = null;
    target.tvTimeNum = null;
    target.tvTimeUnit = null;
    target.tvDistanceTitle = null;
    target.tvDistanceNum = null;
    target.tvDistanceUnit = null;
    target.tvCalorieTitle = null;
    target.tvCalorieNum = null;
    target.tvCalorieUnit = null;
    target.videoView = null;
    target.rectPercentBar = null;
    target.ivNextChapter = null;
    target.tvNextChapterTitle = null;
    target.tvNextChapterDesc = null;
    target.curvePersonalView = null;
    target.llTrainShipOn = null;
    target.llTrainShipUnder = null;
    target.tvSpeedNum = null;
    target.tvHeartNum = null;
    target.tvActionDesc = null;
    target.tvTimeUnderShip = null;
    target.llNextChapter = null;

    // Each anonymous listener keeps a reference to the activity. Nulling only the fields would
    // leave that reference reachable through the views, so the listeners are detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llNextChapterView.setOnClickListener(null);
    llNextChapterView = null;
  }
}
