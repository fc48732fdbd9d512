/*
 * Declares the single call through which the fragment component injects a
 * PersonalSportsDataFragment.
 */
package com.garvefen.home.ui.profile;

public interface PersonalSportsDataFragment_GeneratedInjector {
  void injectPersonalSportsDataFragment(PersonalSportsDataFragment personalSportsDataFragment);
}
