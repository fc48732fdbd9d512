/*
 * Provides the EditContract.View binding by taking an EditUI from its provider and passing it to
 * EditModule.view, which returns the object used for the contract.
 */
package com.garvefen.mobirowinglite.ui.equ.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditModule_ViewFactory implements Factory<EditContract.View> {
  private final EditModule module;
  private final Provider<EditUI> viewProvider;

  public EditModule_ViewFactory(EditModule module, Provider<EditUI> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static EditContract.View provideInstance(
      EditModule module, Provider<EditUI> viewProvider) {
    return proxyView(module, viewProvider.get());
  }

  public static EditModule_ViewFactory create(EditModule module, Provider<EditUI> viewProvider) {
    return new EditModule_ViewFactory(module, viewProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null, rather
   * than letting a null view be injected.
   */
  public static EditContract.View proxyView(EditModule instance, EditUI ui) {
    return Preconditions.checkNotNull(
        instance.view(ui), "Cannot return null from a non-@Nullable @Provides method");
  }
}
