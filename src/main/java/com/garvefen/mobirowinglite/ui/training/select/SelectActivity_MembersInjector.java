/*
 * Fills the injectable fields of an existing SelectActivity from four providers stored at
 * construction. Each injectMembers call takes one value from every provider. It hands the two
 * fragment injectors to DaggerAppCompatActivity_MembersInjector and the view and presenter to
 * BaseActivity_MembersInjector, so those fields are filled in one pass.
 */
package com.garvefen.mobirowinglite.ui.training.select;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectActivity_MembersInjector implements MembersInjector<SelectActivity> {
  /**
   * Every injectMembers call queries the providers afresh, so sharing of values across activities
   * follows each provider's scoping.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SelectContract.View> viewProvider;

  private final Provider<SelectContract.Presenter> presenterProvider;

  public SelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SelectContract.View> viewProvider,
      Provider<SelectContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, exposed through the MembersInjector interface type.
   */
  public static MembersInjector<SelectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SelectContract.View> viewProvider,
      Provider<SelectContract.Presenter> presenterProvider) {
    return new SelectActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SelectActivity instance) {
    // Each value is fetched right before its setter; a provider failure leaves earlier fields
    // assigned and later ones untouched.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
