/*
 * Binds the course_activity_screening_courses layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each id below the root,
 * wraps the included title view in its own PublicIncludeTitleBinding, and hands everything to the
 * private constructor. Every view here is required: any id that cannot be found ends the lookup
 * and throws a NullPointerException naming it.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;
import com.garvefen.fitnessbase.view.custom.CustomSelectedTextView;
import com.google.android.material.tabs.TabLayout;

public final class CourseActivityScreeningCoursesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clScreening;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding rather than a view. It is built by PublicIncludeTitleBinding.bind from the
     * view carrying the title id, so the included layout's children are reached through its
     * fields.
     */
    @NonNull
    public final PublicIncludeTitleBinding title;

    @NonNull
    public final CustomSelectedTextView tvLevel;

    @NonNull
    public final TextView tvScreening;

    @NonNull
    public final CustomSelectedTextView tvSort;

    /**
     * Private, so only bind builds instances. Every argument has already been checked for null
     * there.
     */
    private CourseActivityScreeningCoursesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clScreening, @NonNull RecyclerView rvCourse,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
            @NonNull PublicIncludeTitleBinding title, @NonNull CustomSelectedTextView tvLevel,
            @NonNull TextView tvScreening, @NonNull CustomSelectedTextView tvSort) {
        this.rootView = rootView;
        this.clScreening = clScreening;
        this.rvCourse = rvCourse;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.title = title;
        this.tvLevel = tvLevel;
        this.tvScreening = tvScreening;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActivityScreeningCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so the root gets no LayoutParams from one until the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivityScreeningCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root that bind expects.
        // attachToParent then adds it by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.course_activity_screening_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseActivityScreeningCoursesBinding bind(@NonNull View rootView) {
        // For a missing required view, id holds its resource id for the error message.
        int id;
        // Each failed lookup breaks here with id naming that view. For example, if rv_course is
        // missing, the throw below reports rv_course and never reaches the tabLayout lookup.
        missingId: {
            id = R.id.cl_screening;
            ConstraintLayout clScreening = ViewBindings.findChildViewById(rootView, id);
            if (clScreening == null) {
                break missingId;
            }

            id = R.id.rv_course;
            RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
            if (rvCourse == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            // Found as a plain View because it is the root of an included layout. Its typed
            // children are reached through the nested binding built next.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives an existing
            // view.
            PublicIncludeTitleBinding binding_title = PublicIncludeTitleBinding.bind(title);

            id = R.id.tv_level;
            CustomSelectedTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_screening;
            TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
            if (tvScreening == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            CustomSelectedTextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // Every lookup succeeded. The root cast throws ClassCastException if rootView is not a
            // ConstraintLayout.
            return new CourseActivityScreeningCoursesBinding((ConstraintLayout) rootView, clScreening, rvCourse,
                    swipeRefreshLayout, tabLayout, binding_title, tvLevel, tvScreening, tvSort);
        }
        // Produces the full package:type/entry name, so a missing tv_sort gives a message ending
        // in id/tv_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
