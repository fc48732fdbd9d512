/*
 * Hilt_IntegralDetailsActivity casts its component to this interface to inject fields.
 */
package com.garvefen.user.ui.integral.integraldetails;

public interface IntegralDetailsActivity_GeneratedInjector {
  void injectIntegralDetailsActivity(IntegralDetailsActivity integralDetailsActivity);
}
