/*
 * Supplies the GameUploadModel key string through one shared factory instance; get() and the
 * static provide() both return KeyModule.provide() after a null check.
 */
package com.garvefen.mobirowinglite.data.model;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameUploadModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameUploadModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create() call, so the single instance is built lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(GameUploadModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final GameUploadModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameUploadModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
