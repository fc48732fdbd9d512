/*
 * Supplies ItemAdapter from its no-argument constructor; create() returns one shared, stateless
 * factory, while each get() still constructs a separate adapter.
 */
package com.garvefen.user.ui.follow;

import javax.inject.Provider;

public final class ItemAdapter_Factory implements Provider {
  @Override
  public ItemAdapter get() {
    return newInstance();
  }

  public static ItemAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ItemAdapter newInstance() {
    return new ItemAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used.
     */
    public static final ItemAdapter_Factory INSTANCE = new ItemAdapter_Factory();

    public static ItemAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
