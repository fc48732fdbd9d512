/*
 * Binds CompeSeasonHonorActivity's fields to views by id and sends taps on the back and share
 * images to its onViewClicked, which tells them apart by view id. The constructor finds each
 * required view under a root view and keeps the two clickable views. unbind nulls every bound
 * field, detaches both listeners, and can run only once per binding.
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
import com.garvefen.mobirowinglite.view.SeasonHonorItemView;

public class CompeSeasonHonorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already released.
   */
  private CompeSeasonHonorActivity target;

  /**
   * Saved so unbind can clear the back button's listener after target.ivBack is nulled.
   */
  private View ivBackView;

  /**
   * Held apart from the activity's field so its listener can still be removed after that field is
   * nulled.
   */
  private View seasonHonorShareView;

  @UiThread
  public CompeSeasonHonorActivity_ViewBinding(CompeSeasonHonorActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompeSeasonHonorActivity_ViewBinding(final CompeSeasonHonorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted string only
    // names the field in that message.
    target.llTotalInfo = Utils.findRequiredViewAsType(source, R.id.ll_total_info, "field 'llTotalInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a quick repeat tap does not call onViewClicked again; the share button below
    // uses the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHonorCount = Utils.findRequiredViewAsType(source, R.id.tv_honor_count, "field 'tvHonorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_season_honor_share, "field 'ivSeasonHonorShare' and method 'onViewClicked'");
    target.ivSeasonHonorShare = Utils.castView(view, R.id.iv_season_honor_share, "field 'ivSeasonHonorShare'", ImageView.class);
    seasonHonorShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven honor items must be SeasonHonorItemView instances in the layout, or the type check
    // fails at bind time.
    target.seasonHonorItem1 = Utils.findRequiredViewAsType(source, R.id.season_honor_item_1, "field 'seasonHonorItem1'", SeasonHonorItemView.class);
    target.seasonHonorItem2 = Utils.findRequiredViewAsType(source, R.id.season_honor_item_2, "field 'seasonHonorItem2'", SeasonHonorItemView.class);
    target.seasonHonorItem3 = Utils.findRequiredViewAsType(source, R.id.season_honor_item_3, "field 'seasonHonorItem3'", SeasonHonorItemView.class);
    target.seasonHonorItem4 = Utils.findRequiredViewAsType(source, R.id.season_honor_item_4, "field 'seasonHonorItem4'", SeasonHonorItemView.class);
    target.seasonHonorItem5 = Utils.findRequiredViewAsType(source, R.id.season_honor_item_5, "field 'seasonHonorItem5'", SeasonHonorItemView.class);
    target.seasonHonorItem6 = Utils.findRequiredViewAsType(source, R.id.season_honor_item_6, "field 'seasonHonorItem6'", SeasonHonorItemView.class);
    target.seasonHonorItem7 = Utils.findRequiredViewAsType(source, R.id.season_honor_item_7, "field 'seasonHonorItem7'", SeasonHonorItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeSeasonHonorActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTotalInfo = null;
    target.ivBack = null;
    target.tvHonorCount = null;
    target.ivSeasonHonorShare = null;
    target.seasonHonorItem1 = null;
    target.seasonHonorItem2 = null;
    target.seasonHonorItem3 = null;
    target.seasonHonorItem4 = null;
    target.seasonHonorItem5 = null;
    target.seasonHonorItem6 = null;
    target.seasonHonorItem7 = null;

    // Runs after the fields are nulled, through the saved views; removing the listener also drops
    // the anonymous class that refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    seasonHonorShareView.setOnClickListener(null);
    seasonHonorShareView = null;
  }
}
