/*
 * Binds the course_history_plan_fragment layout: a RecyclerView and an included title layout under
 * a ConstraintLayout root. bind finds rv_history_plan, then the title view. It wraps the title
 * view with PublicIncludeTitleBinding.bind, so the include's inner views are reached through the
 * title field rather than as fields here.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.databinding.PublicIncludeTitleBinding;
import com.garvefen.course.R;

public final class CourseHistoryPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryPlan;

  /**
   * Binding for the included title layout; the view with id title is the root it was bound from.
   */
  @NonNull
  public final PublicIncludeTitleBinding title;

  private CourseHistoryPlanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistoryPlan, @NonNull PublicIncludeTitleBinding title) {
    this.rootView = rootView;
    this.rvHistoryPlan = rvHistoryPlan;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHistoryPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHistoryPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.course_history_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHistoryPlanFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rv_history_plan;
      RecyclerView rvHistoryPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryPlan == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only the include's root is needed; its typed children
      // are resolved by PublicIncludeTitleBinding.bind below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is known to be non-null; anything this call throws passes
      // out of bind unchanged, since nothing here catches it.
      PublicIncludeTitleBinding binding_title = PublicIncludeTitleBinding.bind(title);

      return new CourseHistoryPlanFragmentBinding((ConstraintLayout) rootView, rvHistoryPlan,
          binding_title);
    }
    // id is either rv_history_plan or title, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
