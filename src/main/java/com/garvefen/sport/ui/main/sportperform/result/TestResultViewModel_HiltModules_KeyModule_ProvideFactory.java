/*
 * Provider<String> that supplies the TestResultViewModel key from KeyModule. One shared instance
 * is returned by create() through the lazy InstanceHolder.
 */
package com.garvefen.sport.ui.main.sportperform.result;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key passes through checkNotNullFromProvides, which throws on null. The constant from
   * KeyModule means it never does.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestResultViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TestResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestResultViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TestResultViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
