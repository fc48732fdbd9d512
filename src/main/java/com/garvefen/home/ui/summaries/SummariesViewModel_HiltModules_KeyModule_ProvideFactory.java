/*
 * Exposes the SummariesViewModel key as a Provider from a single shared instance. provide reads
 * KeyModule.provide and passes the value through checkNotNullFromProvides, which throws if the
 * module method returns null instead of passing null on.
 */
package com.garvefen.home.ui.summaries;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummariesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SummariesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SummariesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final SummariesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummariesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SummariesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
