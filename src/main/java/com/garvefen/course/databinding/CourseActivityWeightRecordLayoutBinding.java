/*
 * Binds the four required children of the course_activity_weight_record_layout layout, whose root
 * is a LinearLayout, to final fields. The inflate overloads build the tree and delegate to bind.
 * bind looks up recycler_record, swipeRefreshLayout, text_loss_total and text_select_date in that
 * order and throws a NullPointerException naming the first one that is absent. No child is an
 * included layout, so every field holds a plain view.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

@SuppressWarnings("all")
public final class CourseActivityWeightRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerRecord;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textLossTotal;

    @NonNull
    public final TextView textSelectDate;

    /**
     * Private, so every instance comes from bind with all four views found.
     */
    private CourseActivityWeightRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerRecord,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textLossTotal,
            @NonNull TextView textSelectDate) {
        this.rootView = rootView;
        this.recyclerRecord = recyclerRecord;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textLossTotal = textLossTotal;
        this.textSelectDate = textSelectDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActivityWeightRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivityWeightRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below, so bind gets the
        // inflated LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.course_activity_weight_record_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseActivityWeightRecordLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing breaks out with its id.
        int id;
        // Any failed lookup breaks to the error path. id is updated before each lookup, so it
        // names the view that was absent.
        missingId: {
            id = R.id.recycler_record;
            RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecord == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The field's type is checked when the result is assigned, so a view of another class
            // under this id fails with a ClassCastException rather than returning null.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.text_loss_total;
            TextView textLossTotal = ViewBindings.findChildViewById(rootView, id);
            if (textLossTotal == null) {
                break missingId;
            }

            id = R.id.text_select_date;
            TextView textSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (textSelectDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new CourseActivityWeightRecordLayoutBinding((LinearLayout) rootView,
                    recyclerRecord, swipeRefreshLayout, textLossTotal, textSelectDate);
        }
        // Example: with text_select_date absent, id is R.id.text_select_date and the message ends
        // with its full package:id/text_select_date name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
