/*
 * Dagger provider for AvatarUI, which needs no dependencies. create() always returns the single
 * factory held by InstanceHolder, while get() builds a new AvatarUI on every call.
 */
package com.garvefen.user.ui.avatar;

import javax.inject.Provider;

public final class AvatarUI_Factory implements Provider<AvatarUI> {
  @Override
  public AvatarUI get() {
    return newInstance();
  }

  public static AvatarUI_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AvatarUI newInstance() {
    return new AvatarUI();
  }

  public static final class InstanceHolder {
    public static final AvatarUI_Factory INSTANCE = new AvatarUI_Factory();

    public static AvatarUI_Factory getInstance() {
      return INSTANCE;
    }
  }
}
