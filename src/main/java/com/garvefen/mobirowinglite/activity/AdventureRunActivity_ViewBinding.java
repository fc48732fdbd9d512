/*
 * Connects the views of an AdventureRunActivity layout to the activity's fields and click handler.
 * The constructor looks up each id under a root view. Most lookups are optional and leave the
 * field null when the layout lacks that id. The back and qiehuan views are required, and both
 * route clicks to onViewClicked through a debouncing listener. unbind reverses this by nulling
 * every field and detaching both click listeners, and it may run only once per binding.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.PathPainter;
import com.garvefen.mobirowinglite.view.StartBoatView;

public class AdventureRunActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind clears it and uses it to detect a second call.
     */
    private AdventureRunActivity target;

    /**
     * Kept so unbind can remove the click listener set on each of these two views.
     */
    private View backClickView;
    private View qiehuanClickView;

    @UiThread
    public AdventureRunActivity_ViewBinding(AdventureRunActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run;
        // otherwise the optional fields stay null and the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdventureRunActivity_ViewBinding(final AdventureRunActivity target, View source) {
        this.target = target;

        // An optional lookup yields null for a missing id instead of an error, but a view of a
        // different type than the one given fails the cast.
        target.pathView = Utils.findOptionalViewAsType(source, R.id.path_view, "field 'pathView'", PathPainter.class);
        target.sb = Utils.findOptionalViewAsType(source, R.id.sb, "field 'sb'", StartBoatView.class);
        target.frameLayout = Utils.findOptionalViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.tvDistance = Utils.findOptionalViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvSumDistance = Utils.findOptionalViewAsType(source, R.id.tv_sum_distance, "field 'tvSumDistance'", TextView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSpm = Utils.findOptionalViewAsType(source, R.id.tv_spm, "field 'tvSpm'", TextView.class);
        target.tvBoatSpeed = Utils.findOptionalViewAsType(source, R.id.tv_boat_speed, "field 'tvBoatSpeed'", TextView.class);
        target.tvBoatSpeedMs = Utils.findOptionalViewAsType(source, R.id.tv_boat_speed_ms, "field 'tvBoatSpeedMs'", TextView.class);
        target.tvWaterSpeed = Utils.findOptionalViewAsType(source, R.id.tv_water_speed, "field 'tvWaterSpeed'", TextView.class);
        target.readyLogo = Utils.findOptionalViewAsType(source, R.id.ready_logo, "field 'readyLogo'", ImageView.class);
        target.animLogo = Utils.findOptionalViewAsType(source, R.id.anim_logo, "field 'animLogo'", ImageView.class);
        target.animName = Utils.findOptionalViewAsType(source, R.id.anim_name, "field 'animName'", TextView.class);
        target.animContent = Utils.findOptionalViewAsType(source, R.id.anim_content, "field 'animContent'", TextView.class);
        target.animLayout = Utils.findOptionalViewAsType(source, R.id.anim_layout, "field 'animLayout'", LinearLayout.class);
        View view;
        // A required lookup throws, with the quoted description, if the id is absent, because a
        // click handler has to be attached to it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivGuanghui = Utils.findOptionalViewAsType(source, R.id.iv_guanghui, "field 'ivGuanghui'", ImageView.class);
        // Both views share onViewClicked, so that method has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.qiehuan, "method 'onViewClicked'");
        target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
        qiehuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.root = Utils.findOptionalViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
        target.mobiLogo = Utils.findOptionalViewAsType(source, R.id.mobi_logo, "field 'mobiLogo'", ImageView.class);
        target.waterAnimImg = Utils.findOptionalViewAsType(source, R.id.water_anim_img, "field 'waterAnimImg'", ImageView.class);
        target.boatAnimImg = Utils.findOptionalViewAsType(source, R.id.boat_anim_img, "field 'boatAnimImg'", ImageView.class);
        target.wubaiDanwei = Utils.findOptionalViewAsType(source, R.id.wubai_danwei, "field 'wubaiDanwei'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdventureRunActivity target = this.target;
        // A second unbind call fails here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pathView = null;
        target.sb = null;
        target.frameLayout = null;
        target.tvDistance = null;
        target.tvSumDistance = null;
        target.tvTime = null;
        target.tvSpm = null;
        target.tvBoatSpeed = null;
        target.tvBoatSpeedMs = null;
        target.tvWaterSpeed = null;
        target.readyLogo = null;
        target.animLogo = null;
        target.animName = null;
        target.animContent = null;
        target.animLayout = null;
        target.back = null;
        target.ivGuanghui = null;
        target.qiehuan = null;
        target.root = null;
        target.mobiLogo = null;
        target.waterAnimImg = null;
        target.boatAnimImg = null;
        target.wubaiDanwei = null;

        // The listeners are removed so the views no longer hold callbacks into the activity after
        // unbinding.
        backClickView.setOnClickListener(null);
        backClickView = null;
        qiehuanClickView.setOnClickListener(null);
        qiehuanClickView = null;
    }
}
