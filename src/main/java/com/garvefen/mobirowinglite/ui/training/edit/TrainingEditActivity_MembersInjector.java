/*
 * Fills the injectable fields of an existing TrainingEditActivity from four providers captured at
 * construction. injectMembers asks each provider for one value per call. It passes the fragment
 * injectors to DaggerAppCompatActivity_MembersInjector's static setters and the view and presenter
 * to BaseActivity_MembersInjector's, so fields reached through those setters are filled in one
 * pass.
 */
package com.garvefen.mobirowinglite.ui.training.edit;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TrainingEditActivity_MembersInjector implements MembersInjector<TrainingEditActivity> {
  /**
   * Providers are queried on every injectMembers call, so whether two activities share a value
   * depends on each provider's scoping, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrainingEditContract.View> viewProvider;

  private final Provider<TrainingEditContract.Presenter> presenterProvider;

  public TrainingEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrainingEditContract.View> viewProvider,
      Provider<TrainingEditContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as MembersInjector.
   */
  public static MembersInjector<TrainingEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrainingEditContract.View> viewProvider,
      Provider<TrainingEditContract.Presenter> presenterProvider) {
    return new TrainingEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(TrainingEditActivity instance) {
    // Steps run in a fixed order, each get() right before its setter; if a provider throws, the
    // fields already set stay set and the rest stay untouched.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
