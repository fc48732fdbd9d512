/*
 * Provider that exposes KeyModule's string key through get() and provide(). create() always
 * returns one shared instance held in InstanceHolder.
 */
package com.garvefen.mobirowinglite.ui.main.media;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; KeyModule always returns a
    // non-null constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(ArticleViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to INSTANCE, which happens when create() is first called.
     */
    public static final ArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
