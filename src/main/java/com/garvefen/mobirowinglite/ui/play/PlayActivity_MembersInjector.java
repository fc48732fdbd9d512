/*
 * Injects a PlayActivity: the support and framework fragment injectors declared by
 * dagger.android's DaggerAppCompatActivity are set first, then BaseActivity_MembersInjector puts
 * the PlayContract view and presenter on the common base activity. Every provider is read once per
 * injectMembers() call, in the order written, so each injected activity gets whatever the bindings
 * return at that moment.
 */
package com.garvefen.mobirowinglite.ui.play;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PlayActivity_MembersInjector implements MembersInjector<PlayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified as android.app.Fragment because the imported Fragment already names the
   * androidx class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PlayContract.View> viewProvider;

  private final Provider<PlayContract.Presenter> presenterProvider;

  public PlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PlayContract.View> viewProvider,
      Provider<PlayContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Keeps the four providers unread, so building the injector resolves no view or presenter until
   * injectMembers() is called.
   */
  public static MembersInjector<PlayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PlayContract.View> viewProvider,
      Provider<PlayContract.Presenter> presenterProvider) {
    return new PlayActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayActivity instance) {
    // DaggerAppCompatActivity's fields are filled before BaseActivity's, and the view is set
    // before the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
