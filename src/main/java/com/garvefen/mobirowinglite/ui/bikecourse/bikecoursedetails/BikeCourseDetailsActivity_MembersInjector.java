/*
 * Fills the injectable fields of a BikeCourseDetailsActivity from four providers handed to the
 * constructor. The static create method only wraps that constructor. Each call to injectMembers
 * asks every provider for a value at that moment and passes it to a setter helper: first the two
 * fragment injectors through the DaggerAppCompatActivity helper, then the view and the presenter
 * through the BaseActivity helper. The providers are the only state held, so one injector can
 * serve many activities, and whether those activities share a view or presenter depends on what
 * the providers return.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BikeCourseDetailsActivity_MembersInjector implements MembersInjector<BikeCourseDetailsActivity> {
  /**
   * Supplies the injector for androidx fragments; the android.app.Fragment kind is held in its own
   * field because the activity is given one injector of each kind.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Typed by the contract interface, so any binding for BikeCourseDetailsView satisfies it.
   */
  private final Provider<BikeCourseDetailsContract.BikeCourseDetailsView> viewProvider;

  private final Provider<BikeCourseDetailsContract.IBikeCourseDetailsViewPresenter> presenterProvider;

  public BikeCourseDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BikeCourseDetailsContract.BikeCourseDetailsView> viewProvider,
      Provider<BikeCourseDetailsContract.IBikeCourseDetailsViewPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BikeCourseDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BikeCourseDetailsContract.BikeCourseDetailsView> viewProvider,
      Provider<BikeCourseDetailsContract.IBikeCourseDetailsViewPresenter> presenterProvider) {
    return new BikeCourseDetailsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BikeCourseDetailsActivity instance) {
    // Providers are read here, on each injection, not when the injector is built, so each activity
    // receives whatever the providers return at the time it is injected.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The view and presenter are set through the BaseActivity helper, as these setters belong to
    // the base class rather than to this activity.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
