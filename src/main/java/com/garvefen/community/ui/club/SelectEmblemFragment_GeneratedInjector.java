/*
 * Single-method injector contract that supplies a SelectEmblemFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface SelectEmblemFragment_GeneratedInjector {
  void injectSelectEmblemFragment(SelectEmblemFragment selectEmblemFragment);
}
