/*
 * Populates a ResultActivity with its four injected fields, taking each value from a provider
 * stored at construction. The support and framework fragment injectors are set through the
 * DaggerAppCompatActivity setters. The ResultContract view and presenter are set through the
 * BaseActivity setters. Each injectMembers call reads every provider once, so sharing between
 * activities is decided by the provider bindings, not here.
 */
package com.garvefen.mobirowinglite.ui.result;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ResultContract.View> viewProvider;

  private final Provider<ResultContract.Presenter> presenterProvider;

  public ResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ResultContract.View> viewProvider,
      Provider<ResultContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor, but the result is exposed only through the
   * MembersInjector interface.
   */
  public static MembersInjector<ResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ResultContract.View> viewProvider,
      Provider<ResultContract.Presenter> presenterProvider) {
    return new ResultActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  /**
   * All four providers are queried on each call, so repeating injection on one activity replaces
   * every field with the providers' newest values.
   */
  @Override
  public void injectMembers(ResultActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // These setters belong to BaseActivity_MembersInjector, so the view and presenter are stored
    // in fields of the common base activity.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
