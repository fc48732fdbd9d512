/*
 * Declares the one method that takes an AdventureActivity so its dependencies can be injected.
 */
package com.garvefen.sport.ui.main.adventure;

public interface AdventureActivity_GeneratedInjector {
  void injectAdventureActivity(AdventureActivity adventureActivity);
}
