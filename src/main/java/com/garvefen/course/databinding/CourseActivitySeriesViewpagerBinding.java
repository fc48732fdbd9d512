/*
 * Binds the course_activity_series_viewpager layout, a LinearLayout root containing a tab strip,
 * an included toolbar and a ViewPager2, to typed fields. inflate builds the tree and hands its
 * root to bind. bind requires all three ids, wraps the toolbar in a FitnessLayoutToolbarBinding,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public final class CourseActivitySeriesViewpagerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding built from the included view with id title, not the view itself.
     */
    @NonNull
    public final FitnessLayoutToolbarBinding title;

    @NonNull
    public final ViewPager2 viewPager2;

    private CourseActivitySeriesViewpagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull FitnessLayoutToolbarBinding title, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActivitySeriesViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivitySeriesViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root needed by bind.
        // Attaching happens by hand, and attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.course_activity_series_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseActivitySeriesViewpagerBinding bind(@NonNull View rootView) {
        // For a missing required view, id holds its resource id for the error message.
        int id;
        // Checked in order tab_layout, title, viewPager2. The first missing one is the id named in
        // the exception.
        missingId: {
            // Uses the tab_layout id, not the tabLayout id that the screening binding looks up.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            FitnessLayoutToolbarBinding binding_title = FitnessLayoutToolbarBinding.bind(title);

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a LinearLayout.
            return new CourseActivitySeriesViewpagerBinding((LinearLayout) rootView, tabLayout, binding_title,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
