/*
 * Supplies ProfileViewModel's string key through a Provider. get() and the static provide() both
 * return KeyModule.provide() after Preconditions.checkNotNullFromProvides rejects a null. The
 * factory holds no state, so create() hands out the instance stored in InstanceHolder instead of
 * making a new one.
 */
package com.garvefen.user.ui.profile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
