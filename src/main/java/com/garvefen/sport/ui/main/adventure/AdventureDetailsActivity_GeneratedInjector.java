/*
 * Declares the one method that takes an AdventureDetailsActivity so its dependencies can be
 * injected.
 */
package com.garvefen.sport.ui.main.adventure;

public interface AdventureDetailsActivity_GeneratedInjector {
  void injectAdventureDetailsActivity(AdventureDetailsActivity adventureDetailsActivity);
}
