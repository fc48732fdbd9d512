/*
 * Declares a single method through which a CommunityFragment is handed in for injection.
 */
package com.garvefen.community;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
