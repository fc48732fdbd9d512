/*
 * Single-method injector contract that supplies an ApplyListFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface ApplyListFragment_GeneratedInjector {
  void injectApplyListFragment(ApplyListFragment applyListFragment);
}
