/*
 * Binds the views of the sport_activity_practice layout into typed final fields so callers avoid
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * checks each required id in a fixed order and leaves optional ones possibly null. It also wraps
 * two included layouts in their own bindings and hands everything to the private constructor. A
 * root that is not a SwipeRefreshLayout, or any absent required id, stops bind with an exception,
 * so a returned binding has every @NonNull field set.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomCycleViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SportActivityPracticeBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind. getRoot returns it, and swipRefreshLayout
   * holds the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @Nullable
  public final FloatingActionButton floatButton;

  @Nullable
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FrameLayout frameCourse;

  @NonNull
  public final LinearLayout linearPot;

  @Nullable
  public final LinearLayout linearRecentTrain;

  @Nullable
  public final RecyclerView recycleView;

  @Nullable
  public final RecyclerView recyclerRecentTrain;

  /**
   * Binding over the included view with id sport_actionbar_mine. Its child views are reached
   * through this binding rather than through fields of this class.
   */
  @NonNull
  public final SportActionbarMineBinding sportActionbarMine;

  @NonNull
  public final SportRadioTitleLayoutBinding sportRadioTitleLayout;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @Nullable
  public final TextView textCreateWorkout;

  @NonNull
  public final CustomCycleViewPager viewpager2;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * required view has been found.
   */
  private SportActivityPracticeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctl,
      @Nullable FloatingActionButton floatButton, @Nullable FragmentContainerView fragmentContainerView,
      @NonNull FrameLayout frameCourse, @NonNull LinearLayout linearPot,
      @Nullable LinearLayout linearRecentTrain, @Nullable RecyclerView recycleView,
      @Nullable RecyclerView recyclerRecentTrain,
      @NonNull SportActionbarMineBinding sportActionbarMine,
      @NonNull SportRadioTitleLayoutBinding sportRadioTitleLayout,
      @NonNull SwipeRefreshLayout swipRefreshLayout, @Nullable TextView textCreateWorkout,
      @NonNull CustomCycleViewPager viewpager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctl = ctl;
    this.floatButton = floatButton;
    this.fragmentContainerView = fragmentContainerView;
    this.frameCourse = frameCourse;
    this.linearPot = linearPot;
    this.linearRecentTrain = linearRecentTrain;
    this.recycleView = recycleView;
    this.recyclerRecentTrain = recyclerRecentTrain;
    this.sportActionbarMine = sportActionbarMine;
    this.sportRadioTitleLayout = sportRadioTitleLayout;
    this.swipRefreshLayout = swipRefreshLayout;
    this.textCreateWorkout = textCreateWorkout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.sport_activity_practice, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityPracticeBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id; optional views may stay null.
    int id;
    // The break reports only the first missing view in lookup order. For example, with
    // app_bar_layout present and ctl absent, id holds R.id.ctl and the message names ctl.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // Optional lookups pass the id inline and never break, so id keeps the last required value.
      FloatingActionButton floatButton = ViewBindings.findChildViewById(rootView, R.id.float_button);

      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView);

      id = R.id.frame_course;
      FrameLayout frameCourse = ViewBindings.findChildViewById(rootView, id);
      if (frameCourse == null) {
        break missingId;
      }

      id = R.id.linear_pot;
      LinearLayout linearPot = ViewBindings.findChildViewById(rootView, id);
      if (linearPot == null) {
        break missingId;
      }

      LinearLayout linearRecentTrain = ViewBindings.findChildViewById(rootView, R.id.linear_recent_train);

      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);

      RecyclerView recyclerRecentTrain = ViewBindings.findChildViewById(rootView, R.id.recycler_recent_train);

      id = R.id.sport_actionbar_mine;
      View sportActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (sportActionbarMine == null) {
        break missingId;
      }
      // The include root is wrapped right after its null check, so the included layout's views are
      // bound by its own class rather than listed here.
      SportActionbarMineBinding binding_sportActionbarMine = SportActionbarMineBinding.bind(sportActionbarMine);

      id = R.id.sport_radio_title_layout;
      View sportRadioTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportRadioTitleLayout == null) {
        break missingId;
      }
      SportRadioTitleLayoutBinding binding_sportRadioTitleLayout = SportRadioTitleLayoutBinding.bind(sportRadioTitleLayout);

      // findChildViewById searches only below rootView, so the root itself is taken by cast. This
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipRefreshLayout = (SwipeRefreshLayout) rootView;

      TextView textCreateWorkout = ViewBindings.findChildViewById(rootView, R.id.text_create_workout);

      id = R.id.viewpager2;
      CustomCycleViewPager viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as swipRefreshLayout.
      return new SportActivityPracticeBinding((SwipeRefreshLayout) rootView, appBarLayout, ctl,
          floatButton, fragmentContainerView, frameCourse, linearPot, linearRecentTrain,
          recycleView, recyclerRecentTrain, binding_sportActionbarMine, binding_sportRadioTitleLayout,
          swipRefreshLayout, textCreateWorkout, viewpager2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
