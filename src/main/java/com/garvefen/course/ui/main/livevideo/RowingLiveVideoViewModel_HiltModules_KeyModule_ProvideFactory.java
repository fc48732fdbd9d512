/*
 * Provider that returns the RowingLiveVideoViewModel key string from KeyModule. It holds no state,
 * so create always hands back the one instance kept in the holder class.
 */
package com.garvefen.course.ui.main.livevideo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RowingLiveVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RowingLiveVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never enters the graph.
    return Preconditions.checkNotNullFromProvides(RowingLiveVideoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once when the holder class is loaded and reused by every create call.
     */
    public static final RowingLiveVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RowingLiveVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RowingLiveVideoViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
