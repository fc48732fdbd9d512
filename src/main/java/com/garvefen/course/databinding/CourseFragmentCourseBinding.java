/*
 * Declares the binding type for the course_fragment_course layout. It holds one final, non-null
 * reference per view in that layout, all assigned once by the constructor, plus the nested binding
 * of an included radio title layout. The static inflate methods create a fresh view tree and its
 * binding through ViewDataBinding.inflateInternal. bind instead attaches a binding to a view tree
 * that was already inflated from that same layout. Overloads without a component argument fall
 * back to DataBindingUtil's default component. The class is abstract, so every instance is of a
 * concrete subclass returned by these factory methods.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.garvefen.course.R;
import com.garvefen.course.ui.main.customView.CircularProgressView;
import com.garvefen.course.ui.main.customView.LinearProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CourseFragmentCourseBinding extends ViewDataBinding {
  /**
   * Fields are kept in alphabetical order of their ids, which is also the order of the constructor
   * parameters. A new view needs a field, a parameter and an assignment, all at the matching
   * position.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A RecyclerView shows no items until an adapter is set on it, and the same holds for every
   * RecyclerView field below.
   */
  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * This is a FragmentContainerView, so its content is fragments added through a FragmentManager
   * rather than plain child views.
   */
  @NonNull
  public final FragmentContainerView bleToolbar;

  @NonNull
  public final CardView cardSmallGameEat;

  @NonNull
  public final CardView cardSmallGameHunter;

  @NonNull
  public final CardView cardSmallGameShuttle;

  /**
   * The type is a custom view from this module's ui package. The layout must place that exact
   * class here, because the constructor parameter is typed with it.
   */
  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final ConstraintLayout clAddSmall;

  @NonNull
  public final ConstraintLayout clCourse;

  /**
   * Although it shares the cl prefix with the ConstraintLayout fields, the declared type is
   * CardView. Go by the type when calling layout-specific methods.
   */
  @NonNull
  public final CardView clFree;

  /**
   * Declared as a LinearLayout despite the cl prefix.
   */
  @NonNull
  public final LinearLayout clInstrumentLl;

  @NonNull
  public final ConstraintLayout clLiveCourse;

  /**
   * Declared as a CardView despite the cl prefix.
   */
  @NonNull
  public final CardView clNoInstrument;

  @NonNull
  public final ConstraintLayout clNoPlan;

  @NonNull
  public final ConstraintLayout clOtherCourse;

  @NonNull
  public final ConstraintLayout clPlanContent;

  @NonNull
  public final ConstraintLayout clSeriesOfCourse;

  /**
   * Declared as a CardView despite the cl prefix.
   */
  @NonNull
  public final CardView clSmallEquipment;

  @NonNull
  public final ConstraintLayout clSmallGame;

  /**
   * Declared as a RelativeLayout despite the cl prefix.
   */
  @NonNull
  public final RelativeLayout clSport;

  @NonNull
  public final ConstraintLayout clSportData;

  @NonNull
  public final ConstraintLayout clWeight;

  /**
   * A second FragmentContainerView, separate from bleToolbar. Fragments placed here live in their
   * own container.
   */
  @NonNull
  public final FragmentContainerView container;

  /**
   * The CoordinatorLayout, the AppBarLayout and the CollapsingToolbarLayout come from the AndroidX
   * and Material libraries rather than the platform, and each exposes its own API.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView freeGo;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView imAnim;

  @NonNull
  public final ImageView imFreeGo;

  @NonNull
  public final ImageView imRun;

  @NonNull
  public final ImageView imSeason;

  @NonNull
  public final ImageView ivCreatePlan;

  @NonNull
  public final ImageView ivNoInstrument;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivSmallEquipment;

  @NonNull
  public final ImageView ivSmallGameEat;

  @NonNull
  public final ImageView ivSmallGameHunter;

  @NonNull
  public final ImageView ivSmallGameShuttle;

  @NonNull
  public final ImageView ivSportDataClose;

  @NonNull
  public final LinearLayout linearCollapsingLayout;

  /**
   * This is the second custom view type from the module's ui package, next to
   * circularProgressView.
   */
  @NonNull
  public final LinearProgressView linearProgressView;

  @NonNull
  public final LinearLayout linearRadio;

  @NonNull
  public final LinearLayout llSetTarget;

  @NonNull
  public final RelativeLayout lvConsumptionToday;

  @NonNull
  public final RelativeLayout lvCurrentWeight;

  @NonNull
  public final RadioGroup radioGroupCourse;

  /**
   * This is not a view but the generated binding of an included layout. Reach its views through
   * that binding's own fields instead of searching this layout by id.
   */
  @NonNull
  public final CourseRadioTitleLayoutBinding radioGroupParent;

  @NonNull
  public final RadioButton radioHot;

  @NonNull
  public final RadioButton radioTime;

  /**
   * The recycle-prefixed and rv-prefixed fields are all plain RecyclerViews. Each one needs its
   * own adapter, and sharing one adapter instance between two of them would show the same items in
   * both.
   */
  @NonNull
  public final RecyclerView recycleCourse;

  @NonNull
  public final RecyclerView recycleDate;

  @NonNull
  public final RecyclerView recycleLiveCourse;

  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final RelativeLayout rlTarget;

  @NonNull
  public final RecyclerView rvDeviceCourse;

  @NonNull
  public final RecyclerView rvLiveCourse;

  @NonNull
  public final RecyclerView rvQuickEntry;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSeriesOfCourse;

  @NonNull
  public final ImageView sport;

  @NonNull
  public final ImageView sportDeviceType;

  /**
   * This type comes from the roundcornerprogressbar library and not the platform, so its progress
   * methods are the ones that library defines.
   */
  @NonNull
  public final RoundCornerProgressBar sportProgressBar;

  @NonNull
  public final TextView sportProgressBarInfo;

  /**
   * SwipeRefreshLayout keeps showing its spinner once refreshing is set. Code that starts a
   * refresh has to reset it to false when the load finishes.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textCountCondition;

  @NonNull
  public final TextView textCourse;

  @NonNull
  public final TextView textFiltrate;

  @NonNull
  public final TextView tvConsumptionToday;

  @NonNull
  public final TextView tvConsumptionTodayTitle;

  @NonNull
  public final TextView tvCreatePlanTitle;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvDeviceCourse;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGoToAdd;

  @NonNull
  public final TextView tvInitialWeight;

  @NonNull
  public final TextView tvInitialWeightTitle;

  @NonNull
  public final TextView tvLiveCourse;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvMoreLiveCourse;

  @NonNull
  public final TextView tvMoreSeriesOfCourse;

  @NonNull
  public final TextView tvOtherCourse;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSeriesOfCourse;

  @NonNull
  public final TextView tvSmallEquipment;

  @NonNull
  public final TextView tvSmallGame;

  @NonNull
  public final TextView tvSmallGameEat;

  @NonNull
  public final TextView tvSmallGameHunter;

  @NonNull
  public final TextView tvSmallGameShuttle;

  @NonNull
  public final TextView tvSportData;

  @NonNull
  public final TextView tvSurplusDay;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightTitle;

  /**
   * The constructor only stores each view. Because the fields are final, this is the only place
   * they can be set, and each argument lands in the field of the same name.
   */
  public CourseFragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView bannerRecyclerView, FragmentContainerView bleToolbar,
      CardView cardSmallGameEat, CardView cardSmallGameHunter, CardView cardSmallGameShuttle,
      CircularProgressView circularProgressView, ConstraintLayout clAddSmall,
      ConstraintLayout clCourse, CardView clFree, LinearLayout clInstrumentLl,
      ConstraintLayout clLiveCourse, CardView clNoInstrument, ConstraintLayout clNoPlan,
      ConstraintLayout clOtherCourse, ConstraintLayout clPlanContent,
      ConstraintLayout clSeriesOfCourse, CardView clSmallEquipment, ConstraintLayout clSmallGame,
      RelativeLayout clSport, ConstraintLayout clSportData, ConstraintLayout clWeight,
      FragmentContainerView container, CoordinatorLayout coordinatorLayout, CollapsingToolbarLayout ctl,
      ImageView freeGo, ImageView icSetting, ImageView imAnim, ImageView imFreeGo, ImageView imRun,
      ImageView imSeason, ImageView ivCreatePlan, ImageView ivNoInstrument, ImageView ivPlanIcon,
      ImageView ivSmallEquipment, ImageView ivSmallGameEat, ImageView ivSmallGameHunter,
      ImageView ivSmallGameShuttle, ImageView ivSportDataClose, LinearLayout linearCollapsingLayout,
      LinearProgressView linearProgressView, LinearLayout linearRadio, LinearLayout llSetTarget,
      RelativeLayout lvConsumptionToday, RelativeLayout lvCurrentWeight, RadioGroup radioGroupCourse,
      CourseRadioTitleLayoutBinding radioGroupParent, RadioButton radioHot, RadioButton radioTime,
      RecyclerView recycleCourse, RecyclerView recycleDate, RecyclerView recycleLiveCourse,
      RelativeLayout rlRow, RelativeLayout rlRun, RelativeLayout rlSeason, RelativeLayout rlTarget,
      RecyclerView rvDeviceCourse, RecyclerView rvLiveCourse, RecyclerView rvQuickEntry,
      RecyclerView rvRecommend, RecyclerView rvSeriesOfCourse, ImageView sport,
      ImageView sportDeviceType, RoundCornerProgressBar sportProgressBar,
      TextView sportProgressBarInfo, SwipeRefreshLayout swipeRefreshLayout,
      TextView textCountCondition, TextView textCourse, TextView textFiltrate,
      TextView tvConsumptionToday, TextView tvConsumptionTodayTitle, TextView tvCreatePlanTitle,
      TextView tvCurrentWeight, TextView tvCurrentWeightTitle, TextView tvDeviceCourse,
      TextView tvFree, TextView tvGoToAdd, TextView tvInitialWeight, TextView tvInitialWeightTitle,
      TextView tvLiveCourse, TextView tvMoreCourse, TextView tvMoreLiveCourse,
      TextView tvMoreSeriesOfCourse, TextView tvOtherCourse, TextView tvPlanTitle,
      TextView tvSeason, TextView tvSeriesOfCourse, TextView tvSmallEquipment, TextView tvSmallGame,
      TextView tvSmallGameEat, TextView tvSmallGameHunter, TextView tvSmallGameShuttle,
      TextView tvSportData, TextView tvSurplusDay, TextView tvTargetWeight,
      TextView tvTargetWeightTitle) {
    // The base constructor receives the binding component, the root view and the count of
    // observable local fields, which ViewDataBinding uses to size its field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bleToolbar = bleToolbar;
    this.cardSmallGameEat = cardSmallGameEat;
    this.cardSmallGameHunter = cardSmallGameHunter;
    this.cardSmallGameShuttle = cardSmallGameShuttle;
    this.circularProgressView = circularProgressView;
    this.clAddSmall = clAddSmall;
    this.clCourse = clCourse;
    this.clFree = clFree;
    this.clInstrumentLl = clInstrumentLl;
    this.clLiveCourse = clLiveCourse;
    this.clNoInstrument = clNoInstrument;
    this.clNoPlan = clNoPlan;
    this.clOtherCourse = clOtherCourse;
    this.clPlanContent = clPlanContent;
    this.clSeriesOfCourse = clSeriesOfCourse;
    this.clSmallEquipment = clSmallEquipment;
    this.clSmallGame = clSmallGame;
    this.clSport = clSport;
    this.clSportData = clSportData;
    this.clWeight = clWeight;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.freeGo = freeGo;
    this.icSetting = icSetting;
    this.imAnim = imAnim;
    this.imFreeGo = imFreeGo;
    this.imRun = imRun;
    this.imSeason = imSeason;
    this.ivCreatePlan = ivCreatePlan;
    this.ivNoInstrument = ivNoInstrument;
    this.ivPlanIcon = ivPlanIcon;
    this.ivSmallEquipment = ivSmallEquipment;
    this.ivSmallGameEat = ivSmallGameEat;
    this.ivSmallGameHunter = ivSmallGameHunter;
    this.ivSmallGameShuttle = ivSmallGameShuttle;
    this.ivSportDataClose = ivSportDataClose;
    this.linearCollapsingLayout = linearCollapsingLayout;
    this.linearProgressView = linearProgressView;
    this.linearRadio = linearRadio;
    this.llSetTarget = llSetTarget;
    this.lvConsumptionToday = lvConsumptionToday;
    this.lvCurrentWeight = lvCurrentWeight;
    this.radioGroupCourse = radioGroupCourse;
    // Unlike its neighbours, this argument is a whole binding and not a single view.
    this.radioGroupParent = radioGroupParent;
    this.radioHot = radioHot;
    this.radioTime = radioTime;
    this.recycleCourse = recycleCourse;
    this.recycleDate = recycleDate;
    this.recycleLiveCourse = recycleLiveCourse;
    this.rlRow = rlRow;
    this.rlRun = rlRun;
    this.rlSeason = rlSeason;
    this.rlTarget = rlTarget;
    this.rvDeviceCourse = rvDeviceCourse;
    this.rvLiveCourse = rvLiveCourse;
    this.rvQuickEntry = rvQuickEntry;
    this.rvRecommend = rvRecommend;
    this.rvSeriesOfCourse = rvSeriesOfCourse;
    this.sport = sport;
    this.sportDeviceType = sportDeviceType;
    this.sportProgressBar = sportProgressBar;
    this.sportProgressBarInfo = sportProgressBarInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCountCondition = textCountCondition;
    this.textCourse = textCourse;
    this.textFiltrate = textFiltrate;
    this.tvConsumptionToday = tvConsumptionToday;
    this.tvConsumptionTodayTitle = tvConsumptionTodayTitle;
    this.tvCreatePlanTitle = tvCreatePlanTitle;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvDeviceCourse = tvDeviceCourse;
    this.tvFree = tvFree;
    this.tvGoToAdd = tvGoToAdd;
    this.tvInitialWeight = tvInitialWeight;
    this.tvInitialWeightTitle = tvInitialWeightTitle;
    this.tvLiveCourse = tvLiveCourse;
    this.tvMoreCourse = tvMoreCourse;
    this.tvMoreLiveCourse = tvMoreLiveCourse;
    this.tvMoreSeriesOfCourse = tvMoreSeriesOfCourse;
    this.tvOtherCourse = tvOtherCourse;
    this.tvPlanTitle = tvPlanTitle;
    this.tvSeason = tvSeason;
    this.tvSeriesOfCourse = tvSeriesOfCourse;
    this.tvSmallEquipment = tvSmallEquipment;
    this.tvSmallGame = tvSmallGame;
    this.tvSmallGameEat = tvSmallGameEat;
    this.tvSmallGameHunter = tvSmallGameHunter;
    this.tvSmallGameShuttle = tvSmallGameShuttle;
    this.tvSportData = tvSportData;
    this.tvSurplusDay = tvSurplusDay;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
  }

  /**
   * A non-null root supplies layout params for the inflated root view, and attachToRoot decides
   * whether the view is also added to root. The default binding component is filled in before
   * delegating.
   */
  @NonNull
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.course_fragment_course with an explicit binding component and returns the
   * binding that inflateInternal creates for it.
   */
  @NonNull
  @Deprecated
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentCourseBinding>inflateInternal(inflater, R.layout.course_fragment_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout params. It uses
   * the default component.
   */
  @NonNull
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, so the caller adds the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<CourseFragmentCourseBinding>inflateInternal(inflater, R.layout.course_fragment_course, null, false, component);
  }

  /**
   * Does not inflate anything. The view must be the root of a tree already inflated from
   * course_fragment_course.
   */
  public static CourseFragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (CourseFragmentCourseBinding)bind(component, view, R.layout.course_fragment_course);
  }
}
