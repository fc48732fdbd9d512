/*
 * Builds SettingDetailsViewModel instances from a SettingService provider and a WeChatService
 * provider. get() asks both providers for a value on every call and passes them to newInstance.
 * Whether services are shared between view models therefore depends on the providers given to
 * create() or to the constructor.
 */
package com.garvefen.credit.ui.settingdetails;

import com.garvefen.credit.data.service.SettingService;
import com.garvefen.credit.data.service.WeChatService;

import javax.inject.Provider;

public final class SettingDetailsViewModel_Factory implements Provider {
  private final Provider<SettingService> settingServiceProvider;

  private final Provider<WeChatService> weChatServiceProvider;

  public SettingDetailsViewModel_Factory(Provider<SettingService> settingServiceProvider,
      Provider<WeChatService> weChatServiceProvider) {
    this.settingServiceProvider = settingServiceProvider;
    this.weChatServiceProvider = weChatServiceProvider;
  }

  @Override
  public SettingDetailsViewModel get() {
    return newInstance(settingServiceProvider.get(), weChatServiceProvider.get());
  }

  public static SettingDetailsViewModel_Factory create(
      Provider<SettingService> settingServiceProvider,
      Provider<WeChatService> weChatServiceProvider) {
    return new SettingDetailsViewModel_Factory(settingServiceProvider, weChatServiceProvider);
  }

  /**
   * Static path that builds the view model directly from ready service instances, without any
   * provider.
   */
  public static SettingDetailsViewModel newInstance(SettingService settingService,
      WeChatService weChatService) {
    return new SettingDetailsViewModel(settingService, weChatService);
  }
}
