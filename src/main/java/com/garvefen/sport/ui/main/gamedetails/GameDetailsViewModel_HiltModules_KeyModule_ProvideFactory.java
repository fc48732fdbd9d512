/*
 * Exposes the GameDetailsViewModel key string as a Provider backed by one shared instance. Both
 * get and the static provide return the KeyModule string after a not-null check.
 */
package com.garvefen.sport.ui.main.gamedetails;

import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(GameDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, so every create call returns this same
     * object.
     */
    public static final GameDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GameDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
