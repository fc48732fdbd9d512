/*
 * Declares one method through which a component injects a ProfileDetailFragment.
 */
package com.garvefen.user.ui.profiledetail;

public interface ProfileDetailFragment_GeneratedInjector {
  void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment);
}
