/*
 * Fills the injected fields of an AdventureActivity. The providers are stored when the injector is
 * created, and each injectMembers call takes one value from each provider. Those values are passed
 * to the helpers of DaggerAppCompatActivity and BaseActivity: the support-fragment and
 * framework-fragment dispatchers go first, then the adventure view and presenter.
 */
package com.garvefen.mobirowinglite.ui.adventure;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AdventureActivity_MembersInjector implements MembersInjector<AdventureActivity> {
  /**
   * Provides the dispatcher that injects androidx support fragments attached to this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provides the dispatcher for android.app framework fragments, a separate type from the support
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AdventureContract.AdventureView> viewProvider;

  /**
   * The presenter type is the contract interface, so the binding decides which implementation the
   * activity gets.
   */
  private final Provider<AdventureContract.IAdventurePresenter> presenterProvider;

  public AdventureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AdventureContract.AdventureView> viewProvider,
      Provider<AdventureContract.IAdventurePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor; it exists as a static factory for callers that prefer
   * one.
   */
  public static MembersInjector<AdventureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AdventureContract.AdventureView> viewProvider,
      Provider<AdventureContract.IAdventurePresenter> presenterProvider) {
    return new AdventureActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  /**
   * Resolves all four providers on every call, so injecting the same activity twice overwrites its
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AdventureActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
