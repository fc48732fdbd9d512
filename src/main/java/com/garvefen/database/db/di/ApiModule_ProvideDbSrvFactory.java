/*
 * Supplies the database service for injection: get() and the static provideDbSrv both call the
 * module's provideDbSrv, and checkNotNullFromProvides throws if that returns null.
 */
package com.garvefen.database.db.di;

import com.garvefen.database.db.api.IDatabaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideDbSrvFactory implements Factory<IDatabaseService> {
  private final ApiModule module;

  public ApiModule_ProvideDbSrvFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public IDatabaseService get() {
    return provideDbSrv(module);
  }

  public static ApiModule_ProvideDbSrvFactory create(ApiModule module) {
    return new ApiModule_ProvideDbSrvFactory(module);
  }

  public static IDatabaseService provideDbSrv(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDbSrv());
  }
}
