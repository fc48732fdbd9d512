/*
 * Wraps the inflated stage dialog layout, whose root is a LinearLayout, and exposes
 * durationLayout, tvScheduledTime and tvStage as final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each of the three children by id and builds the
 * instance only when all three are found; otherwise it throws, naming the missing id. Callers then
 * read the views through the fields and the root through getRoot.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportGameStageDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout durationLayout;

    @NonNull
    public final TextView tvScheduledTime;

    @NonNull
    public final TextView tvStage;

    private SportGameStageDialogLayoutBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout durationLayout,
                                              @NonNull TextView tvScheduledTime, @NonNull TextView tvStage) {
        this.rootView = rootView;
        this.durationLayout = durationLayout;
        this.tvScheduledTime = tvScheduledTime;
        this.tvStage = tvStage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportGameStageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportGameStageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attaching happens in the next
        // step, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sport_game_stage_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportGameStageDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still set to the view that
        // was missing. For example, if tvScheduledTime is absent, id is R.id.tvScheduledTime at
        // the break and the message names it.
        missingId:
        {
            id = R.id.durationLayout;
            LinearLayout durationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (durationLayout == null) {
                break missingId;
            }

            id = R.id.tvScheduledTime;
            TextView tvScheduledTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledTime == null) {
                break missingId;
            }

            id = R.id.tvStage;
            TextView tvStage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStage == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new SportGameStageDialogLayoutBinding((LinearLayout) rootView, durationLayout,
                    tvScheduledTime, tvStage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
