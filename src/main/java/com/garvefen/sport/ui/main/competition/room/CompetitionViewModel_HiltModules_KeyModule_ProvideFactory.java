/*
 * Provider of CompetitionViewModel's key string that delegates to
 * CompetitionViewModel_HiltModules.KeyModule.provide(). One shared instance serves every caller of
 * create().
 */
package com.garvefen.sport.ui.main.competition.room;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompetitionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(CompetitionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single INSTANCE is built when this holder class is first loaded, which defers allocation
   * until create() is first called.
   */
  public static final class InstanceHolder {
    public static final CompetitionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CompetitionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
