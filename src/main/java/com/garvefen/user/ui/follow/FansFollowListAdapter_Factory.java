/*
 * Builds FansFollowListAdapter through its no-argument constructor; the factory holds no state, so
 * create() hands out one shared factory while get() returns a new adapter on each call.
 */
package com.garvefen.user.ui.follow;

import javax.inject.Provider;

public final class FansFollowListAdapter_Factory implements Provider {
  @Override
  public FansFollowListAdapter get() {
    return newInstance();
  }

  public static FansFollowListAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FansFollowListAdapter newInstance() {
    return new FansFollowListAdapter();
  }

  public static final class InstanceHolder {
    public static final FansFollowListAdapter_Factory INSTANCE = new FansFollowListAdapter_Factory();

    public static FansFollowListAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
