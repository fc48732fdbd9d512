/*
 * Declares the hook through which a component injects FansFollowListActivity's members.
 */
package com.garvefen.user.ui.follow;

public interface FansFollowListActivity_GeneratedInjector {
  void injectFansFollowListActivity(FansFollowListActivity fansFollowListActivity);
}
