/*
 * Sets the deviceService and userService fields on a BluetoothLeService that already exists,
 * taking values from two Providers stored at construction. injectMembers pulls one value from each
 * provider per call, device service first. The static inject methods set a single field from a
 * value the caller already has.
 */
package com.garvefen.mobirowinglite.service;

import com.garvefen.mobirowinglite.data.service.DeviceService;
import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothLeService_MembersInjector implements MembersInjector<BluetoothLeService> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public BluetoothLeService_MembersInjector(Provider<DeviceService> deviceServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<BluetoothLeService> create(
      Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider) {
    return new BluetoothLeService_MembersInjector(deviceServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(BluetoothLeService instance) {
    // Each call asks the provider again, so whether two injected services share one DeviceService
    // depends on how that provider is bound.
    instance.deviceService = deviceServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static void injectDeviceService(
      BluetoothLeService instance, DeviceService deviceService) {
    instance.deviceService = deviceService;
  }

  public static void injectUserService(
      BluetoothLeService instance, UserService userService) {
    instance.userService = userService;
  }
}
