/*
 * Hands out the MediaViewModel key string via one shared factory: create returns the
 * InstanceHolder singleton, and get delegates to provide, which null-checks KeyModule.provide.
 */
package com.garvefen.community.ui.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static MediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The check throws NullPointerException on a null result; with a string literal as its source
    // it never fires.
    return Preconditions.checkNotNullFromProvides(MediaViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MediaViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
