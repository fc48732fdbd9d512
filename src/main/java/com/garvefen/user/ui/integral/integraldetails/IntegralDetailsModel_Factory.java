/*
 * Each get builds a new IntegralDetailsModel with no dependencies, while create always returns one
 * shared factory.
 */
package com.garvefen.user.ui.integral.integraldetails;

import javax.inject.Provider;

public final class IntegralDetailsModel_Factory implements Provider<IntegralDetailsModel> {
  @Override
  public IntegralDetailsModel get() {
    return newInstance();
  }

  public static IntegralDetailsModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IntegralDetailsModel newInstance() {
    return new IntegralDetailsModel();
  }

  /**
   * INSTANCE is built when this nested class is first initialized, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    public static final IntegralDetailsModel_Factory INSTANCE = new IntegralDetailsModel_Factory();

    public static IntegralDetailsModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
