/*
 * Creates an AddActivity with its no-argument constructor, then fills the same four fields that
 * AddActivity_MembersInjector sets: the two fragment injectors, then the AddContract view and
 * presenter. get passes the stored providers to provideInstance, which returns the fully injected
 * object. newAddActivity instead returns a bare instance with none of those fields set, so its
 * caller must inject it. Building an activity with new does not start it, because the Android
 * platform only runs activities that it creates itself.
 */
package com.garvefen.mobirowinglite.ui.main.circle.add;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddActivity_Factory implements Factory<AddActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AddContract.AddView> viewProvider;

  private final Provider<AddContract.Presenter> presenterProvider;

  public AddActivity_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddContract.AddView> viewProvider,
      Provider<AddContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddActivity get() {
    return provideInstance(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  public static AddActivity provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddContract.AddView> viewProvider,
      Provider<AddContract.Presenter> presenterProvider) {
    // The object must exist before the injection calls below can write into it, so construction
    // always comes first.
    AddActivity instance = new AddActivity();
    // Each provider is read once per provideInstance call, in the order shown. If one throws, the
    // fields after it are left unset and no instance is returned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    // The presenter is set last, after the view it is paired with in BaseActivity.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AddActivity_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddContract.AddView> viewProvider,
      Provider<AddContract.Presenter> presenterProvider) {
    // Only stores the providers; none of them is queried until get is called.
    return new AddActivity_Factory(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  public static AddActivity newAddActivity() {
    // Uses no providers at all, so none of the four injectable fields is set on the returned
    // activity.
    return new AddActivity();
  }
}
