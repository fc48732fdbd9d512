/*
 * Attaches the child views of a ProfessionVersionView to its fields by resource id and detaches
 * them again, implementing ButterKnife's Unbinder. The constructor looks up each required view in
 * a source view and stores it straight into the target's field, and unbind clears every one of
 * those fields and drops the held target. Construction needs a source whose layout holds all of
 * these ids, and unbind may run only once per binding.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class ProfessionVersionView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null afterwards marks this binding as spent, which is
     * what a repeated unbind call checks.
     */
    private ProfessionVersionView target;

    /**
     * Uses the target itself as the root to search, for when the target's children live inside the
     * target view.
     */
    @UiThread
    public ProfessionVersionView_ViewBinding(ProfessionVersionView target) {
        this(target, target);
    }

    /**
     * Each lookup throws at once if the id is missing from source or the found view is not of the
     * requested class, so a layout edit that drops or retypes one of these ids fails here rather
     * than later with a null field. The quoted text names the field in that error message.
     */
    @UiThread
    public ProfessionVersionView_ViewBinding(ProfessionVersionView target, View source) {
        // Kept so unbind can later reach the same instance.
        this.target = target;

        // The fields come in name and value pairs at first, and from tvWattsPerName on mostly in
        // Name, value and Unit triples; when adding or renaming one, keep its id and class in step
        // with the layout.
        target.tvCurrentSpmName = Utils.findRequiredViewAsType(source, R.id.tv_current_spm_name, "field 'tvCurrentSpmName'", TextView.class);
        target.tvCurrentSpm = Utils.findRequiredViewAsType(source, R.id.tv_current_spm, "field 'tvCurrentSpm'", TextView.class);
        target.tvTargetSpmName = Utils.findRequiredViewAsType(source, R.id.tv_target_spm_name, "field 'tvTargetSpmName'", TextView.class);
        target.tvTargetSpm = Utils.findRequiredViewAsType(source, R.id.tv_target_spm, "field 'tvTargetSpm'", TextView.class);
        target.tvCurrentSpmNumName = Utils.findRequiredViewAsType(source, R.id.tv_current_spm_num_name, "field 'tvCurrentSpmNumName'", TextView.class);
        target.tvCurrentSpmNum = Utils.findRequiredViewAsType(source, R.id.tv_current_spm_num, "field 'tvCurrentSpmNum'", TextView.class);
        target.tvCurrentMsName = Utils.findRequiredViewAsType(source, R.id.tv_current_ms_name, "field 'tvCurrentMsName'", TextView.class);
        target.tvCurrentMs = Utils.findRequiredViewAsType(source, R.id.tv_current_ms, "field 'tvCurrentMs'", TextView.class);
        target.tvCurrentKcalName = Utils.findRequiredViewAsType(source, R.id.tv_current_kcal_name, "field 'tvCurrentKcalName'", TextView.class);
        target.tvCurrentKcal = Utils.findRequiredViewAsType(source, R.id.tv_current_kcal, "field 'tvCurrentKcal'", TextView.class);
        target.tvTargetKcalUnit = Utils.findRequiredViewAsType(source, R.id.tv_target_kcal_unit, "field 'tvTargetKcalUnit'", TextView.class);
        // Looked up without a class check, so any kind of view with this id is accepted and the
        // field stays a plain View.
        target.viewCurrentProgress = Utils.findRequiredView(source, R.id.view_current_progress, "field 'viewCurrentProgress'");
        target.tvWattsPerName = Utils.findRequiredViewAsType(source, R.id.tv_watts_per_name, "field 'tvWattsPerName'", TextView.class);
        target.tvWattsPer = Utils.findRequiredViewAsType(source, R.id.tv_watts_per, "field 'tvWattsPer'", TextView.class);
        target.tvWattsPerUnit = Utils.findRequiredViewAsType(source, R.id.tv_watts_per_unit, "field 'tvWattsPerUnit'", TextView.class);
        target.tvCmPerName = Utils.findRequiredViewAsType(source, R.id.tv_cm_per_name, "field 'tvCmPerName'", TextView.class);
        target.tvCmPer = Utils.findRequiredViewAsType(source, R.id.tv_cm_per, "field 'tvCmPer'", TextView.class);
        target.tvCmPerUnit = Utils.findRequiredViewAsType(source, R.id.tv_cm_per_unit, "field 'tvCmPerUnit'", TextView.class);
        target.tvKmPerName = Utils.findRequiredViewAsType(source, R.id.tv_km_per_name, "field 'tvKmPerName'", TextView.class);
        target.tvKmPer = Utils.findRequiredViewAsType(source, R.id.tv_km_per, "field 'tvKmPer'", TextView.class);
        target.tvKmPerUnit = Utils.findRequiredViewAsType(source, R.id.tv_km_per_unit, "field 'tvKmPerUnit'", TextView.class);
        target.tvKjPerName = Utils.findRequiredViewAsType(source, R.id.tv_kj_per_name, "field 'tvKjPerName'", TextView.class);
        target.tvKjPer = Utils.findRequiredViewAsType(source, R.id.tv_kj_per, "field 'tvKjPer'", TextView.class);
        target.tvKjPerUnit = Utils.findRequiredViewAsType(source, R.id.tv_kj_per_unit, "field 'tvKjPerUnit'", TextView.class);
        target.tvTractionMaxName = Utils.findRequiredViewAsType(source, R.id.tv_traction_max_name, "field 'tvTractionMaxName'", TextView.class);
        target.tvTractionMax = Utils.findRequiredViewAsType(source, R.id.tv_traction_max, "field 'tvTractionMax'", TextView.class);
        target.tvTractionMaxUnit = Utils.findRequiredViewAsType(source, R.id.tv_traction_max_unit, "field 'tvTractionMaxUnit'", TextView.class);
        target.tvTractionPerName = Utils.findRequiredViewAsType(source, R.id.tv_traction_per_name, "field 'tvTractionPerName'", TextView.class);
        target.tvTractionPer = Utils.findRequiredViewAsType(source, R.id.tv_traction_per, "field 'tvTractionPer'", TextView.class);
        target.tvTractionPerUnit = Utils.findRequiredViewAsType(source, R.id.tv_traction_per_unit, "field 'tvTractionPerUnit'", TextView.class);
        target.tvPullTimeName = Utils.findRequiredViewAsType(source, R.id.tv_pull_time_name, "field 'tvPullTimeName'", TextView.class);
        target.tvPullTime = Utils.findRequiredViewAsType(source, R.id.tv_pull_time, "field 'tvPullTime'", TextView.class);
        target.tvPullTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_pull_time_unit, "field 'tvPullTimeUnit'", TextView.class);
        target.tvPushTimeName = Utils.findRequiredViewAsType(source, R.id.tv_push_time_name, "field 'tvPushTimeName'", TextView.class);
        target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
        target.tvPushTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_push_time_unit, "field 'tvPushTimeUnit'", TextView.class);
        // The one lookup that is not a TextView: the view with this id must be a CurvePersonalView
        // or the type check throws.
        target.curvePersonalViewPro = Utils.findRequiredViewAsType(source, R.id.curve_personal_view_pro, "field 'curvePersonalViewPro'", CurvePersonalView.class);
        target.tvCurrentMsUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_ms_unit, "field 'tvCurrentMsUnit'", TextView.class);
        // This id is written with heartRate in mixed case, unlike the others, and must match the
        // layout exactly.
        target.tvCurrentHeartRateNum = Utils.findRequiredViewAsType(source, R.id.tv_current_heartRate_num, "field 'tvCurrentHeartRateNum'", TextView.class);
    }

    /**
     * Releases the view references so the target no longer holds its views once its owner is done
     * with them; as a CallSuper method, any override must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProfessionVersionView target = this.target;
        // Calling unbind a second time fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this instance counts as spent from here on; the local copy keeps the
        // target reachable for the field resets below.
        this.target = null;

        // Resets each field assigned in the constructor, in the same order; a field added there
        // needs its matching reset here, or the target keeps that view after unbinding.
        target.tvCurrentSpmName = null;
        target.tvCurrentSpm = null;
        target.tvTargetSpmName = null;
        target.tvTargetSpm = null;
        target.tvCurrentSpmNumName = null;
        target.tvCurrentSpmNum = null;
        target.tvCurrentMsName = null;
        target.tvCurrentMs = null;
        target.tvCurrentKcalName = null;
        target.tvCurrentKcal = null;
        target.tvTargetKcalUnit = null;
        target.viewCurrentProgress = null;
        target.tvWattsPerName = null;
        target.tvWattsPer = null;
        target.tvWattsPerUnit = null;
        target.tvCmPerName = null;
        target.tvCmPer = null;
        target.tvCmPerUnit = null;
        target.tvKmPerName = null;
        target.tvKmPer = null;
        target.tvKmPerUnit = null;
        target.tvKjPerName = null;
        target.tvKjPer = null;
        target.tvKjPerUnit = null;
        target.tvTractionMaxName = null;
        target.tvTractionMax = null;
        target.tvTractionMaxUnit = null;
        target.tvTractionPerName = null;
        target.tvTractionPer = null;
        target.tvTractionPerUnit = null;
        target.tvPullTimeName = null;
        target.tvPullTime = null;
        target.tvPullTimeUnit = null;
        target.tvPushTimeName = null;
        target.tvPushTime = null;
        target.tvPushTimeUnit = null;
        target.curvePersonalViewPro = null;
        target.tvCurrentMsUnit = null;
        target.tvCurrentHeartRateNum = null;
    }
}
