/*
 * Supplies a FeedbackService by calling the module's feedbackService method with no arguments;
 * nothing is cached, so every get call reaches the module, and checkNotNullFromProvides rejects a
 * null result instead of returning it.
 */
package com.garvefen.credit.di;

import com.garvefen.credit.data.service.FeedbackService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_FeedbackServiceFactory implements Provider {
  private final ApiModule module;

  public ApiModule_FeedbackServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FeedbackService get() {
    return feedbackService(module);
  }

  public static ApiModule_FeedbackServiceFactory create(ApiModule module) {
    return new ApiModule_FeedbackServiceFactory(module);
  }

  public static FeedbackService feedbackService(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.feedbackService());
  }
}
