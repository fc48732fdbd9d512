/*
 * Supplies RecordAdapter instances through one shared, stateless factory; each get calls
 * newInstance and returns a new adapter.
 */
package com.garvefen.home.ui.records.week;

import javax.inject.Provider;

public final class RecordAdapter_Factory implements Provider<RecordAdapter> {
  @Override
  public RecordAdapter get() {
    return newInstance();
  }

  public static RecordAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RecordAdapter newInstance() {
    return new RecordAdapter();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final RecordAdapter_Factory INSTANCE = new RecordAdapter_Factory();

    public static RecordAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
