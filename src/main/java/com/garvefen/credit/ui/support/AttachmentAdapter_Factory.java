/*
 * Stateless provider that builds a new AttachmentAdapter on every get() call. create() returns one
 * shared factory from InstanceHolder instead of allocating a new one each time.
 */
package com.garvefen.credit.ui.support;

import javax.inject.Provider;

public final class AttachmentAdapter_Factory implements Provider {
  @Override
  public AttachmentAdapter get() {
    return newInstance();
  }

  public static AttachmentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentAdapter newInstance() {
    return new AttachmentAdapter();
  }

  public static final class InstanceHolder {
    public static final AttachmentAdapter_Factory INSTANCE = new AttachmentAdapter_Factory();
  }
}
