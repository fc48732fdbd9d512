/*
 * Builds IntegralDetailsModel objects with the no-argument constructor, and shares one factory
 * object because the factory holds no state.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails;

import dagger.internal.Factory;

public final class IntegralDetailsModel_Factory implements Factory<IntegralDetailsModel> {
  /**
   * create always returns this one instance, since there are no providers to store.
   */
  private static final IntegralDetailsModel_Factory INSTANCE = new IntegralDetailsModel_Factory();

  @Override
  public IntegralDetailsModel get() {
    return provideInstance();
  }

  /**
   * get, provideInstance and newIntegralDetailsModel each return a new model, and none of them
   * caches.
   */
  public static IntegralDetailsModel provideInstance() {
    return new IntegralDetailsModel();
  }

  public static IntegralDetailsModel_Factory create() {
    return INSTANCE;
  }

  public static IntegralDetailsModel newIntegralDetailsModel() {
    return new IntegralDetailsModel();
  }
}
