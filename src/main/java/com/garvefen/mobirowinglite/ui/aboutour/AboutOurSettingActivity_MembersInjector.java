/*
 * Injects an AboutOurSettingActivity with the same four steps as BaseActivity_MembersInjector, but
 * with providers typed for the AboutOurSettingContract view and presenter. The support and
 * framework fragment injectors are set through DaggerAppCompatActivity_MembersInjector, then view
 * and presenter through BaseActivity_MembersInjector's static setters. Each call to injectMembers
 * pulls one value from each of the four providers, in that order.
 */
package com.garvefen.mobirowinglite.ui.aboutour;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutOurSettingActivity_MembersInjector implements MembersInjector<AboutOurSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  // Its value is passed straight to BaseActivity_MembersInjector.injectView, so it must also fit
  // BaseActivity's view type.
  private final Provider<AboutOurSettingContract.AboutOurSettingView> viewProvider;

  private final Provider<AboutOurSettingContract.IAboutOurSettingPresenter> presenterProvider;

  public AboutOurSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AboutOurSettingContract.AboutOurSettingView> viewProvider,
      Provider<AboutOurSettingContract.IAboutOurSettingPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutOurSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AboutOurSettingContract.AboutOurSettingView> viewProvider,
      Provider<AboutOurSettingContract.IAboutOurSettingPresenter> presenterProvider) {
    // Returns a fresh injector on each call, and the providers are only stored here, not queried,
    // until injectMembers runs.
    return new AboutOurSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AboutOurSettingActivity instance) {
    // Fragment injectors are set before view and presenter, matching the order in
    // BaseActivity_MembersInjector.injectMembers.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // View and presenter go through BaseActivity_MembersInjector's static setters because those
    // fields are written from the com.garvefen.mobirowinglite.ui package, not this one.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
