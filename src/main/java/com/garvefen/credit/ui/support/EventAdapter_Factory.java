package com.garvefen.credit.ui.support;

import javax.inject.Provider;

/**
 * Stateless provider that returns a new EventAdapter on every get(). create() always hands back
 * the single factory held in InstanceHolder.
 */
public final class EventAdapter_Factory implements Provider {
  @Override
  public EventAdapter get() {
    return newInstance();
  }

  public static EventAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventAdapter newInstance() {
    return new EventAdapter();
  }

  public static final class InstanceHolder {
    public static final EventAdapter_Factory INSTANCE = new EventAdapter_Factory();
  }
}
