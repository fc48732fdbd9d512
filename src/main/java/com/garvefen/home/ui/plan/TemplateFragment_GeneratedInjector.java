/*
 * Declares the single method that injects a TemplateFragment's members.
 */
package com.garvefen.home.ui.plan;

public interface TemplateFragment_GeneratedInjector {
  void injectTemplateFragment(TemplateFragment templateFragment);
}
