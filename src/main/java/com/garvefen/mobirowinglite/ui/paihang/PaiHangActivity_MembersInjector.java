/*
 * Injects a PaiHangActivity in four steps: the support and framework fragment injectors declared
 * by dagger.android's DaggerAppCompatActivity, then the view and the presenter, which
 * BaseActivity_MembersInjector sets on the common base activity. The view and presenter are typed
 * by the PaiHangContract interfaces, so whatever implementation is bound to them is what the
 * activity receives. Every provider is read once per injectMembers() call, in the order written.
 */
package com.garvefen.mobirowinglite.ui.paihang;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaiHangActivity_MembersInjector implements MembersInjector<PaiHangActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Spelled out as android.app.Fragment because the imported Fragment already names the androidx
   * class; this injector serves framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PaiHangContract.PaiHangView> viewProvider;

  private final Provider<PaiHangContract.IPaiHangPresenter> presenterProvider;

  public PaiHangActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PaiHangContract.PaiHangView> viewProvider,
      Provider<PaiHangContract.IPaiHangPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Keeps the four providers without calling them, so building the injector resolves nothing until
   * injectMembers() is called.
   */
  public static MembersInjector<PaiHangActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PaiHangContract.PaiHangView> viewProvider,
      Provider<PaiHangContract.IPaiHangPresenter> presenterProvider) {
    return new PaiHangActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaiHangActivity instance) {
    // Fields of the DaggerAppCompatActivity base are set first, then those of BaseActivity; the
    // view is set before the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
