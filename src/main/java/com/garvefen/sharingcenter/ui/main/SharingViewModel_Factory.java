/*
 * Provides SharingViewModel, which takes no dependencies. The factory itself is stateless and
 * shared through one holder instance, yet each get builds a new view model.
 */
package com.garvefen.sharingcenter.ui.main;

import javax.inject.Provider;

public final class SharingViewModel_Factory implements Provider<SharingViewModel> {
  @Override
  public SharingViewModel get() {
    return newInstance();
  }

  public static SharingViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SharingViewModel newInstance() {
    return new SharingViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to the holder class.
     */
    public static final SharingViewModel_Factory INSTANCE = new SharingViewModel_Factory();

    public static SharingViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
