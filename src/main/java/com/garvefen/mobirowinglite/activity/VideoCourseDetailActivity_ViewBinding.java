/*
 * Binds the views of the course detail screen into fields of VideoCourseDetailActivity and sends
 * clicks on the back icon and the start-training row to its onViewClicked method. The constructor
 * looks up each view by id under a root view and throws if one is missing or has the wrong type.
 * It keeps the two clickable views so that unbind can detach their listeners. unbind may run only
 * once; it nulls every field it set and drops both listeners.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.RectPercentBar;

public class VideoCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private VideoCourseDetailActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still remove the listener after the
   * activity's fields have been nulled.
   */
  private View ivBackView;

  private View llStartTrainView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the activity's
   * whole view tree. The content must already be set, or the required lookups throw.
   */
  @UiThread
  public VideoCourseDetailActivity_ViewBinding(VideoCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final VideoCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The description string only appears in the exception message when the id is missing. The
    // view is then cast in a separate step so the same View can also take a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables clicks,
    // so a quick double tap calls onViewClicked once. The activity tells the two clickable views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCourseDetail = Utils.findRequiredViewAsType(source, R.id.iv_course_detail, "field 'ivCourseDetail'", ImageView.class);
    target.tvDurationTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration_title, "field 'tvDurationTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.firstTime = Utils.findRequiredViewAsType(source, R.id.first_time, "field 'firstTime'", TextView.class);
    target.firstTimeTitle = Utils.findRequiredViewAsType(source, R.id.first_time_title, "field 'firstTimeTitle'", TextView.class);
    target.ivStarDetail1 = Utils.findRequiredViewAsType(source, R.id.iv_star_detail_1, "field 'ivStarDetail1'", ImageView.class);
    target.ivStarDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_star_detail_2, "field 'ivStarDetail2'", ImageView.class);
    target.ivStarDetail3 = Utils.findRequiredViewAsType(source, R.id.iv_star_detail_3, "field 'ivStarDetail3'", ImageView.class);
    target.tvCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_num, "field 'tvCompleteNum'", TextView.class);
    target.tvCourseListDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_list_desc, "field 'tvCourseListDesc'", TextView.class);
    target.tvChapterListDesc = Utils.findRequiredViewAsType(source, R.id.tv_chapter_list_desc, "field 'tvChapterListDesc'", TextView.class);
    target.recyclerChapter = Utils.findRequiredViewAsType(source, R.id.recycler_chapter, "field 'recyclerChapter'", RecyclerView.class);
    target.rectPercentBar = Utils.findRequiredViewAsType(source, R.id.rect_percent_bar, "field 'rectPercentBar'", RectPercentBar.class);
    target.tvStartTrain = Utils.findRequiredViewAsType(source, R.id.tv_start_train, "field 'tvStartTrain'", TextView.class);
    // Bound as a RelativeLayout. If the layout uses another view type for this id, castView
    // throws.
    view = Utils.findRequiredView(source, R.id.ll_start_train, "field 'llStartTrain' and method 'onViewClicked'");
    target.llStartTrain = Utils.castView(view, R.id.ll_start_train, "field 'llStartTrain'", RelativeLayout.class);
    llStartTrainView = view;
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
    // Reads the field into a local so it can be checked and cleared before any view is released. A
    // second unbind fails the null check and throws IllegalStateException.
    VideoCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.ivBack = null;
    target.ivCourseDetail = null;
    target.tvDurationTitle = null;
    target.tvDuration = null;
    target.firstTime = null;
    target.firstTimeTitle = null;
    target.ivStarDetail1 = null;
    target.ivStarDetail2 = null;
    target.ivStarDetail3 = null;
    target.tvCompleteNum = null;
    target.tvCourseListDesc = null;
    target.tvChapterListDesc = null;
    target.recyclerChapter = null;
    target.rectPercentBar = null;
    target.tvStartTrain = null;
    target.llStartTrain = null;

    // The listeners are removed as well as the references, because each anonymous listener
    // captures the activity and the views would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llStartTrainView.setOnClickListener(null);
    llStartTrainView = null;
  }
}
