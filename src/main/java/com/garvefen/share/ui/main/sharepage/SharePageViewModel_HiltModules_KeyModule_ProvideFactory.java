/*
 * Exposes the KeyModule string to Dagger through one shared factory object in InstanceHolder.
 * create therefore returns the same instance every time, and get just re-reads the constant key.
 */
package com.garvefen.share.ui.main.sharepage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SharePageViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharePageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first reads it, and the JVM's class
   * initialization makes that lazy step thread-safe without locking.
   */
  public static final class InstanceHolder {
    public static final SharePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
