/*
 * Builds MyPresenter objects. get and provideInstance draw a MineService from the held provider
 * and pass it to the constructor, while newMyPresenter takes a ready service. create only wraps
 * the provider and resolves nothing until get is called.
 */
package com.garvefen.mobirowinglite.ui.main.my;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public MyPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(mineServiceProvider);
  }

  public static MyPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    // Each call resolves the provider again, so presenters share a MineService only if that
    // binding returns the same object.
    return new MyPresenter(mineServiceProvider.get());
  }

  public static MyPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    return new MyPresenter_Factory(mineServiceProvider);
  }

  /** Proxies {@link MyPresenter#MyPresenter(MineService)}. */
  public static MyPresenter newMyPresenter(MineService mineService) {
    return new MyPresenter(mineService);
  }
}
