package com.garvefen.mobirowinglite.di;
import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingActivity;
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingModel;
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingPresenter;
import com.garvefen.mobirowinglite.ui.bindaccount.BindAccountSettingActivity;
import com.garvefen.mobirowinglite.ui.bindaccount.BindAccountSettingPresenter;
import com.garvefen.mobirowinglite.ui.cachevideo.CacheVideoSettingActivity;
import com.garvefen.mobirowinglite.ui.cachevideo.CacheVideoSettingPresenter;
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingActivity;
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingPresenter;
import com.garvefen.mobirowinglite.ui.footstep.TollegeDeviceSettingPresenter;
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordActivity;
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordPresenter;
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskActivity;
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskPresenter;
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingActivity;
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingPresenter;
import com.garvefen.mobirowinglite.ui.tollegedevice.TollegeDeviceSettingActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Each activity below has a subcomponent and a builder. All of them read services and the
 * fragment-factory map from this enclosing component. None holds state beyond its seeded activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Injects FootStepSettingActivity. The seed activity is fixed at construction. Each inject call
   * builds new fragment injectors and a new presenter, so two injections share only what the
   * enclosing component supplies.
   */
  private final class FootStepSettingActivitySubcomponentImpl implements ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent {
    private FootStepSettingActivity seedInstance;

    private FootStepSettingActivitySubcomponentImpl(FootStepSettingActivitySubcomponentBuilder builder) {
      // The builder's seed is copied once here. Seeding the builder again afterwards does not
      // change this subcomponent.
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Rebuilt on every call from the enclosing component's class-keyed map plus an empty second
      // map. The fragments this activity can inject are therefore the same set as for every other
      // activity here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private FootStepSettingPresenter getFootStepSettingPresenter() {
      // getMineService() resolves to the enclosing component. A new presenter is made per call, so
      // each inject gets its own.
      return new FootStepSettingPresenter(getMineService());
    }

    @Override
    public void inject(FootStepSettingActivity activity) {
      injectFootStepSettingActivity(activity);
    }

    /**
     * Fills the four base-class fields in order and returns the same instance it was given.
     */
    private FootStepSettingActivity injectFootStepSettingActivity(FootStepSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Unlike the line above, this uses the enclosing component's fragment injector, not this
      // subcomponent's method of the same name. The DaggerAppComponent.this qualifier selects it.
      // Dropping the qualifier would silently bind the local one instead.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view is the seeded activity, not the inject argument. Callers must seed and inject the
      // same activity, or the view field points at a different object than the one being injected.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getFootStepSettingPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the FootStepSettingActivity subcomponent, for TollegeDeviceSettingActivity. Its
   * presenter class comes from the footstep package and takes only the mine service.
   */
  private final class TollegeDeviceSettingActivitySubcomponentImpl implements ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent {
    private TollegeDeviceSettingActivity seedInstance;

    private TollegeDeviceSettingActivitySubcomponentImpl(TollegeDeviceSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private TollegeDeviceSettingPresenter getTollegeDeviceSettingPresenter() {
      return new TollegeDeviceSettingPresenter(getMineService());
    }

    @Override
    public void inject(TollegeDeviceSettingActivity activity) {
      injectTollegeDeviceSettingActivity(activity);
    }

    private TollegeDeviceSettingActivity injectTollegeDeviceSettingActivity(TollegeDeviceSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getTollegeDeviceSettingPresenter());
      return instance;
    }
  }

  /**
   * seedInstance must be called with a non-null activity before build.
   */
  private final class TollegeDeviceSettingActivitySubcomponentBuilder extends ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent.Builder {
    private TollegeDeviceSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        // Fails with IllegalStateException naming the activity class when seedInstance was never
        // called. Because seedInstance rejects null, a built subcomponent always has a non-null
        // seed.
        throw new IllegalStateException(TollegeDeviceSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new TollegeDeviceSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TollegeDeviceSettingActivity instance) {
      // A null activity is rejected here, not at build time. Calling this twice keeps the last
      // activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects BindAccountSettingActivity with the same four base-class fields as the other
   * subcomponents.
   */
  private final class BindAccountSettingActivitySubcomponentImpl implements ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent {
    private BindAccountSettingActivity seedInstance;

    private BindAccountSettingActivitySubcomponentImpl(BindAccountSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private BindAccountSettingPresenter getBindAccountSettingPresenter() {
      // This presenter takes three services from the enclosing component (mine, WeChat, user); the
      // others here take one service or none.
      return new BindAccountSettingPresenter(getMineService(), getWeChatService(), getUserService());
    }

    @Override
    public void inject(BindAccountSettingActivity activity) {
      injectBindAccountSettingActivity(activity);
    }

    private BindAccountSettingActivity injectBindAccountSettingActivity(BindAccountSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getBindAccountSettingPresenter());
      return instance;
    }
  }

  /**
   * Same rules as the TollegeDeviceSettingActivity builder: seed before build, null rejected on
   * seeding.
   */
  private final class BindAccountSettingActivitySubcomponentBuilder extends ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent.Builder {
    private BindAccountSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BindAccountSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new BindAccountSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindAccountSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects TollegeLanguageSettingActivity. Its presenter takes only the mine service.
   */
  private final class TollegeLanguageSettingActivitySubcomponentImpl implements ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent {
    private TollegeLanguageSettingActivity seedInstance;

    private TollegeLanguageSettingActivitySubcomponentImpl(TollegeLanguageSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private TollegeLanguageSettingPresenter getTollegeLanguageSettingPresenter() {
      return new TollegeLanguageSettingPresenter(getMineService());
    }

    @Override
    public void inject(TollegeLanguageSettingActivity activity) {
      injectTollegeLanguageSettingActivity(activity);
    }

    private TollegeLanguageSettingActivity injectTollegeLanguageSettingActivity(TollegeLanguageSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getTollegeLanguageSettingPresenter());
      return instance;
    }
  }

  /**
   * Same rules as the other builders: seed before build, null rejected on seeding.
   */
  private final class TollegeLanguageSettingActivitySubcomponentBuilder extends ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent.Builder {
    private TollegeLanguageSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TollegeLanguageSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new TollegeLanguageSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TollegeLanguageSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AboutOurSettingActivity. Only its presenter differs from the common wiring.
   */
  private final class AboutOurSettingActivitySubcomponentImpl implements ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent {
    private AboutOurSettingActivity seedInstance;

    private AboutOurSettingActivitySubcomponentImpl(AboutOurSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AboutOurSettingPresenter getAboutOurSettingPresenter() {
      // Unlike the other presenters, this one receives the seeded activity itself and a new
      // AboutOurSettingModel on each call. It takes no service from the enclosing component.
      return new AboutOurSettingPresenter(seedInstance, new AboutOurSettingModel());
    }

    @Override
    public void inject(AboutOurSettingActivity activity) {
      injectAboutOurSettingActivity(activity);
    }

    private AboutOurSettingActivity injectAboutOurSettingActivity(AboutOurSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAboutOurSettingPresenter());
      return instance;
    }
  }

  /**
   * Same rules as the other builders: seed before build, null rejected on seeding.
   */
  private final class AboutOurSettingActivitySubcomponentBuilder extends ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent.Builder {
    private AboutOurSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutOurSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutOurSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutOurSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects CacheVideoSettingActivity. Its presenter takes only the mine service.
   */
  private final class CacheVideoSettingActivitySubcomponentImpl implements ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent {
    private CacheVideoSettingActivity seedInstance;

    private CacheVideoSettingActivitySubcomponentImpl(CacheVideoSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private CacheVideoSettingPresenter getCacheVideoSettingPresenter() {
      return new CacheVideoSettingPresenter(getMineService());
    }

    @Override
    public void inject(CacheVideoSettingActivity activity) {
      injectCacheVideoSettingActivity(activity);
    }

    private CacheVideoSettingActivity injectCacheVideoSettingActivity(CacheVideoSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getCacheVideoSettingPresenter());
      return instance;
    }
  }

  /**
   * Same rules as the other builders: seed before build, null rejected on seeding.
   */
  private final class CacheVideoSettingActivitySubcomponentBuilder extends ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent.Builder {
    private CacheVideoSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CacheVideoSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new CacheVideoSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CacheVideoSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects IntegralTaskActivity. Its presenter takes only the mine service.
   */
  private final class IntegralTaskActivitySubcomponentImpl implements ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent {
    private IntegralTaskActivity seedInstance;

    private IntegralTaskActivitySubcomponentImpl(IntegralTaskActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private IntegralTaskPresenter getIntegralTaskPresenter() {
      return new IntegralTaskPresenter(getMineService());
    }

    @Override
    public void inject(IntegralTaskActivity activity) {
      injectIntegralTaskActivity(activity);
    }

    private IntegralTaskActivity injectIntegralTaskActivity(IntegralTaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getIntegralTaskPresenter());
      return instance;
    }
  }

  /**
   * Same rules as the other builders: seed before build, null rejected on seeding.
   */
  private final class IntegralTaskActivitySubcomponentBuilder extends ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent.Builder {
    private IntegralTaskActivity seedInstance;

    @Override
    public ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntegralTaskActivity.class.getCanonicalName() + " must be set");
      }
      return new IntegralTaskActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralTaskActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects IntegralRecordActivity. Its presenter takes only the mine service.
   */
  private final class IntegralRecordActivitySubcomponentImpl implements ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent {
    private IntegralRecordActivity seedInstance;

    private IntegralRecordActivitySubcomponentImpl(IntegralRecordActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private IntegralRecordPresenter getIntegralRecordPresenter() {
      return new IntegralRecordPresenter(getMineService());
    }

    @Override
    public void inject(IntegralRecordActivity activity) {
      injectIntegralRecordActivity(activity);
    }

    private IntegralRecordActivity injectIntegralRecordActivity(IntegralRecordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getIntegralRecordPresenter());
      return instance;
    }
  }

  /**
   * Same rules as the other builders: seed before build, null rejected on seeding.
   */
  private final class IntegralRecordActivitySubcomponentBuilder extends ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent.Builder {
    private IntegralRecordActivity seedInstance;

    @Override
    public ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntegralRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new IntegralRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
