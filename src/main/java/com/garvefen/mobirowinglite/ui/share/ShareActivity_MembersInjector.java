/*
 * Fills a ShareActivity's fragment injectors, view and presenter from four stored providers. The
 * values are fetched only when injectMembers runs. The dagger-android setters for the support and
 * framework fragment injectors are called before the BaseActivity setters for the ShareContract
 * view and presenter.
 */
package com.garvefen.mobirowinglite.ui.share;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  /**
   * Kept as providers, not values, so each injection gets whatever the graph supplies at that
   * time.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The view is supplied from the graph rather than taken from the activity itself, so the binding
   * decides which ShareContract.View the activity holds.
   */
  private final Provider<ShareContract.View> viewProvider;

  private final Provider<ShareContract.Presenter> presenterProvider;

  public ShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ShareContract.View> viewProvider,
      Provider<ShareContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as the constructor, exposed as a MembersInjector<ShareActivity> for callers that
   * only need the interface.
   */
  public static MembersInjector<ShareActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ShareContract.View> viewProvider,
      Provider<ShareContract.Presenter> presenterProvider) {
    return new ShareActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  /**
   * Each call fetches fresh values from every provider and assigns all four fields, replacing any
   * earlier ones.
   */
  @Override
  public void injectMembers(ShareActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
