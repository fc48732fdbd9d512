/*
 * Fills the injectable members of a CourseListDetailsActivity from four providers held since
 * construction. The component creates the injector once and calls injectMembers per activity. Each
 * call resolves every provider afresh and assigns the DaggerAppCompatActivity fragment dispatchers
 * before passing the details view and presenter to BaseActivity's injector. The view and presenter
 * types come from CourseListDetailsContract, so swapping an implementation means changing the
 * binding that feeds these providers, not this class.
 */
package com.garvefen.mobirowinglite.ui.course.details;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CourseListDetailsActivity_MembersInjector
    implements MembersInjector<CourseListDetailsActivity> {
  /**
   * Provider of the androidx fragment dispatcher; it is consulted once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider of the dispatcher for platform android.app fragments, which is a separate type from
   * the androidx dispatcher above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CourseListDetailsContract.CourseListDetailsView> viewProvider;

  private final Provider<CourseListDetailsContract.ICourseListDetailsPresenter> presenterProvider;

  public CourseListDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CourseListDetailsContract.CourseListDetailsView> viewProvider,
      Provider<CourseListDetailsContract.ICourseListDetailsPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same argument order as the constructor, with no extra validation; a null provider fails only
   * when get is called on it during injection.
   */
  public static MembersInjector<CourseListDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CourseListDetailsContract.CourseListDetailsView> viewProvider,
      Provider<CourseListDetailsContract.ICourseListDetailsPresenter> presenterProvider) {
    return new CourseListDetailsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CourseListDetailsActivity instance) {
    // Inherited members are set before BaseActivity's, so the fragment dispatchers exist by the
    // time the view and presenter are assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each get here may return a new or a shared object depending on the provider, and the
    // injector makes no assumption either way.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
