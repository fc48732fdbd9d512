/*
 * Provides the EditContract.Presenter binding by taking an EditPresenter from its provider and
 * passing it through EditModule.taskPresenter, so the module method decides what stands in for the
 * contract. get runs that chain again on every call.
 */
package com.garvefen.mobirowinglite.ui.equ.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditModule_TaskPresenterFactory implements Factory<EditContract.Presenter> {
  private final EditModule module;
  private final Provider<EditPresenter> presenterProvider;

  public EditModule_TaskPresenterFactory(
      EditModule module, Provider<EditPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static EditContract.Presenter provideInstance(
      EditModule module, Provider<EditPresenter> presenterProvider) {
    // The EditPresenter is resolved before the module method runs, so a failure in that provider
    // stops the chain before taskPresenter is reached.
    return proxyTaskPresenter(module, presenterProvider.get());
  }

  public static EditModule_TaskPresenterFactory create(
      EditModule module, Provider<EditPresenter> presenterProvider) {
    return new EditModule_TaskPresenterFactory(module, presenterProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying this message if
   * taskPresenter returns null, so no null presenter ever reaches an injection site.
   */
  public static EditContract.Presenter proxyTaskPresenter(
      EditModule instance, EditPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.taskPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
