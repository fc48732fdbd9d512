/*
 * Provides TemplateAdapter objects, which need no dependencies. create returns one factory shared
 * through InstanceHolder. get and newInstance still build a new TemplateAdapter on every call, so
 * sharing the factory does not share the adapter.
 */
package com.garvefen.home.ui.plan;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateAdapter_Factory implements Provider<TemplateAdapter> {
  @Override
  public TemplateAdapter get() {
    return newInstance();
  }

  public static TemplateAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TemplateAdapter newInstance() {
    return new TemplateAdapter();
  }

  public static final class InstanceHolder {
    public static final TemplateAdapter_Factory INSTANCE = new TemplateAdapter_Factory();

    public static TemplateAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
