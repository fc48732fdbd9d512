/*
 * Exposes the ContestViewModel key string as a Provider backed by one shared instance. Both get
 * and the static provide return the KeyModule string after a not-null check.
 */
package com.garvefen.sport.ui.main.contest;

import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(ContestViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, so every create call returns this same
     * object.
     */
    public static final ContestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContestViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ContestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
