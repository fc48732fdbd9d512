/*
 * Declares the one method that takes an AdventureGuideActivity so its dependencies can be
 * injected.
 */
package com.garvefen.sport.ui.main.adventure;

public interface AdventureGuideActivity_GeneratedInjector {
  void injectAdventureGuideActivity(AdventureGuideActivity adventureGuideActivity);
}
