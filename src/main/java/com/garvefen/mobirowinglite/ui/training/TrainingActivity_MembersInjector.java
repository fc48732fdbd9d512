/*
 * Fills the injectable fields of a TrainingActivity after it has been created. create stores four
 * providers, and injectMembers reads each one when it is called and passes the values to the
 * static setters of the Dagger support activity base and of BaseActivity. The view and presenter
 * are typed by TrainingContract, so the activity sees only those interfaces.
 */
package com.garvefen.mobirowinglite.ui.training;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TrainingActivity_MembersInjector implements MembersInjector<TrainingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrainingContract.View> viewProvider;

  /**
   * Yields the presenter that BaseActivity stores, typed only as TrainingContract.Presenter.
   */
  private final Provider<TrainingContract.Presenter> presenterProvider;

  public TrainingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<TrainingContract.View> viewProvider, Provider<TrainingContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<TrainingContract.View> viewProvider, Provider<TrainingContract.Presenter> presenterProvider) {
    return new TrainingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  /**
   * The fragment injectors are set first, then the view and then the presenter; each get happens
   * during this call, so injecting two activities asks every provider twice.
   */
  @Override
  public void injectMembers(TrainingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
