/*
 * Injects an AvatarActivity's inherited fields from four providers held since construction.
 * injectMembers resolves the support-fragment and framework-fragment dispatchers for
 * DaggerAppCompatActivity, then the avatar view and presenter for BaseActivity. The contract types
 * here are AvatarContract.View and AvatarContract.Presenter.
 */
package com.garvefen.mobirowinglite.ui.avatar;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AvatarActivity_MembersInjector implements MembersInjector<AvatarActivity> {
  /**
   * Source of the androidx fragment dispatcher.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Source of the platform android.app fragment dispatcher.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AvatarContract.View> viewProvider;

  private final Provider<AvatarContract.Presenter> presenterProvider;

  public AvatarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarContract.View> viewProvider,
      Provider<AvatarContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AvatarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AvatarContract.View> viewProvider,
      Provider<AvatarContract.Presenter> presenterProvider) {
    return new AvatarActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  /**
   * Each call asks every provider again; a provider that is not scoped therefore gives a new view
   * or presenter on each call.
   */
  @Override
  public void injectMembers(AvatarActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
