/*
 * Builds ProfileEditAdapter with its no-argument constructor, so get() returns a new adapter on
 * each call. create() always returns the one field-less factory held in InstanceHolder.
 */
package com.garvefen.user.ui.profileedit;

import javax.inject.Provider;

public final class ProfileEditAdapter_Factory implements Provider<ProfileEditAdapter> {
  @Override
  public ProfileEditAdapter get() {
    return newInstance();
  }

  public static ProfileEditAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfileEditAdapter newInstance() {
    return new ProfileEditAdapter();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final ProfileEditAdapter_Factory INSTANCE = new ProfileEditAdapter_Factory();

    public static ProfileEditAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
