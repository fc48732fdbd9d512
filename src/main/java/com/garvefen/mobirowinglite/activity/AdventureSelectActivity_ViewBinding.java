/*
 * Looks up the views of an AdventureSelectActivity layout by resource id, stores each one into a
 * field of the activity, and routes clicks on thirteen of them to the activity's single
 * onViewClicked(View) method. The constructor does all lookups in one pass from a root view, which
 * defaults to the window's decor view. Any id that is absent, or whose view has the wrong type,
 * makes construction fail. The binding keeps its own references to the clickable views so that
 * unbind() can detach their listeners after clearing the activity's fields. unbind() may run only
 * once per binding.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.WordTextView;

/**
 * The binding holds the bound activity in target until unbind() clears it, and a null target marks
 * the binding as already released.
 */
public class AdventureSelectActivity_ViewBinding implements Unbinder {
  private AdventureSelectActivity target;

  /**
   * Each View field below keeps one clickable view found in the constructor, so unbind() can
   * remove its listener without another lookup. These fields are written once during construction
   * and set to null in unbind().
   */
  private View view2131755210;

  private View view2131755212;

  private View view2131755237;

  private View view2131755170;

  private View view2131755214;

  private View view2131755220;

  private View view2131755226;

  private View view2131755192;

  private View view2131755195;

  private View view2131755198;

  private View view2131755201;

  private View view2131755204;

  private View view2131755236;

  /**
   * Binds against the whole window, so the activity must already have set its content view.
   * Otherwise the required lookups find none of the ids and construction throws.
   */
  @UiThread
  public AdventureSelectActivity_ViewBinding(AdventureSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup runs against source, which must contain all the listed ids. target is stored
   * first so that unbind() can later reach the activity.
   */
  @UiThread
  public AdventureSelectActivity_ViewBinding(final AdventureSelectActivity target, View source) {
    this.target = target;

    // This local is reused for each view that needs both a field and a click handler. The view is
    // found once, cast into the activity's field, saved in the matching view field, and then given
    // its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source. The
    // description string is used only to name the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.layout_event, "field 'layoutEvent' and method 'onViewClicked'");
    // castView fails if the found view is not a LinearLayout, so changing the view's type in the
    // layout requires changing it here and in the activity field.
    target.layoutEvent = Utils.castView(view, R.id.layout_event, "field 'layoutEvent'", LinearLayout.class);
    view2131755210 = view;
    // The listener captures the final target parameter and passes the clicked view on, so the
    // activity must tell the thirteen sources apart from that argument. The debouncing listener
    // drops a click that arrives while an earlier debounced click is still waiting to be
    // re-enabled on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_daoju, "field 'layoutDaoju' and method 'onViewClicked'");
    target.layoutDaoju = Utils.castView(view, R.id.layout_daoju, "field 'layoutDaoju'", LinearLayout.class);
    view2131755212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which does the lookup and the cast
    // in one call and fails the same way.
    target.map1SelectedBg = Utils.findRequiredViewAsType(source, R.id.map1_selected_bg, "field 'map1SelectedBg'", ImageView.class);
    // The field name and the id differ here: map1SelectedData is bound to R.id.map1_distance, and
    // the map2 and map3 lines follow the same pattern. A rename in the layout must follow the id,
    // not the field name.
    target.map1SelectedData = Utils.findRequiredViewAsType(source, R.id.map1_distance, "field 'map1SelectedData'", LinearLayout.class);
    target.map2SelectedBg = Utils.findRequiredViewAsType(source, R.id.map2_selected_bg, "field 'map2SelectedBg'", ImageView.class);
    target.map2SelectedData = Utils.findRequiredViewAsType(source, R.id.map2_distance, "field 'map2SelectedData'", LinearLayout.class);
    target.map3SelectedBg = Utils.findRequiredViewAsType(source, R.id.map3_selected_bg, "field 'map3SelectedBg'", ImageView.class);
    target.map3SelectedData = Utils.findRequiredViewAsType(source, R.id.map3_distance, "field 'map3SelectedData'", LinearLayout.class);
    target.tvFinishFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_first_time, "field 'tvFinishFirstTime'", TextView.class);
    target.tvBestGrade = Utils.findRequiredViewAsType(source, R.id.tv_best_grade, "field 'tvBestGrade'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvRankAll = Utils.findRequiredViewAsType(source, R.id.tv_rank_all, "field 'tvRankAll'", TextView.class);
    // tvStart gets both a field and a click handler, like the two layouts above. Its view is kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131755237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back shares the same onViewClicked entry point as every other clickable view. It is not
    // handled separately.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131755170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three map frames are bound with the same pattern. Each click reaches onViewClicked with
    // the frame itself as the argument.
    view = Utils.findRequiredView(source, R.id.map1_frame, "field 'map1Frame' and method 'onViewClicked'");
    target.map1Frame = Utils.castView(view, R.id.map1_frame, "field 'map1Frame'", FrameLayout.class);
    view2131755214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map2_frame, "field 'map2Frame' and method 'onViewClicked'");
    target.map2Frame = Utils.castView(view, R.id.map2_frame, "field 'map2Frame'", FrameLayout.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map3_frame, "field 'map3Frame' and method 'onViewClicked'");
    target.map3Frame = Utils.castView(view, R.id.map3_frame, "field 'map3Frame'", FrameLayout.class);
    view2131755226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text and star-layout views for the three maps are only looked up, not made clickable,
    // so they get no saved view field.
    target.map1Dis = Utils.findRequiredViewAsType(source, R.id.map1_dis, "field 'map1Dis'", TextView.class);
    target.map2Dis = Utils.findRequiredViewAsType(source, R.id.map2_dis, "field 'map2Dis'", TextView.class);
    target.map3Dis = Utils.findRequiredViewAsType(source, R.id.map3_dis, "field 'map3Dis'", TextView.class);
    target.map1StarLayout = Utils.findRequiredViewAsType(source, R.id.map1_star_layout, "field 'map1StarLayout'", LinearLayout.class);
    target.map2StarLayout = Utils.findRequiredViewAsType(source, R.id.map2_star_layout, "field 'map2StarLayout'", LinearLayout.class);
    target.map3StarLayout = Utils.findRequiredViewAsType(source, R.id.map3_star_layout, "field 'map3StarLayout'", LinearLayout.class);
    // The four tab layouts are RelativeLayouts. Each is both stored and made clickable, in the
    // order yms, lyh, nlh, zbxh.
    view = Utils.findRequiredView(source, R.id.tab_yms, "field 'tabYms' and method 'onViewClicked'");
    target.tabYms = Utils.castView(view, R.id.tab_yms, "field 'tabYms'", RelativeLayout.class);
    view2131755192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_lyh, "field 'tabLyh' and method 'onViewClicked'");
    target.tabLyh = Utils.castView(view, R.id.tab_lyh, "field 'tabLyh'", RelativeLayout.class);
    view2131755195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_nlh, "field 'tabNlh' and method 'onViewClicked'");
    target.tabNlh = Utils.castView(view, R.id.tab_nlh, "field 'tabNlh'", RelativeLayout.class);
    view2131755198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_zbxh, "field 'tabZbxh' and method 'onViewClicked'");
    target.tabZbxh = Utils.castView(view, R.id.tab_zbxh, "field 'tabZbxh'", RelativeLayout.class);
    view2131755201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgGuize is the last image made clickable. It routes to the same handler as the tabs.
    view = Utils.findRequiredView(source, R.id.img_guize, "field 'imgGuize' and method 'onViewClicked'");
    target.imgGuize = Utils.castView(view, R.id.img_guize, "field 'imgGuize'", ImageView.class);
    view2131755204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYms = Utils.findRequiredViewAsType(source, R.id.tv_yms, "field 'tvYms'", TextView.class);
    // imgYmx is bound to R.id.img_ymx, a different spelling from the tab_yms and tv_yms ids beside
    // it. Both names must match the layout exactly as written.
    target.imgYmx = Utils.findRequiredViewAsType(source, R.id.img_ymx, "field 'imgYmx'", ImageView.class);
    target.tvLyh = Utils.findRequiredViewAsType(source, R.id.tv_lyh, "field 'tvLyh'", TextView.class);
    target.imgLyh = Utils.findRequiredViewAsType(source, R.id.img_lyh, "field 'imgLyh'", ImageView.class);
    target.tvNlh = Utils.findRequiredViewAsType(source, R.id.tv_nlh, "field 'tvNlh'", TextView.class);
    target.imgNlh = Utils.findRequiredViewAsType(source, R.id.img_nlh, "field 'imgNlh'", ImageView.class);
    target.tvZbxh = Utils.findRequiredViewAsType(source, R.id.tv_zbxh, "field 'tvZbxh'", TextView.class);
    target.imgZbxh = Utils.findRequiredViewAsType(source, R.id.img_zbxh, "field 'imgZbxh'", ImageView.class);
    // imgLogo is bound to R.id.img_map rather than an id that matches its name.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'imgLogo'", ImageView.class);
    target.imgShijian = Utils.findRequiredViewAsType(source, R.id.img_shijian, "field 'imgShijian'", ImageView.class);
    target.imgDaoju = Utils.findRequiredViewAsType(source, R.id.img_daoju, "field 'imgDaoju'", ImageView.class);
    target.map1 = Utils.findRequiredViewAsType(source, R.id.map1, "field 'map1'", ImageView.class);
    target.map2 = Utils.findRequiredViewAsType(source, R.id.map2, "field 'map2'", ImageView.class);
    target.map3 = Utils.findRequiredViewAsType(source, R.id.map3, "field 'map3'", ImageView.class);
    // The cast requires the layout to use WordTextView for tv_miaoshu. A plain TextView there
    // would make construction fail.
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", WordTextView.class);
    // tvRecords is the thirteenth and last view given a click handler.
    view = Utils.findRequiredView(source, R.id.tv_records, "field 'tvRecords' and method 'onViewClicked'");
    target.tvRecords = Utils.castView(view, R.id.tv_records, "field 'tvRecords'", TextView.class);
    view2131755236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text views and the progress bar are plain lookups with no listener.
    target.tvYihua = Utils.findRequiredViewAsType(source, R.id.tv_yihua, "field 'tvYihua'", TextView.class);
    target.tvQuanchang = Utils.findRequiredViewAsType(source, R.id.tv_quanchang, "field 'tvQuanchang'", TextView.class);
    target.tvHaixuyao = Utils.findRequiredViewAsType(source, R.id.tv_haixuyao, "field 'tvHaixuyao'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first means a second call finds null and
    // throws. It throws before any view is touched.
    AdventureSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set. Activity code that reads these fields after unbind()
    // sees null.
    target.layoutEvent = null;
    target.layoutDaoju = null;
    target.map1SelectedBg = null;
    target.map1SelectedData = null;
    target.map2SelectedBg = null;
    target.map2SelectedData = null;
    target.map3SelectedBg = null;
    target.map3SelectedData = null;
    target.tvFinishFirstTime = null;
    target.tvBestGrade = null;
    target.tvRank = null;
    target.tvRankAll = null;
    target.tvStart = null;
    target.back = null;
    target.map1Frame = null;
    target.map2Frame = null;
    target.map3Frame = null;
    target.map1Dis = null;
    target.map2Dis = null;
    target.map3Dis = null;
    target.map1StarLayout = null;
    target.map2StarLayout = null;
    target.map3StarLayout = null;
    target.tabYms = null;
    target.tabLyh = null;
    target.tabNlh = null;
    target.tabZbxh = null;
    target.imgGuize = null;
    target.tvYms = null;
    target.imgYmx = null;
    target.tvLyh = null;
    target.imgLyh = null;
    target.tvNlh = null;
    target.imgNlh = null;
    target.tvZbxh = null;
    target.imgZbxh = null;
    target.imgLogo = null;
    target.imgShijian = null;
    target.imgDaoju = null;
    target.map1 = null;
    target.map2 = null;
    target.map3 = null;
    target.tvMiaoshu = null;
    target.tvRecords = null;
    target.tvYihua = null;
    target.tvQuanchang = null;
    target.tvHaixuyao = null;
    target.progressBar = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through the captured target. Each saved reference is then dropped. These calls
    // assume the constructor completed, since every saved view field must be non-null here.
    view2131755210.setOnClickListener(null);
    view2131755210 = null;
    view2131755212.setOnClickListener(null);
    view2131755212 = null;
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755214.setOnClickListener(null);
    view2131755214 = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755226.setOnClickListener(null);
    view2131755226 = null;
    view2131755192.setOnClickListener(null);
    view2131755192 = null;
    view2131755195.setOnClickListener(null);
    view2131755195 = null;
    view2131755198.setOnClickListener(null);
    view2131755198 = null;
    view2131755201.setOnClickListener(null);
    view2131755201 = null;
    view2131755204.setOnClickListener(null);
    view2131755204 = null;
    view2131755236.setOnClickListener(null);
    view2131755236 = null;
  }
}
