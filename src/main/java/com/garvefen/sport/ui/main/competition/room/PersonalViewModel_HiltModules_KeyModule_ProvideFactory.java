/*
 * Supplies PersonalViewModel's key string. get() and the static provide() both return
 * KeyModule.provide() after a null check, so a null from the module throws here. The factory holds
 * no state, so create() hands back the one shared instance from InstanceHolder.
 */
package com.garvefen.sport.ui.main.competition.room;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PersonalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PersonalViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
