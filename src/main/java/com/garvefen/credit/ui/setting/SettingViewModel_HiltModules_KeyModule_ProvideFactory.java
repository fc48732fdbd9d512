/*
 * Stateless provider of SettingViewModel's key string. get() and the static provide() both return
 * KeyModule.provide() after a null check.
 */
package com.garvefen.credit.ui.setting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method would throw here. KeyModule returns a non-null literal, so the
    // check always passes and the string is returned unchanged.
    return Preconditions.checkNotNullFromProvides(SettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call and shared by every later caller.
   */
  public static final class InstanceHolder {
    public static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
