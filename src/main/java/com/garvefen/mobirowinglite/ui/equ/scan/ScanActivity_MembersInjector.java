/*
 * Fills the injected fields of a ScanActivity in a fixed sequence. First come the support and
 * framework fragment dispatching injectors, set through the Dagger Android support activity
 * injector. Next come the ScanContract view and presenter, set through
 * BaseActivity_MembersInjector. Last come the ScanAdapter and BluetoothAdapter, which this class
 * writes straight into the activity's fields. Providers are only stored when the injector is
 * built, and each injectMembers call asks every one of the six once.
 */
package com.garvefen.mobirowinglite.ui.equ.scan;

import android.bluetooth.BluetoothAdapter;
import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  /**
   * Serves androidx fragments; the next field serves framework fragments and so names
   * android.app.Fragment in full.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ScanContract.View> viewProvider;

  private final Provider<ScanContract.Presenter> presenterProvider;

  /**
   * Supplies the ScanAdapter written into the activity's adapter field.
   */
  private final Provider<ScanAdapter> adapterProvider;

  /**
   * Supplies the value for the activity's bluetoothAdapter field.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public ScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ScanContract.View> viewProvider,
      Provider<ScanContract.Presenter> presenterProvider,
      Provider<ScanAdapter> adapterProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ScanContract.View> viewProvider,
      Provider<ScanContract.Presenter> presenterProvider,
      Provider<ScanAdapter> adapterProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new ScanActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider,
        adapterProvider,
        bluetoothAdapterProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // An exception from any get stops the sequence, so the fields set after that point stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so a null adapter would be stored as is.
   */
  public static void injectAdapter(ScanActivity instance, ScanAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the field with no check; a null from the provider is blocked earlier only when that
   * provider null-checks its result.
   */
  public static void injectBluetoothAdapter(
      ScanActivity instance, BluetoothAdapter bluetoothAdapter) {
    instance.bluetoothAdapter = bluetoothAdapter;
  }
}
