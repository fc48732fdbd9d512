/*
 * Stateless provider of FeedbackViewModel's key string. get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package com.garvefen.credit.ui.setting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method would throw here rather than pass on. The literal KeyModule
    // returns is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(FeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call, and every later call returns that
   * same shared object.
   */
  public static final class InstanceHolder {
    public static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
