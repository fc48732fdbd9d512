package com.garvefen.user.ui.follow;

/**
 * Declares the call Hilt_ProfileDescriptionFragment uses to inject the fragment's members.
 */
public interface ProfileDescriptionFragment_GeneratedInjector {
  void injectProfileDescriptionFragment(ProfileDescriptionFragment profileDescriptionFragment);
}
