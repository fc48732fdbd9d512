/*
 * Injector contract; Hilt_DynamicDetailsActivity casts its component to this type to inject
 * itself.
 */
package com.garvefen.community.ui.dynamic;

public interface DynamicDetailsActivity_GeneratedInjector {
  void injectDynamicDetailsActivity(DynamicDetailsActivity dynamicDetailsActivity);
}
