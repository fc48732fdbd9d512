/*
 * Gives typed access to sport_game_event_count_down_layout, whose RelativeLayout root holds a
 * CircleProgress, a LinearLayout, a QMUIRoundButton and two TextViews. inflate creates the tree
 * and hands its root to bind. bind resolves the five children in a fixed order and either builds
 * the holder or throws, naming the first child it could not find. No field equals the root, so
 * every public field comes from a lookup.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.CircleProgress;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SportGameEventCountDownLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleProgress circleProgressBar;

    @NonNull
    public final LinearLayout targetLayout;

    @NonNull
    public final QMUIRoundButton tvCurrentValue;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnit;

    private SportGameEventCountDownLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleProgress circleProgressBar, @NonNull LinearLayout targetLayout,
            @NonNull QMUIRoundButton tvCurrentValue, @NonNull TextView tvType,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.circleProgressBar = circleProgressBar;
        this.targetLayout = targetLayout;
        this.tvCurrentValue = tvCurrentValue;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameEventCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameEventCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the layout root returned here is what gets
        // bound; attachment, when asked for, is a separate addView on that parent.
        View root = inflater.inflate(R.layout.sport_game_event_count_down_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameEventCountDownLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        // Five lookups give five possible exits. Each null leaves id at that lookup's value, so
        // the message identifies the first absent child in the order circleProgressBar,
        // targetLayout, tvCurrentValue, tvType, tvUnit.
        missingId: {
            id = R.id.circleProgressBar;
            CircleProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.targetLayout;
            LinearLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
            if (targetLayout == null) {
                break missingId;
            }

            id = R.id.tvCurrentValue;
            // The generic lookup casts to the declared QMUIRoundButton type at this assignment. A
            // view with this id but of another class throws ClassCastException rather than taking
            // the missing-view path.
            QMUIRoundButton tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast is the only type check made on it.
            return new SportGameEventCountDownLayoutBinding((RelativeLayout) rootView,
                    circleProgressBar, targetLayout, tvCurrentValue, tvType, tvUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
