/*
 * Supplies the SettingDetailsViewModel key string through a single shared factory held in
 * InstanceHolder. get() and the static provide() both return KeyModule.provide()'s value after
 * Dagger's not-null check, which throws if that value is null.
 */
package com.garvefen.credit.ui.settingdetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key string goes through Preconditions.c before it is returned.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is built when this holder class is first initialized, which the JVM does once
   * and thread-safely on the first create() call.
   */
  public static final class InstanceHolder {
    public static final SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
