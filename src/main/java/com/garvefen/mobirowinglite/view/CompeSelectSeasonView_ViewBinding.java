/*
 * Connects a CompeSelectSeasonView to its inflated children and clears that connection again. The
 * constructor finds each required id under source, casts it and assigns it to the view's
 * package-visible fields. It gives the three tiles and the create button a debouncing click
 * listener that forwards to onViewClicked. unbind nulls every field, detaches those four listeners
 * and can run only once.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

@SuppressWarnings("ALL")
public class CompeSelectSeasonView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is also how a second unbind call is detected.
     */
    private CompeSelectSeasonView target;

    /**
     * These four click-wired views are kept separately so unbind can still remove their listeners
     * after the target's fields are nulled.
     */
    private View llSeasonType1View;

    private View llSeasonType2View;

    private View llSeasonType3View;

    private View btnCreateSeasonRoomView;

    @UiThread
    public CompeSelectSeasonView_ViewBinding(CompeSelectSeasonView target) {
        // The view is its own layout root, so it is searched for its children.
        this(target, target);
    }

    @UiThread
    public CompeSelectSeasonView_ViewBinding(final CompeSelectSeasonView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type, so a layout lacking any of these ids fails here at bind time.
        target.tvChampionRank = Utils.findRequiredViewAsType(source, R.id.tv_champion_rank, "field 'tvChampionRank'", TextView.class);
        target.tvChampionName = Utils.findRequiredViewAsType(source, R.id.tv_champion_name, "field 'tvChampionName'", TextView.class);
        target.tvSeasonLevelName = Utils.findRequiredViewAsType(source, R.id.tv_season_level_name, "field 'tvSeasonLevelName'", TextView.class);
        target.tvSeasonCount = Utils.findRequiredViewAsType(source, R.id.tv_season_count, "field 'tvSeasonCount'", TextView.class);
        target.tvYourRanking = Utils.findRequiredViewAsType(source, R.id.tv_your_ranking, "field 'tvYourRanking'", TextView.class);
        target.tvAllPeople = Utils.findRequiredViewAsType(source, R.id.tv_all_people, "field 'tvAllPeople'", TextView.class);
        View view;
        // The description string names both the field and the click method so that a missing-view
        // error points at both.
        view = Utils.findRequiredView(source, R.id.ll_season_type_1, "field 'llSeasonType1' and method 'onViewClicked'");
        target.llSeasonType1 = Utils.castView(view, R.id.ll_season_type_1, "field 'llSeasonType1'", LinearLayout.class);
        llSeasonType1View = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread. A rapid double tap on any bound view therefore
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_season_type_2, "field 'llSeasonType2' and method 'onViewClicked'");
        target.llSeasonType2 = Utils.castView(view, R.id.ll_season_type_2, "field 'llSeasonType2'", LinearLayout.class);
        llSeasonType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_season_type_3, "field 'llSeasonType3' and method 'onViewClicked'");
        target.llSeasonType3 = Utils.castView(view, R.id.ll_season_type_3, "field 'llSeasonType3'", LinearLayout.class);
        llSeasonType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_season_room, "field 'btnCreateSeasonRoom' and method 'onViewClicked'");
        target.btnCreateSeasonRoom = Utils.castView(view, R.id.btn_create_season_room, "field 'btnCreateSeasonRoom'", Button.class);
        btnCreateSeasonRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The speed views only get fields, no listeners, and are looked up after the clickable
        // views.
        target.tvSpeed1 = Utils.findRequiredViewAsType(source, R.id.tv_speed_1, "field 'tvSpeed1'", TextView.class);
        target.tvSpeed2 = Utils.findRequiredViewAsType(source, R.id.tv_speed_2, "field 'tvSpeed2'", TextView.class);
        target.tvSpeed3 = Utils.findRequiredViewAsType(source, R.id.tv_speed_3, "field 'tvSpeed3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompeSelectSeasonView target = this.target;
        // A second unbind finds target already null and throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the state check above holds even if a later step throws.
        this.target = null;

        target.tvChampionRank = null;
        target.tvChampionName = null;
        target.tvSeasonLevelName = null;
        target.tvSeasonCount = null;
        target.tvYourRanking = null;
        target.tvAllPeople = null;
        target.llSeasonType1 = null;
        target.llSeasonType2 = null;
        target.llSeasonType3 = null;
        target.btnCreateSeasonRoom = null;
        target.tvSpeed1 = null;
        target.tvSpeed2 = null;
        target.tvSpeed3 = null;

        // Removing the listeners drops their references to target, and nulling the fields drops
        // this object's references to the views.
        llSeasonType1View.setOnClickListener(null);
        llSeasonType1View = null;
        llSeasonType2View.setOnClickListener(null);
        llSeasonType2View = null;
        llSeasonType3View.setOnClickListener(null);
        llSeasonType3View = null;
        btnCreateSeasonRoomView.setOnClickListener(null);
        btnCreateSeasonRoomView = null;
    }
}
