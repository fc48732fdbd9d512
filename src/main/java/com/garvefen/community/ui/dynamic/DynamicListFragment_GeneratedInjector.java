/*
 * Single-method injector contract that supplies a DynamicListFragment with its dependencies.
 */
package com.garvefen.community.ui.dynamic;

public interface DynamicListFragment_GeneratedInjector {
  void injectDynamicListFragment(DynamicListFragment dynamicListFragment);
}
