/*
 * Exposes the GameListViewModel key string as a Provider backed by one shared instance. Both get
 * and the static provide return the KeyModule string after a not-null check.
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
public final class GameListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(GameListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, so every create call returns this same
     * object.
     */
    public static final GameListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GameListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
