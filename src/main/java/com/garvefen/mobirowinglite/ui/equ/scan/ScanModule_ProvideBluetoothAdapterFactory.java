/*
 * Supplies a BluetoothAdapter by passing a Context from the stored provider to the module's
 * provideBluetoothAdapter method, then rejecting a null result. Each get looks up the context
 * again and calls the module again.
 */
package com.garvefen.mobirowinglite.ui.equ.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final ScanModule module;

  private final Provider<Context> contextProvider;

  public ScanModule_ProvideBluetoothAdapterFactory(
      ScanModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothAdapter get() {
    return provideInstance(module, contextProvider);
  }

  public static BluetoothAdapter provideInstance(
      ScanModule module, Provider<Context> contextProvider) {
    return proxyProvideBluetoothAdapter(module, contextProvider.get());
  }

  public static ScanModule_ProvideBluetoothAdapterFactory create(
      ScanModule module, Provider<Context> contextProvider) {
    return new ScanModule_ProvideBluetoothAdapterFactory(module, contextProvider);
  }

  public static BluetoothAdapter proxyProvideBluetoothAdapter(
      ScanModule instance, Context context) {
    // If provideBluetoothAdapter returns null, checkNotNull throws a NullPointerException carrying
    // the message below, so a null never reaches whatever asked for the adapter.
    return Preconditions.checkNotNull(
        instance.provideBluetoothAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
