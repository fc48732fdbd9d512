/*
 * Fills the injectable fields of a TollegeDeviceSettingActivity. create stores four providers, and
 * injectMembers reads each one at call time, first the androidx and framework fragment injectors
 * for the Dagger support activity base, then the view and presenter for BaseActivity. The view and
 * presenter types come from TollegeDeviceSettingContract, which is imported from the footstep
 * package rather than from this activity's own package.
 */
package com.garvefen.mobirowinglite.ui.tollegedevice;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.footstep.TollegeDeviceSettingContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TollegeDeviceSettingActivity_MembersInjector implements MembersInjector<TollegeDeviceSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Holds the provider for the view that BaseActivity keeps, typed as the contract's
   * TollegeDeviceSettingView.
   */
  private final Provider<TollegeDeviceSettingContract.TollegeDeviceSettingView> viewProvider;

  private final Provider<TollegeDeviceSettingContract.ITollegeDeviceSettingPresenter> presenterProvider;

  public TollegeDeviceSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<TollegeDeviceSettingContract.TollegeDeviceSettingView> viewProvider, Provider<TollegeDeviceSettingContract.ITollegeDeviceSettingPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TollegeDeviceSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<TollegeDeviceSettingContract.TollegeDeviceSettingView> viewProvider, Provider<TollegeDeviceSettingContract.ITollegeDeviceSettingPresenter> presenterProvider) {
    return new TollegeDeviceSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  /**
   * The view and presenter are asked for only after both fragment injectors have been set; a
   * provider that throws leaves the fields after it on the instance untouched.
   */
  @Override
  public void injectMembers(TollegeDeviceSettingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
