/*
 * Members injector for WXEntryActivity: injectMembers takes a value from each provider when it is
 * called, passes the fragment injector to the DaggerActivity_MembersInjector helper, and then sets
 * the weChatService field. The constructor and create only store the providers, so nothing is
 * resolved until injection runs.
 */
package com.garvefen.mobirowinglite.wxapi;

import android.app.Fragment;

import com.garvefen.mobirowinglite.data.service.WeChatService;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  /**
   * The providers are kept unresolved; each injectMembers call calls get() on them again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<WeChatService> weChatServiceProvider;

  public WXEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WeChatService> weChatServiceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.weChatServiceProvider = weChatServiceProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WeChatService> weChatServiceProvider) {
    return new WXEntryActivity_MembersInjector(fragmentInjectorProvider, weChatServiceProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(WXEntryActivity instance) {
    DaggerActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectWeChatService(instance, weChatServiceProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a service set only this field, without any
   * providers.
   */
  public static void injectWeChatService(WXEntryActivity instance, WeChatService weChatService) {
    instance.weChatService = weChatService;
  }
}
