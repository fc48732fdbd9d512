/*
 * Declares the single call through which a component injects a SummariesFragment.
 */
package com.garvefen.home.ui.summaries;

public interface SummariesFragment_GeneratedInjector {
  void injectSummariesFragment(SummariesFragment summariesFragment);
}
