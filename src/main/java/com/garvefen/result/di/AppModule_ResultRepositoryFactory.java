/*
 * Supplies ResultRepository by calling AppModule.resultRepository with no other input; a null
 * return throws NullPointerException through Preconditions.checkNotNull.
 */
package com.garvefen.result.di;

import com.garvefen.result.ui.resultpro.ResultRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ResultRepositoryFactory implements Provider<ResultRepository> {
  private final AppModule module;

  public AppModule_ResultRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ResultRepositoryFactory create(AppModule module) {
    return new AppModule_ResultRepositoryFactory(module);
  }

  public static ResultRepository resultRepository(AppModule instance) {
    // The result passes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(instance.resultRepository());
  }

  @Override
  public ResultRepository get() {
    // Each call reaches the module again, so any reuse of one instance depends on the module.
    return resultRepository(module);
  }
}
