/*
 * Wraps BioViewModel_HiltModules.KeyModule.provide as a stateless Provider of the view model's key
 * string. create always returns the one InstanceHolder instance, and get delegates to the static
 * provide.
 */
package com.garvefen.user.ui.bio;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BioViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  public static BioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNull throws rather than passing on a null from KeyModule.provide; the literal
    // returned there is never null.
    return Preconditions.checkNotNull(BioViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Java class initialization builds INSTANCE only when InstanceHolder is first touched, and only
   * once, giving a lazy shared factory without locking.
   */
  public static final class InstanceHolder {
    public static final BioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BioViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
