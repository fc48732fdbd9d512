package com.garvefen.mobirowinglite.di;

import android.app.Application;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import com.garvefen.mobirowinglite.service.BluetoothLeService;
import com.garvefen.mobirowinglite.service.BluetoothLeService_MembersInjector;
import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.edit.EditActivity;
import com.garvefen.mobirowinglite.ui.equ.edit.EditContract;
import com.garvefen.mobirowinglite.ui.equ.edit.EditModule;
import com.garvefen.mobirowinglite.ui.equ.edit.EditModule_TaskPresenterFactory;
import com.garvefen.mobirowinglite.ui.equ.edit.EditModule_ViewFactory;
import com.garvefen.mobirowinglite.ui.equ.edit.EditPresenter;
import com.garvefen.mobirowinglite.ui.equ.edit.EditUI;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementActivity;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementAdapter;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementPresenter;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementUI;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementUI_Factory;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanAdapter;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanContract;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule_ProvideBluetoothAdapterFactory;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule_TaskPresenterFactory;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule_ViewFactory;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanPresenter;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanUI;
import com.garvefen.mobirowinglite.ui.main.MainActivity;
import com.garvefen.mobirowinglite.ui.main.MainPresenter;
import com.garvefen.mobirowinglite.ui.main.MainUI;
import com.garvefen.mobirowinglite.ui.main.sport.SportAdapter;
import com.garvefen.mobirowinglite.ui.main.sport.SportFragment;
import com.garvefen.mobirowinglite.ui.main.sport.SportFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.sport.SportPresenter;
import com.garvefen.mobirowinglite.ui.splash.SplashActivity;
import com.garvefen.mobirowinglite.ui.splash.SplashPresenter;
import com.garvefen.mobirowinglite.ui.splash.SplashUI;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Wires the screens and the Bluetooth LE service. Each injected class has its own builder and
 * implementation pair, and every inject call builds new views, presenters and adapters. Services
 * come from the outer component's getters.
 */
public final class DaggerAppComponent implements AppComponent {

  private Application application;

  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    private Application application;

    private ApplicationModule applicationModule;

    @Override
    public AppComponent build() {
      // Modules fall back to no-argument instances when none were supplied. The application has no
      // such fallback.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException if application(...) was never called, so a component cannot
      // exist without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Null is rejected here with a NullPointerException, so the check in build() only catches
      // the case where the value was never set.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      // Same rule as every builder below: seedInstance must be set before build, or build throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null seed fails here at once rather than later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * As above, construction only proves the seed was set; all state is created during inject.
     */
    private MainActivitySubcomponentImpl(
        MainActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainPresenter getMainPresenter() {
      // A new presenter is made per injection, so nothing here is cached. Two instances of the
      // activity never share a presenter, though they may share whatever the service getters
      // return.
      return
          new MainPresenter(
              DaggerAppComponent.this.getBikeService(),
              DaggerAppComponent.this.getUserService());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is made on each call. The empty second map registers no string-keyed
      // factories, so lookups go by fragment class alone.
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Two fragment injectors are set. The support-library one is built here from the shared
      // class-keyed map, and the framework one comes from the outer component. Dropping either
      // leaves that kind of fragment hosted by this activity unable to be injected.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // A new MainUI per injection serves as the view; nothing else in this subcomponent reads it.
      BaseActivity_MembersInjector.injectView(instance, new MainUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * The builder carries nothing this implementation needs beyond having passed the seed check.
     */
    private SplashActivitySubcomponentImpl(
        SplashActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * A new presenter per injection, built from four services taken from the outer component.
     */
    private SplashPresenter getSplashPresenter() {
      return
          new SplashPresenter(
              DaggerAppComponent.this.getDeviceService(),
              DaggerAppComponent.this.getUserService(),
              DaggerAppComponent.this.getAdditionalService(),
              DaggerAppComponent.this.getWeChatService());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Same pattern as the main screen: new view, then presenter, on each injection.
      BaseActivity_MembersInjector.injectView(instance, new SplashUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      return instance;
    }
  }

  private final class SportFragmentSubcomponentBuilder
      extends ActivityBindingModule_SportFragment.SportFragmentSubcomponent.Builder {
    private SportFragment seedInstance;

    @Override
    public ActivityBindingModule_SportFragment.SportFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SportFragment.class);
      return new SportFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SportFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SportFragmentSubcomponentImpl
      implements ActivityBindingModule_SportFragment.SportFragmentSubcomponent {
    /**
     * Kept from the builder only so that injection can pass the seeded fragment on as the view.
     */
    private SportFragment seedInstance;

    private SportFragmentSubcomponentImpl(
        SportFragmentSubcomponentBuilder builder) {
      // The builder's seed is copied once at construction; later changes to the builder do not
      // reach this instance.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SportFragment fragment) {
      injectSportFragment(fragment);
    }

    /**
     * Seven services are passed in this exact constructor order. Reordering must match
     * SportPresenter's parameters, since several share no type check visible here.
     */
    private SportPresenter getSportPresenter() {
      return
          new SportPresenter(
              DaggerAppComponent.this.getDeviceService(),
              DaggerAppComponent.this.getUserService(),
              DaggerAppComponent.this.getTrainingService(),
              DaggerAppComponent.this.getAdventureService(),
              DaggerAppComponent.this.getWorkoutService(),
              DaggerAppComponent.this.getCompetitionService(),
              DaggerAppComponent.this.getCourseService());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    private SportFragment injectSportFragment(SportFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // The view is the builder's seed instance, not the method argument. These match only when
      // this subcomponent is built for the same fragment it then injects, so the fragment acts as
      // its presenter's view.
      SportFragment_MembersInjector.injectView(instance, this.seedInstance);
      SportFragment_MembersInjector.injectPresenter(instance, getSportPresenter());
      // A new adapter per injection, so a recreated fragment starts with an empty one.
      SportFragment_MembersInjector.injectSportAdapter(instance, new SportAdapter());
      return instance;
    }
  }

  private final class ScanActivitySubcomponentBuilder
      extends ActivityBindingModule_ScanActivity.ScanActivitySubcomponent.Builder {
    private ScanModule scanModule;

    private ScanActivity seedInstance;

    @Override
    public ActivityBindingModule_ScanActivity.ScanActivitySubcomponent build() {
      // No setter for scanModule is shown, so the default instance is what the implementation
      // receives.
      if (scanModule == null) {
        this.scanModule = new ScanModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ScanActivity.class);
      return new ScanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ScanActivitySubcomponentImpl
      implements ActivityBindingModule_ScanActivity.ScanActivitySubcomponent {
    private ScanModule scanModule;

    private ScanActivitySubcomponentImpl(
        ScanActivitySubcomponentBuilder builder) {
      // One module instance serves the view, presenter and Bluetooth adapter for this
      // subcomponent.
      this.scanModule = builder.scanModule;
    }

    @Override
    public void inject(ScanActivity activity) {
      injectScanActivity(activity);
    }

    private ScanContract.Presenter getPresenter() {
      // A new ScanPresenter is handed to the module. The module's method decides what is returned
      // as the contract type.
      return ScanModule_TaskPresenterFactory.proxyTaskPresenter(scanModule, new ScanPresenter());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    /**
     * The module receives a new ScanUI on each call and decides the returned view.
     */
    private ScanContract.View getView() {
      return ScanModule_ViewFactory.proxyView(scanModule, new ScanUI());
    }

    private BluetoothAdapter getBluetoothAdapter() {
      // Resolved through the scan module with the component's context, again on each injection.
      return ScanModule_ProvideBluetoothAdapterFactory.proxyProvideBluetoothAdapter(scanModule,
          DaggerAppComponent.this.getContext());
    }

    private ScanActivity injectScanActivity(ScanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Base-class view and presenter are set first, then the fields ScanActivity declares itself.
      BaseActivity_MembersInjector.injectView(instance, getView());
      BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
      ScanActivity_MembersInjector.injectAdapter(instance, new ScanAdapter());
      // The Bluetooth adapter is set last, after the list adapter, both on every injection.
      ScanActivity_MembersInjector.injectBluetoothAdapter(instance, getBluetoothAdapter());
      return instance;
    }
  }

  private final class EditActivitySubcomponentBuilder
      extends ActivityBindingModule_EditActivity.EditActivitySubcomponent.Builder {
    private EditModule editModule;

    private EditActivity seedInstance;

    @Override
    public ActivityBindingModule_EditActivity.EditActivitySubcomponent build() {
      if (editModule == null) {
        this.editModule = new EditModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EditActivity.class);
      return new EditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EditActivitySubcomponentImpl
      implements ActivityBindingModule_EditActivity.EditActivitySubcomponent {
    private EditModule editModule;

    private EditActivitySubcomponentImpl(
        EditActivitySubcomponentBuilder builder) {
      // As with scanning, the edit module is the builder's default instance shared by view and
      // presenter.
      this.editModule = builder.editModule;
    }

    @Override
    public void inject(EditActivity activity) {
      injectEditActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    private EditContract.View getView() {
      // A new EditUI goes through the module, which decides the returned view.
      return EditModule_ViewFactory.proxyView(editModule, new EditUI());
    }

    private EditContract.Presenter getPresenter() {
      return EditModule_TaskPresenterFactory.proxyTaskPresenter(editModule, new EditPresenter());
    }

    private EditActivity injectEditActivity(EditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getView());
      BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  private final class BluetoothLeServiceSubcomponentBuilder
      extends ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder {
    private BluetoothLeService seedInstance;

    @Override
    public ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent build() {
      // The seed is required before build, even though the implementation below does not keep it.
      Preconditions.checkBuilderRequirement(seedInstance, BluetoothLeService.class);
      return new BluetoothLeServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BluetoothLeService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ManagementActivitySubcomponentBuilder
      extends ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent.Builder {
    private ManagementActivity seedInstance;

    @Override
    public ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ManagementActivity.class);
      return new ManagementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagementActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ManagementActivitySubcomponentImpl
      implements ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent {
    private ManagementActivitySubcomponentImpl(
        ManagementActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ManagementActivity activity) {
      injectManagementActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    private ManagementUI getManagementUI() {
      // ManagementUI is built and then has its own members injected. Skipping this step leaves its
      // adapter unset.
      return injectManagementUI(ManagementUI_Factory.newManagementUI());
    }

    private ManagementPresenter getManagementPresenter() {
      // Only the user service is needed by this presenter.
      return new ManagementPresenter(DaggerAppComponent.this.getUserService());
    }

    private ManagementActivity injectManagementActivity(ManagementActivity instance) {
      // Fragment injectors first, matching every activity here, then the view and presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getManagementUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getManagementPresenter());
      return instance;
    }

    private ManagementUI injectManagementUI(ManagementUI instance) {
      // Each UI instance gets its own adapter; none are shared between screens.
      ManagementUI_MembersInjector.injectManagementAdapter(instance, new ManagementAdapter());
      return instance;
    }
  }

  private final class BluetoothLeServiceSubcomponentImpl
      implements ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent {
    private BluetoothLeServiceSubcomponentImpl(
        BluetoothLeServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BluetoothLeService service) {
      injectBluetoothLeService(service);
    }

    /**
     * The service receives only the device and user services. No fragment injector is set, since a
     * service hosts no fragments.
     */
    private BluetoothLeService injectBluetoothLeService(BluetoothLeService instance) {
      // The device service is set before the user service. Both come from the outer component on
      // each injection.
      BluetoothLeService_MembersInjector.injectDeviceService(
          instance, DaggerAppComponent.this.getDeviceService());
      BluetoothLeService_MembersInjector.injectUserService(
          instance, DaggerAppComponent.this.getUserService());
      return instance;
    }
  }
}
