/*
 * Injects a CTypeActivity with its support and framework fragment injectors and with a
 * CTypeContract view and presenter. create wraps the four providers. injectMembers then resolves
 * each provider and routes the values through DaggerAppCompatActivity_MembersInjector and
 * BaseActivity_MembersInjector, which own the actual field writes. The object keeps only the
 * providers, so it can be reused across activities.
 */
package com.garvefen.mobirowinglite.ui.competition.type;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CTypeActivity_MembersInjector implements MembersInjector<CTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Refers to the platform android.app.Fragment, not the androidx class imported above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CTypeContract.View> viewProvider;

  private final Provider<CTypeContract.Presenter> presenterProvider;

  /**
   * Keeps the providers unresolved; values are fetched later, once per injectMembers call.
   */
  public CTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CTypeContract.View> viewProvider, Provider<CTypeContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CTypeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CTypeContract.View> viewProvider, Provider<CTypeContract.Presenter> presenterProvider) {
    return new CTypeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CTypeActivity instance) {
    // The fragment injectors come first and the view and presenter last, in the same order as the
    // superclass chain. Each provider is asked exactly once per activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
