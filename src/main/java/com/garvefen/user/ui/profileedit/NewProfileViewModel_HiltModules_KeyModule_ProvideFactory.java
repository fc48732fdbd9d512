/*
 * Supplies NewProfileViewModel's string key through a Provider. Both get() and the static
 * provide() return KeyModule.provide() after Preconditions.checkNotNullFromProvides rejects a null
 * result. Since the factory has no fields, create() returns the single instance kept in
 * InstanceHolder.
 */
package com.garvefen.user.ui.profileedit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewProfileViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final NewProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NewProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
