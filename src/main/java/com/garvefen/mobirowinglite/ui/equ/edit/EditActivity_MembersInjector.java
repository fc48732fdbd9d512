/*
 * Fills the injectable members of an EditActivity. The injector keeps four providers and, on each
 * injectMembers call, resolves them in a fixed order. The fragment dispatchers from
 * DaggerAppCompatActivity come first, then the EditContract view and presenter passed to
 * BaseActivity's injector. In the graph, the view and presenter providers are the module bindings
 * that wrap EditUI and EditPresenter.
 */
package com.garvefen.mobirowinglite.ui.equ.edit;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditActivity_MembersInjector implements MembersInjector<EditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  /**
   * Supplies the dispatcher for platform android.app fragments, kept apart from the androidx one
   * because the types differ.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<EditContract.View> viewProvider;
  private final Provider<EditContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public EditActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<EditContract.View> viewProvider, Provider<EditContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory mirroring the constructor's argument order; it performs no null checks of its
   * own.
   */
  public static MembersInjector<EditActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                                     Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<EditContract.View> viewProvider, Provider<EditContract.Presenter> presenterProvider) {
    return new EditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(EditActivity instance) {
    // Superclass fields are filled first, so the fragment dispatchers are set before the view and
    // presenter below.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The view and presenter are typed by EditContract, so whichever objects the module bindings
    // return are what the activity receives.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
