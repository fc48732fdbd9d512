/*
 * Supplies SummaryAdapter instances through one shared, stateless factory; each get calls
 * newInstance and returns a new adapter.
 */
package com.garvefen.home.ui.summaries;

import javax.inject.Provider;

public final class SummaryAdapter_Factory implements Provider<SummaryAdapter> {
  @Override
  public SummaryAdapter get() {
    return newInstance();
  }

  public static SummaryAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SummaryAdapter newInstance() {
    return new SummaryAdapter();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final SummaryAdapter_Factory INSTANCE = new SummaryAdapter_Factory();

    public static SummaryAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
