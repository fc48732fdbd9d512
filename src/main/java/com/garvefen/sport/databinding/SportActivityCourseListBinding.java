/*
 * Holds direct references to the course-list layout's views so callers skip repeated lookups.
 * inflate builds the layout and passes its root to bind. bind checks each required id in turn and
 * throws, naming the first one absent. The action bar include may be missing, in which case its
 * field is left null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Null when the layout holds no sport_actionbar_mine view, so callers must check it before use.
   */
  @Nullable
  public final SportActionbarMineBinding sportActionbarMine;

  @NonNull
  public final SportRadioTitleLayoutBinding sportRadioTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  private SportActivityCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @Nullable SportActionbarMineBinding sportActionbarMine,
      @NonNull SportRadioTitleLayoutBinding sportRadioTitleLayout,
      @NonNull SwipeRefreshLayout swipRefreshLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.sportActionbarMine = sportActionbarMine;
    this.sportRadioTitleLayout = sportRadioTitleLayout;
    this.swipRefreshLayout = swipRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; the view is added
    // only below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sport_activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityCourseListBinding bind(@NonNull View rootView) {
    // id always holds the id just looked up, so a break from the labeled block names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The action bar include is optional in this layout.
      View sportActionbarMine = ViewBindings.findChildViewById(rootView, R.id.sport_actionbar_mine);
      // id is not reassigned for this lookup, so a missing action bar is never the view reported.
      SportActionbarMineBinding binding_sportActionbarMine;
      if (sportActionbarMine != null) {
        binding_sportActionbarMine = SportActionbarMineBinding.bind(sportActionbarMine);
      }
      else {
        binding_sportActionbarMine = null;
      }

      id = R.id.sport_radio_title_layout;
      View sportRadioTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportRadioTitleLayout == null) {
        break missingId;
      }
      SportRadioTitleLayoutBinding binding_sportRadioTitleLayout = SportRadioTitleLayoutBinding.bind(sportRadioTitleLayout);

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new SportActivityCourseListBinding((LinearLayout) rootView, recycleView,
          binding_sportActionbarMine, binding_sportRadioTitleLayout, swipRefreshLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
