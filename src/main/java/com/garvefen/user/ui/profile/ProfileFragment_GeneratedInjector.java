/*
 * Declares one method through which a component injects a ProfileFragment.
 */
package com.garvefen.user.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
