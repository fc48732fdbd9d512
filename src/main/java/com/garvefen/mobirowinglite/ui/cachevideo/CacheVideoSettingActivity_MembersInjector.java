/*
 * Fills the injectable fields of a CacheVideoSettingActivity. Four providers are kept from
 * construction, and create is simply a static route to the constructor. On each injectMembers
 * call, every provider is resolved anew: the two fragment injectors go in through the
 * DaggerAppCompatActivity helper, and the cache-video view and presenter go in afterwards through
 * the BaseActivity helper. The providers are the only state, so one injector instance can inject
 * many activities.
 */
package com.garvefen.mobirowinglite.ui.cachevideo;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CacheVideoSettingActivity_MembersInjector implements MembersInjector<CacheVideoSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The view and presenter providers are declared with the CacheVideoSettingContract interfaces,
   * so any bound implementation of those contracts is accepted.
   */
  private final Provider<CacheVideoSettingContract.CacheVideoView> viewProvider;

  private final Provider<CacheVideoSettingContract.ICacheVideoPresenter> presenterProvider;

  public CacheVideoSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CacheVideoSettingContract.CacheVideoView> viewProvider,
      Provider<CacheVideoSettingContract.ICacheVideoPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CacheVideoSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CacheVideoSettingContract.CacheVideoView> viewProvider,
      Provider<CacheVideoSettingContract.ICacheVideoPresenter> presenterProvider) {
    return new CacheVideoSettingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CacheVideoSettingActivity instance) {
    // The fragment injectors are resolved from their providers at injection time and set on the
    // activity before its view and presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // These setters target fields of the base activity, so the BaseActivity helper is used for
    // both.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
