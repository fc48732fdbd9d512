/*
 * Fills the injected fields of a ManagementActivity from four stored providers. The two fragment
 * dispatching injectors are set through the Dagger Android support activity injector, and the
 * contract view and presenter through BaseActivity_MembersInjector. Building the injector with the
 * constructor or create only keeps the providers. Nothing is fetched until injectMembers runs, and
 * each run calls get once on every provider. Whether two activities share a view or presenter
 * therefore depends on how those providers are scoped.
 */
package com.garvefen.mobirowinglite.ui.equ.management;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ManagementActivity_MembersInjector
    implements MembersInjector<ManagementActivity> {
  /**
   * Serves androidx support fragments; the next field serves framework fragments, which needs the
   * fully qualified android.app.Fragment because the imported Fragment name is already taken.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ManagementContract.View> viewProvider;

  private final Provider<ManagementContract.Presenter> presenterProvider;

  /**
   * Only stores the providers, so creating this injector constructs none of the injected objects.
   */
  public ManagementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ManagementContract.View> viewProvider,
      Provider<ManagementContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagementActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ManagementContract.View> viewProvider,
      Provider<ManagementContract.Presenter> presenterProvider) {
    return new ManagementActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ManagementActivity instance) {
    // Each get below runs once per injection; if any provider throws, the fields after it stay
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
