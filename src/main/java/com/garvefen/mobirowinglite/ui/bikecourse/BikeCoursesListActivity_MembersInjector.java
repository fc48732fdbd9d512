/*
 * Fills the injected fields of a BikeCoursesListActivity from four providers kept since
 * construction. Each injectMembers call resolves all four: the two fragment dispatchers are handed
 * to DaggerAppCompatActivity's helpers, then the bike-courses view and presenter are handed to
 * BaseActivity's helpers. Fields declared on the activity class itself are not touched.
 */
package com.garvefen.mobirowinglite.ui.bikecourse;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BikeCoursesListActivity_MembersInjector
    implements MembersInjector<BikeCoursesListActivity> {
  /**
   * Provides the androidx support-fragment dispatcher for this activity's fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provides the dispatcher for framework android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<BikeCoursesContract.BikeCoursesView> viewProvider;

  /**
   * Bound to the presenter contract, so the activity only sees the interface.
   */
  private final Provider<BikeCoursesContract.IBikeCoursesPresenter> presenterProvider;

  public BikeCoursesListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BikeCoursesContract.BikeCoursesView> viewProvider,
      Provider<BikeCoursesContract.IBikeCoursesPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<BikeCoursesListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BikeCoursesContract.BikeCoursesView> viewProvider,
      Provider<BikeCoursesContract.IBikeCoursesPresenter> presenterProvider) {
    return new BikeCoursesListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  /**
   * Providers are resolved at injection time in a fixed order, fragment dispatchers first and then
   * view and presenter. A provider that throws leaves any later field unset.
   */
  @Override
  public void injectMembers(BikeCoursesListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
