/*
 * Injects a SheetActivity from four providers held by this injector. The support and framework
 * fragment injectors are written through DaggerAppCompatActivity_MembersInjector. The
 * SheetContract view and presenter are then written through BaseActivity_MembersInjector, all
 * during a single injectMembers call.
 */
package com.garvefen.mobirowinglite.ui.sheet;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SheetActivity_MembersInjector implements MembersInjector<SheetActivity> {
  /**
   * Each provider is read only inside injectMembers, so nothing is resolved until an activity is
   * actually injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Declared against the SheetContract interfaces, so the concrete view and presenter come from
   * the graph's bindings.
   */
  private final Provider<SheetContract.View> viewProvider;

  private final Provider<SheetContract.Presenter> presenterProvider;

  public SheetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SheetContract.View> viewProvider,
      Provider<SheetContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the constructor so callers obtain the injector through its
   * MembersInjector<SheetActivity> interface.
   */
  public static MembersInjector<SheetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SheetContract.View> viewProvider,
      Provider<SheetContract.Presenter> presenterProvider) {
    return new SheetActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  /**
   * Re-running this on one activity repeats every provider lookup and overwrites the four fields
   * with the new results.
   */
  @Override
  public void injectMembers(SheetActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
