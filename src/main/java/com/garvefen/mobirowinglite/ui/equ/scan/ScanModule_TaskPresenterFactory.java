/*
 * Supplies the ScanContract.Presenter binding. It takes a ScanPresenter from its provider, passes
 * it to the module's taskPresenter method, and null-checks the result. Code that asks for the
 * contract type then receives whatever taskPresenter returns for that ScanPresenter. Each get
 * fetches a ScanPresenter again.
 */
package com.garvefen.mobirowinglite.ui.equ.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_TaskPresenterFactory implements Factory<ScanContract.Presenter> {
  private final ScanModule module;

  private final Provider<ScanPresenter> presenterProvider;

  public ScanModule_TaskPresenterFactory(
      ScanModule module, Provider<ScanPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScanContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ScanContract.Presenter provideInstance(
      ScanModule module, Provider<ScanPresenter> presenterProvider) {
    return proxyTaskPresenter(module, presenterProvider.get());
  }

  public static ScanModule_TaskPresenterFactory create(
      ScanModule module, Provider<ScanPresenter> presenterProvider) {
    return new ScanModule_TaskPresenterFactory(module, presenterProvider);
  }

  public static ScanContract.Presenter proxyTaskPresenter(
      ScanModule instance, ScanPresenter presenter) {
    // A null from taskPresenter throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.taskPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
