/*
 * Supplies the ScanContract.View binding by passing a ScanUI from its provider to the module's
 * view method, returning the result as the contract type after a null check. Each get asks for a
 * ScanUI again.
 */
package com.garvefen.mobirowinglite.ui.equ.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  private final Provider<ScanUI> viewProvider;

  public ScanModule_ViewFactory(ScanModule module, Provider<ScanUI> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScanContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static ScanContract.View provideInstance(
      ScanModule module, Provider<ScanUI> viewProvider) {
    return proxyView(module, viewProvider.get());
  }

  public static ScanModule_ViewFactory create(
      ScanModule module, Provider<ScanUI> viewProvider) {
    return new ScanModule_ViewFactory(module, viewProvider);
  }

  public static ScanContract.View proxyView(ScanModule instance, ScanUI view) {
    // A null from view throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.view(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
