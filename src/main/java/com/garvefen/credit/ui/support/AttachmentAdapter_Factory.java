package com.garvefen.credit.ui.support;

import jc.a_2;

/**
 * Stateless factory. get() returns a new AttachmentAdapter on every call, while create() always
 * returns the same factory.
 */
public final class AttachmentAdapter_Factory implements a_2 {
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
