/*
 * Binds the sport_new_fragment_rowing_workout layout, whose ConstraintLayout root holds eight
 * named views. These include app-defined widgets (CircleProgress, SportRiverView, MyScrollview)
 * and a QMUIRoundButton from the QMUI library. inflate builds the tree from the layout resource
 * and passes its root to bind. bind resolves the eight children by id in a fixed order and builds
 * an immutable binding only if all are present. One missing view makes bind throw, so callers
 * never receive a binding with null fields.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.sport.MyScrollview;
import com.garvefen.sport.ui.main.sport.SportRiverView;
import com.garvefen.sport.ui.widget.CircleProgress;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportNewFragmentRowingWorkoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleProgress circleProgressBar;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final SportRiverView riverViewTrain;

    @NonNull
    public final MyScrollview scrollviewTrain;

    @NonNull
    public final LinearLayout targetLayout;

    @NonNull
    public final QMUIRoundButton tvCurrentValue;

    @NonNull
    public final TextView tvTargetValue;

    @NonNull
    public final TextView tvText;

    private SportNewFragmentRowingWorkoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleProgress circleProgressBar, @NonNull TextView nextBtn,
            @NonNull SportRiverView riverViewTrain, @NonNull MyScrollview scrollviewTrain,
            @NonNull LinearLayout targetLayout, @NonNull QMUIRoundButton tvCurrentValue,
            @NonNull TextView tvTargetValue, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.circleProgressBar = circleProgressBar;
        this.nextBtn = nextBtn;
        this.riverViewTrain = riverViewTrain;
        this.scrollviewTrain = scrollviewTrain;
        this.targetLayout = targetLayout;
        this.tvCurrentValue = tvCurrentValue;
        this.tvTargetValue = tvTargetValue;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportNewFragmentRowingWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportNewFragmentRowingWorkoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the inflater returns this layout's root; when
        // attachToParent is true the root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.sport_new_fragment_rowing_workout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportNewFragmentRowingWorkoutBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written before its lookup so that, after a break, id identifies the missing
        // view. Order runs circleProgressBar, nextBtn, river_view_train, scrollview_train,
        // targetLayout, tvCurrentValue, tvTargetValue, tvText; with only scrollview_train and
        // tvText missing, the message names scrollview_train.
        missingId: {
            id = R.id.circleProgressBar;
            // The generic result is cast to CircleProgress on assignment, so a view of another
            // class under this id throws ClassCastException instead of reaching the null check.
            CircleProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.river_view_train;
            SportRiverView riverViewTrain = ViewBindings.findChildViewById(rootView, id);
            if (riverViewTrain == null) {
                break missingId;
            }

            id = R.id.scrollview_train;
            MyScrollview scrollviewTrain = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewTrain == null) {
                break missingId;
            }

            id = R.id.targetLayout;
            LinearLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
            if (targetLayout == null) {
                break missingId;
            }

            id = R.id.tvCurrentValue;
            // Likewise, the view under tvCurrentValue must be a QMUIRoundButton, or the assignment
            // throws.
            QMUIRoundButton tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            id = R.id.tvTargetValue;
            TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetValue == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new SportNewFragmentRowingWorkoutBinding((ConstraintLayout) rootView,
                    circleProgressBar, nextBtn, riverViewTrain, scrollviewTrain, targetLayout,
                    tvCurrentValue, tvTargetValue, tvText);
        }
        // getResourceName yields the package:type/name form, so the message shows the view id by
        // name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
