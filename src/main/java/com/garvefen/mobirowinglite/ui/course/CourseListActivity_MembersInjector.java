/*
 * Fills the injectable members of a CourseListActivity from four providers. A component builds one
 * injector through create or the constructor and then calls injectMembers on each activity. That
 * method asks every provider for a value at call time. It sets the two fragment dispatchers
 * inherited from DaggerAppCompatActivity first, then hands the view and presenter to
 * BaseActivity's injector.
 */
package com.garvefen.mobirowinglite.ui.course;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
  /**
   * Supplies the dispatcher for androidx fragments; it is read only inside injectMembers, never at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the dispatcher for platform android.app fragments, which are a separate type
   * hierarchy from the androidx ones and so need their own dispatcher.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CourseListContract.CourseListView> viewProvider;

  private final Provider<CourseListContract.ICourseListPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that fails does so later,
   * on the first injectMembers call.
   */
  public CourseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CourseListContract.CourseListView> viewProvider,
      Provider<CourseListContract.ICourseListPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point taking arguments in the same order as the constructor; it adds no checks,
   * so a null provider only shows up when injectMembers calls get on it.
   */
  public static MembersInjector<CourseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CourseListContract.CourseListView> viewProvider,
      Provider<CourseListContract.ICourseListPresenter> presenterProvider) {
    return new CourseListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    // The superclass members go first, so both fragment dispatchers are already assigned when
    // BaseActivity's view and presenter are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
