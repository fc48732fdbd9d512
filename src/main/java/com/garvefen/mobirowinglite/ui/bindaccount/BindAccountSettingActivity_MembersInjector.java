/*
 * Fills the injectable fields of a BindAccountSettingActivity from four providers stored at
 * construction, with create as a plain wrapper around the constructor. injectMembers resolves each
 * provider when it is called and sets the results in a fixed order: the androidx and framework
 * fragment injectors first, through the DaggerAppCompatActivity helper, then the account view and
 * presenter, through the BaseActivity helper. Nothing besides the providers is kept, so the same
 * injector can be applied to any number of activity instances.
 */
package com.garvefen.mobirowinglite.ui.bindaccount;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BindAccountSettingActivity_MembersInjector implements MembersInjector<BindAccountSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The view and presenter providers are typed by the BindAccountSettingContract interfaces, so
   * any bound implementation of those interfaces can be injected.
   */
  private final Provider<BindAccountSettingContract.BindAccountView> viewProvider;

  private final Provider<BindAccountSettingContract.IBindAccountPresenter> presenterProvider;

  public BindAccountSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BindAccountSettingContract.BindAccountView> viewProvider,
      Provider<BindAccountSettingContract.IBindAccountPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindAccountSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BindAccountSettingContract.BindAccountView> viewProvider,
      Provider<BindAccountSettingContract.IBindAccountPresenter> presenterProvider) {
    return new BindAccountSettingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BindAccountSettingActivity instance) {
    // Each get call happens during injection, so a provider that returns new objects gives every
    // activity its own fragment injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // These fields live on the shared base activity, which is why the BaseActivity helper sets
    // them rather than this class.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
