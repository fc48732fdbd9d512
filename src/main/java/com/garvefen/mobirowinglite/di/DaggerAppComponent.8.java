package com.garvefen.mobirowinglite.di;
import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeAdapter;
import com.garvefen.mobirowinglite.ui.competition.type.CTypePresenter;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeUI;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeUI_Factory;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.more.MoreActivity;
import com.garvefen.mobirowinglite.ui.equ.more.MorePresenter;
import com.garvefen.mobirowinglite.ui.equ.more.MoreUI;
import com.garvefen.mobirowinglite.ui.equ.type.TypeActivity;
import com.garvefen.mobirowinglite.ui.equ.type.TypeAdapter;
import com.garvefen.mobirowinglite.ui.equ.type.TypePresenter;
import com.garvefen.mobirowinglite.ui.equ.type.TypeUI;
import com.garvefen.mobirowinglite.ui.equ.type.TypeUI_Factory;
import com.garvefen.mobirowinglite.ui.equ.type.TypeUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.play.PlayActivity;
import com.garvefen.mobirowinglite.ui.play.PlayPresenter;
import com.garvefen.mobirowinglite.ui.play.PlayUI;
import com.garvefen.mobirowinglite.ui.result.AdventureAdapter;
import com.garvefen.mobirowinglite.ui.result.CourseAdapter;
import com.garvefen.mobirowinglite.ui.result.ResultActivity;
import com.garvefen.mobirowinglite.ui.result.ResultPresenter;
import com.garvefen.mobirowinglite.ui.result.ResultUI;
import com.garvefen.mobirowinglite.ui.result.ResultUI_Factory;
import com.garvefen.mobirowinglite.ui.result.ResultUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.result.WorkoutAdapter;
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoActivity;
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoPresenter;
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoUI;
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity;
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListPresenter;
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListUI;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Holds one subcomponent and builder pair per activity. Nothing built for an activity is cached
 * here, so every injection gets its own view, adapters and presenter.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Injects CTypeActivity. Its builder's seed activity is checked but never read, because every
   * dependency comes from the enclosing component.
   */
  private final class CTypeActivitySubcomponentImpl
      implements ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent {
    private CTypeActivitySubcomponentImpl(CTypeActivitySubcomponentBuilder builder) {}

    /**
     * A new injector is built on every call. It uses the enclosing component's class-keyed factory
     * map and an empty string-keyed map, so fragments in this activity only resolve app-level
     * bindings.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private CTypeUI getCTypeUI() {
      // The UI is constructed first and then member-injected, so its adapter field is null inside
      // the UI's constructor.
      return injectCTypeUI(CTypeUI_Factory.newCTypeUI());
    }

    private CTypePresenter getCTypePresenter() {
      return new CTypePresenter(getCompetitionService());
    }

    @Override
    public void inject(CTypeActivity activity) {
      // The activity argument is not null-checked here. A null would fail when the first member
      // injector writes to it.
      injectCTypeActivity(activity);
    }

    private CTypeUI injectCTypeUI(CTypeUI instance) {
      CTypeUI_MembersInjector.injectCTypeAdapter(instance, new CTypeAdapter());
      return instance;
    }

    private CTypeActivity injectCTypeActivity(CTypeActivity instance) {
      // The support-fragment injector comes from this subcomponent, while the framework-fragment
      // one comes from the enclosing component. Fields of the DaggerAppCompatActivity supertype
      // are set before BaseActivity's view and presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // A fresh UI and presenter are created on each call, so re-injecting the same activity
      // replaces both.
      BaseActivity_MembersInjector.injectView(instance, getCTypeUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getCTypePresenter());
      return instance;
    }
  }

  private final class CTypeActivitySubcomponentBuilder
      extends ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent.Builder {
    private CTypeActivity seedInstance;

    @Override
    public ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent build() {
      // Throws if seedInstance was never called, so build() needs a prior seedInstance call.
      Preconditions.checkBuilderRequirement(seedInstance, CTypeActivity.class);
      return new CTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CTypeActivity activity) {
      // A null activity throws immediately, which keeps checkBuilderRequirement from ever seeing a
      // null that was set on purpose.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects ResultActivity. The seed activity only gates build() and is not read afterwards.
   */
  private final class ResultActivitySubcomponentImpl
      implements ActivityBindingModule_ResultActivity.ResultActivitySubcomponent {
    private ResultActivitySubcomponentImpl(ResultActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // Same construction as the other activities: app-level fragment factories plus an empty
      // string-keyed map, rebuilt per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private ResultUI getResultUI() {
      return injectResultUI(ResultUI_Factory.newResultUI());
    }

    private ResultPresenter getResultPresenter() {
      // Argument order follows the ResultPresenter constructor: user service, then competition
      // service.
      return new ResultPresenter(getUserService(), getCompetitionService());
    }

    @Override
    public void inject(ResultActivity activity) {
      injectResultActivity(activity);
    }

    private ResultUI injectResultUI(ResultUI instance) {
      // Each of the three adapters is a separate new instance, so ResultUI never shares one
      // adapter between lists.
      ResultUI_MembersInjector.injectWorkoutAdapter(instance, new WorkoutAdapter());
      ResultUI_MembersInjector.injectAdventureAdapter(instance, new AdventureAdapter());
      ResultUI_MembersInjector.injectCourseAdapter(instance, new CourseAdapter());
      return instance;
    }

    private ResultActivity injectResultActivity(ResultActivity instance) {
      // Supertype injectors are set before the BaseActivity view and presenter, matching
      // superclass-first member injection.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getResultUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getResultPresenter());
      return instance;
    }
  }

  private final class ResultActivitySubcomponentBuilder
      extends ActivityBindingModule_ResultActivity.ResultActivitySubcomponent.Builder {
    private ResultActivity seedInstance;

    @Override
    public ActivityBindingModule_ResultActivity.ResultActivitySubcomponent build() {
      // Fails if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, ResultActivity.class);
      return new ResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResultActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects PlayActivity. PlayUI is built with plain new and receives no member injection.
   */
  private final class PlayActivitySubcomponentImpl
      implements ActivityBindingModule_PlayActivity.PlayActivitySubcomponent {
    private PlayActivitySubcomponentImpl(PlayActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private PlayPresenter getPlayPresenter() {
      // The six services are passed in the PlayPresenter constructor's parameter order. Each
      // getter is called once per presenter built.
      return new PlayPresenter(
          getAdventureService(),
          getUserService(),
          getVideoService(),
          getCompetitionService(),
          getGameService(),
          getMineService());
    }

    @Override
    public void inject(PlayActivity activity) {
      injectPlayActivity(activity);
    }

    private PlayActivity injectPlayActivity(PlayActivity instance) {
      // The support injector comes from this subcomponent and the framework one from the enclosing
      // component, as in every activity here.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // PlayUI is instantiated directly because it has no injected fields to fill.
      BaseActivity_MembersInjector.injectView(instance, new PlayUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getPlayPresenter());
      return instance;
    }
  }

  private final class PlayActivitySubcomponentBuilder
      extends ActivityBindingModule_PlayActivity.PlayActivitySubcomponent.Builder {
    private PlayActivity seedInstance;

    @Override
    public ActivityBindingModule_PlayActivity.PlayActivitySubcomponent build() {
      // Fails if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, PlayActivity.class);
      return new PlayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects WorkoutInfoActivity with a directly constructed UI and a presenter over workout and
   * user services.
   */
  private final class WorkoutInfoActivitySubcomponentImpl
      implements ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent {
    private WorkoutInfoActivitySubcomponentImpl(WorkoutInfoActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private WorkoutInfoPresenter getWorkoutInfoPresenter() {
      // Order follows the WorkoutInfoPresenter constructor: workout service first, then user
      // service.
      return new WorkoutInfoPresenter(getWorkoutService(), getUserService());
    }

    @Override
    public void inject(WorkoutInfoActivity activity) {
      injectWorkoutInfoActivity(activity);
    }

    private WorkoutInfoActivity injectWorkoutInfoActivity(WorkoutInfoActivity instance) {
      // Supertype fragment injectors first, then BaseActivity's view and presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new WorkoutInfoUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getWorkoutInfoPresenter());
      return instance;
    }
  }

  private final class WorkoutInfoActivitySubcomponentBuilder
      extends ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent.Builder {
    private WorkoutInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent build() {
      // Fails if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, WorkoutInfoActivity.class);
      return new WorkoutInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects WorkoutListActivity. Its presenter depends only on the workout service.
   */
  private final class WorkoutListActivitySubcomponentImpl
      implements ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent {
    private WorkoutListActivitySubcomponentImpl(WorkoutListActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private WorkoutListPresenter getWorkoutListPresenter() {
      return new WorkoutListPresenter(getWorkoutService());
    }

    @Override
    public void inject(WorkoutListActivity activity) {
      injectWorkoutListActivity(activity);
    }

    private WorkoutListActivity injectWorkoutListActivity(WorkoutListActivity instance) {
      // Supertype fragment injectors first, then BaseActivity's view and presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new WorkoutListUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getWorkoutListPresenter());
      return instance;
    }
  }

  private final class WorkoutListActivitySubcomponentBuilder
      extends ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent.Builder {
    private WorkoutListActivity seedInstance;

    @Override
    public ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent build() {
      // Fails if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, WorkoutListActivity.class);
      return new WorkoutListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects TypeActivity. TypeUI gets a fresh TypeAdapter on each injection.
   */
  private final class TypeActivitySubcomponentImpl
      implements ActivityBindingModule_TypeActivity.TypeActivitySubcomponent {
    private TypeActivitySubcomponentImpl(TypeActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private TypeUI getTypeUI() {
      // Constructed then member-injected, so the adapter is unset during TypeUI's constructor.
      return injectTypeUI(TypeUI_Factory.newTypeUI());
    }

    private TypePresenter getTypePresenter() {
      return new TypePresenter(getUserService());
    }

    @Override
    public void inject(TypeActivity activity) {
      injectTypeActivity(activity);
    }

    private TypeUI injectTypeUI(TypeUI instance) {
      TypeUI_MembersInjector.injectTypeAdapter(instance, new TypeAdapter());
      return instance;
    }

    private TypeActivity injectTypeActivity(TypeActivity instance) {
      // Supertype fragment injectors first, then BaseActivity's view and presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getTypeUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getTypePresenter());
      return instance;
    }
  }

  private final class TypeActivitySubcomponentBuilder
      extends ActivityBindingModule_TypeActivity.TypeActivitySubcomponent.Builder {
    private TypeActivity seedInstance;

    @Override
    public ActivityBindingModule_TypeActivity.TypeActivitySubcomponent build() {
      // Fails if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, TypeActivity.class);
      return new TypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TypeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects MoreActivity with a directly constructed UI and a user-service presenter.
   */
  private final class MoreActivitySubcomponentImpl
      implements ActivityBindingModule_MoreActivity.MoreActivitySubcomponent {
    private MoreActivitySubcomponentImpl(MoreActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private MorePresenter getMorePresenter() {
      return new MorePresenter(getUserService());
    }

    @Override
    public void inject(MoreActivity activity) {
      injectMoreActivity(activity);
    }

    private MoreActivity injectMoreActivity(MoreActivity instance) {
      // Supertype fragment injectors first, then BaseActivity's view and presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new MoreUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getMorePresenter());
      return instance;
    }
  }

  private final class MoreActivitySubcomponentBuilder
      extends ActivityBindingModule_MoreActivity.MoreActivitySubcomponent.Builder {
    private MoreActivity seedInstance;

    @Override
    public ActivityBindingModule_MoreActivity.MoreActivitySubcomponent build() {
      // Fails if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(seedInstance, MoreActivity.class);
      return new MoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
