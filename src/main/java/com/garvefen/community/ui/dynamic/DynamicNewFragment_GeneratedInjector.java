/*
 * Single-method injector contract that supplies a DynamicNewFragment with its dependencies.
 */
package com.garvefen.community.ui.dynamic;

public interface DynamicNewFragment_GeneratedInjector {
  void injectDynamicNewFragment(DynamicNewFragment dynamicNewFragment);
}
