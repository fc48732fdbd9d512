/*
 * Creates ConcernAdapter instances with its no-argument constructor. create returns one shared
 * factory held in InstanceHolder, while each get call still builds a new adapter.
 */
package com.garvefen.user.ui.circle.messages;

import javax.inject.Provider;

public final class ConcernAdapter_Factory implements Provider<ConcernAdapter> {
  @Override
  public ConcernAdapter get() {
    return newInstance();
  }

  public static ConcernAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConcernAdapter newInstance() {
    return new ConcernAdapter();
  }

  public static final class InstanceHolder {
    public static final ConcernAdapter_Factory INSTANCE = new ConcernAdapter_Factory();
  }
}
