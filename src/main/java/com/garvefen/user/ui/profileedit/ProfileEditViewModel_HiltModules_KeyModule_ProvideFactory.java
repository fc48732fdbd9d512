/*
 * Supplies ProfileEditViewModel's string key through a Provider. get() and the static provide()
 * both return KeyModule.provide() once Preconditions.checkNotNullFromProvides has ruled out null.
 * The factory keeps no state, so create() returns the instance stored in InstanceHolder.
 */
package com.garvefen.user.ui.profileedit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileEditViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
