/*
 * Creates BikeCourseDetailsUI objects, which take no dependencies, so a single factory instance is
 * enough.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails;

import dagger.internal.Factory;

public final class BikeCourseDetailsUI_Factory implements Factory<BikeCourseDetailsUI> {
  /**
   * Returned by every create call; get still builds a new UI each time.
   */
  private static final BikeCourseDetailsUI_Factory INSTANCE =
      new BikeCourseDetailsUI_Factory();

  @Override
  public BikeCourseDetailsUI get() {
    return provideInstance();
  }

  public static BikeCourseDetailsUI provideInstance() {
    return new BikeCourseDetailsUI();
  }

  public static BikeCourseDetailsUI_Factory create() {
    return INSTANCE;
  }

  public static BikeCourseDetailsUI newBikeCourseDetailsUI() {
    return new BikeCourseDetailsUI();
  }
}
