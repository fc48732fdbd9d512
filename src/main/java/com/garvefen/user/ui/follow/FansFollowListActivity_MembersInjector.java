/*
 * Fills the activity's mFansFollowListAdapter field from a provider, asking that provider for a
 * value on each injectMembers call.
 */
package com.garvefen.user.ui.follow;

import dagger.MembersInjector;

public final class FansFollowListActivity_MembersInjector implements MembersInjector<FansFollowListActivity> {
  private final javax.inject.Provider<FansFollowListAdapter> mFansFollowListAdapterProvider;

  public FansFollowListActivity_MembersInjector(
      javax.inject.Provider<FansFollowListAdapter> mFansFollowListAdapterProvider) {
    this.mFansFollowListAdapterProvider = mFansFollowListAdapterProvider;
  }

  public static MembersInjector<FansFollowListActivity> create(
      javax.inject.Provider<FansFollowListAdapter> mFansFollowListAdapterProvider) {
    return new FansFollowListActivity_MembersInjector(mFansFollowListAdapterProvider);
  }

  @Override
  public void injectMembers(FansFollowListActivity instance) {
    // The adapter is fetched at injection time, not at construction, so the provider decides
    // whether instances are shared.
    injectMFansFollowListAdapter(instance, mFansFollowListAdapterProvider.get());
  }

  public static void injectMFansFollowListAdapter(FansFollowListActivity instance,
      FansFollowListAdapter mFansFollowListAdapter) {
    // Writes the field directly, so that field cannot be private in FansFollowListActivity.
    instance.mFansFollowListAdapter = mFansFollowListAdapter;
  }
}
