package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.App;
import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.adventure.AdventureActivity;
import com.garvefen.mobirowinglite.ui.adventure.AdventurePresenter;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesListActivity;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesPresenter;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesUI;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesUI_Factory;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeItemCoursesAdapter;
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsActivity;
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsPresenter;
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsUI;
import com.garvefen.mobirowinglite.ui.course.CourseListActivity;
import com.garvefen.mobirowinglite.ui.course.CourseListPresenter;
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsActivity;
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsPresenter;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditActivity;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditAdapter;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditPresenter;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditUI;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditUI_Factory;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.training.select.AdventureItemAdapter;
import com.garvefen.mobirowinglite.ui.training.select.SelectActivity;
import com.garvefen.mobirowinglite.ui.training.select.SelectPresenter;
import com.garvefen.mobirowinglite.ui.training.select.SelectUI;
import com.garvefen.mobirowinglite.ui.training.select.SelectUI_Factory;
import com.garvefen.mobirowinglite.ui.training.select.SelectUI_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Holds the app injection entry point and the subcomponent implementations and builders
 * for the activities.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each Android component type gets its own dispatching injector. Later requests from activities,
   * receivers, fragments, services and content providers are routed through these fields, so none
   * may be left unset.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // This must stay the last step. It marks the application as injected, so it belongs after
    // every injector field above has been assigned.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  @Override
  public void inject(App app) {
    // All app-level wiring goes through injectApp, so any new member injection for App belongs
    // there, not here.
    injectApp(app);
  }

  /**
   * Wires one AdventureActivity. The activity it was built for is kept and handed back as its own
   * view.
   */
  private final class AdventureActivitySubcomponentImpl
      implements ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent {
    private AdventureActivity seedInstance;

    private AdventureActivitySubcomponentImpl(AdventureActivitySubcomponentBuilder builder) {
      // The builder has already rejected null and checked that a seed was given, so seedInstance
      // is non-null here.
      seedInstance = builder.seedInstance;
    }

    /**
     * Builds a new support-fragment injector on every call. The second map is empty, so only the
     * class-keyed factories are used.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AdventurePresenter getAdventurePresenter() {
      // A new presenter is made on every call. Presenters are never shared between activity
      // instances.
      return new AdventurePresenter(getAdventureService());
    }

    @Override
    public void inject(AdventureActivity activity) {
      injectAdventureActivity(activity);
    }

    private AdventureActivity injectAdventureActivity(AdventureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity itself is injected as its view. This works only because the seed is the
      // activity being injected.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAdventurePresenter());
      return instance;
    }
  }

  private final class AdventureActivitySubcomponentBuilder
      extends ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder {
    private AdventureActivity seedInstance;

    @Override
    public ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent build() {
      // Throws if seedInstance was never called, so a subcomponent cannot exist without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, AdventureActivity.class);
      return new AdventureActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdventureActivity activity) {
      // Rejects null at once, so a missing activity fails here rather than later during injection.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires one BikeCourseDetailsActivity. Unlike AdventureActivity, it does not keep the seeded
   * activity, because its view is a new BikeCourseDetailsUI.
   */
  private final class BikeCourseDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent {
    private BikeCourseDetailsActivitySubcomponentImpl(BikeCourseDetailsActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private BikeCourseDetailsPresenter getBikeCourseDetailsPresenter() {
      return new BikeCourseDetailsPresenter(getCourseService());
    }

    @Override
    public void inject(BikeCourseDetailsActivity activity) {
      injectBikeCourseDetailsActivity(activity);
    }

    private BikeCourseDetailsActivity injectBikeCourseDetailsActivity(
        BikeCourseDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // A fresh BikeCourseDetailsUI is made per injection, not the activity itself.
      BaseActivity_MembersInjector.injectView(instance, new BikeCourseDetailsUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getBikeCourseDetailsPresenter());
      return instance;
    }
  }

  private final class BikeCourseDetailsActivitySubcomponentBuilder
      extends ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent.Builder {
    private BikeCourseDetailsActivity seedInstance;

    @Override
    public ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BikeCourseDetailsActivity.class);
      return new BikeCourseDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeCourseDetailsActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires one BikeCoursesListActivity. Its view is a BikeCoursesUI whose adapter is injected after
   * construction.
   */
  private final class BikeCoursesListActivitySubcomponentImpl
      implements ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent {
    private BikeCoursesListActivitySubcomponentImpl(BikeCoursesListActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private BikeCoursesUI getBikeCoursesUI() {
      // The UI is constructed first and then member-injected. Code that runs in the BikeCoursesUI
      // constructor therefore cannot rely on the adapter yet.
      return injectBikeCoursesUI(BikeCoursesUI_Factory.newBikeCoursesUI());
    }

    private BikeCoursesPresenter getBikeCoursesPresenter() {
      return new BikeCoursesPresenter(getBikeService());
    }

    @Override
    public void inject(BikeCoursesListActivity activity) {
      injectBikeCoursesListActivity(activity);
    }

    private BikeCoursesUI injectBikeCoursesUI(BikeCoursesUI instance) {
      // Each UI gets its own new adapter. Adapters are never shared between list screens.
      BikeCoursesUI_MembersInjector.injectBikeItemCoursesAdapter(
          instance, new BikeItemCoursesAdapter());
      return instance;
    }

    private BikeCoursesListActivity injectBikeCoursesListActivity(
        BikeCoursesListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // getBikeCoursesUI returns a new, fully injected UI on every call, so view and adapter
      // belong to this activity alone.
      BaseActivity_MembersInjector.injectView(instance, getBikeCoursesUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getBikeCoursesPresenter());
      return instance;
    }
  }

  private final class BikeCoursesListActivitySubcomponentBuilder
      extends ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent.Builder {
    private BikeCoursesListActivity seedInstance;

    @Override
    public ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BikeCoursesListActivity.class);
      return new BikeCoursesListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeCoursesListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires one CourseListDetailsActivity, which serves as its own view, as in AdventureActivity.
   */
  private final class CourseListDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent {
    private CourseListDetailsActivity seedInstance;

    private CourseListDetailsActivitySubcomponentImpl(CourseListDetailsActivitySubcomponentBuilder builder) {
      seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private CourseListDetailsPresenter getCourseListDetailsPresenter() {
      return new CourseListDetailsPresenter(getCourseService());
    }

    @Override
    public void inject(CourseListDetailsActivity activity) {
      injectCourseListDetailsActivity(activity);
    }

    private CourseListDetailsActivity injectCourseListDetailsActivity(
        CourseListDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The seed is the activity under injection, so view and activity are the same object.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getCourseListDetailsPresenter());
      return instance;
    }
  }

  private final class CourseListDetailsActivitySubcomponentBuilder
      extends ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent.Builder {
    private CourseListDetailsActivity seedInstance;

    @Override
    public ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CourseListDetailsActivity.class);
      return new CourseListDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseListDetailsActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires one CourseListActivity. Like CourseListDetailsActivity, it serves as its own view.
   */
  private final class CourseListActivitySubcomponentImpl
      implements ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent {
    private CourseListActivity seedInstance;

    private CourseListActivitySubcomponentImpl(CourseListActivitySubcomponentBuilder builder) {
      seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private CourseListPresenter getCourseListPresenter() {
      return new CourseListPresenter(getCourseService());
    }

    @Override
    public void inject(CourseListActivity activity) {
      injectCourseListActivity(activity);
    }

    private CourseListActivity injectCourseListActivity(CourseListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // This relies on the seed being the same activity passed to inject. Seeding one activity and
      // injecting another would give the second a foreign view.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getCourseListPresenter());
      return instance;
    }
  }

  private final class CourseListActivitySubcomponentBuilder
      extends ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent.Builder {
    private CourseListActivity seedInstance;

    @Override
    public ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CourseListActivity.class);
      return new CourseListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires one TrainingEditActivity. Its view is a new TrainingEditUI with its own
   * TrainingEditAdapter.
   */
  private final class TrainingEditActivitySubcomponentImpl
      implements ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent {
    private TrainingEditActivitySubcomponentImpl(TrainingEditActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private TrainingEditUI getTrainingEditUI() {
      // The adapter is set after construction, so it is unavailable inside the TrainingEditUI
      // constructor.
      return injectTrainingEditUI(TrainingEditUI_Factory.newTrainingEditUI());
    }

    private TrainingEditPresenter getTrainingEditPresenter() {
      return new TrainingEditPresenter(getTrainingService());
    }

    @Override
    public void inject(TrainingEditActivity activity) {
      injectTrainingEditActivity(activity);
    }

    private TrainingEditUI injectTrainingEditUI(TrainingEditUI instance) {
      TrainingEditUI_MembersInjector.injectTrainingAdapter(
          instance, new TrainingEditAdapter());
      return instance;
    }

    private TrainingEditActivity injectTrainingEditActivity(TrainingEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Each injection builds a new UI and adapter pair, so re-injecting replaces rather than
      // reuses them.
      BaseActivity_MembersInjector.injectView(instance, getTrainingEditUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getTrainingEditPresenter());
      return instance;
    }
  }

  private final class TrainingEditActivitySubcomponentBuilder
      extends ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent.Builder {
    private TrainingEditActivity seedInstance;

    @Override
    public ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrainingEditActivity.class);
      return new TrainingEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrainingEditActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires one SelectActivity. Its view is a new SelectUI with its own AdventureItemAdapter.
   */
  private final class SelectActivitySubcomponentImpl
      implements ActivityBindingModule_SelectActivity.SelectActivitySubcomponent {
    private SelectActivitySubcomponentImpl(SelectActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private SelectUI getSelectUI() {
      return injectSelectUI(SelectUI_Factory.newSelectUI());
    }

    private SelectPresenter getSelectPresenter() {
      // It uses the same service getter as AdventurePresenter, but each presenter is a separate
      // new instance.
      return new SelectPresenter(getAdventureService());
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    private SelectUI injectSelectUI(SelectUI instance) {
      // The adapter is injected after SelectUI is built, so the constructor must not depend on it.
      SelectUI_MembersInjector.injectAdventureItemAdapter(
          instance, new AdventureItemAdapter());
      return instance;
    }

    private SelectActivity injectSelectActivity(SelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view is a new SelectUI, not the seeded activity, which is why this subcomponent keeps
      // no seed field.
      BaseActivity_MembersInjector.injectView(instance, getSelectUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSelectPresenter());
      return instance;
    }
  }

  private final class SelectActivitySubcomponentBuilder
      extends ActivityBindingModule_SelectActivity.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
    public ActivityBindingModule_SelectActivity.SelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectActivity.class);
      return new SelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
