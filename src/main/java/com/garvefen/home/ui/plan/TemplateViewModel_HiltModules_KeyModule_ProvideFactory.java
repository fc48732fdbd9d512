/*
 * Supplies the TemplateViewModel key string through a Provider. One shared instance lives in
 * InstanceHolder, created when that holder class is first used, and create always returns it.
 * provide passes KeyModule.provide through checkNotNullFromProvides, which throws
 * NullPointerException on a null key. get delegates to provide.
 */
package com.garvefen.home.ui.plan;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TemplateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
