/*
 * Declares the one call that fills a DetailFragment's injected dependencies.
 */
package com.garvefen.credit.ui.support;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
