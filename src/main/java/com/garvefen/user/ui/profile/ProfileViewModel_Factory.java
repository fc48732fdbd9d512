/*
 * Supplies ProfileViewModel instances by holding one provider for each of the eight constructor
 * dependencies. get() asks every provider once, in the constructor's parameter order, and passes
 * the results to newInstance, which runs the ProfileViewModel constructor. create() only wraps the
 * providers, so no dependency is requested until get() runs. The providers are stored exactly as
 * given and are not checked for null here, so a null provider fails only when get() reaches it.
 */
package com.garvefen.user.ui.profile;

import com.garvefen.user.data.model.ProfileModel;
import com.garvefen.user.data.model.RadarModel;
import com.garvefen.user.data.service.MineService;
import com.garvefen.user.data.service.NewProfileService;
import com.garvefen.user.data.service.ProfileService;
import com.garvefen.user.data.service.RankService;
import com.garvefen.user.data.service.ShareService;
import com.garvefen.user.data.service.WeChatService;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  /**
   * Each field holds a provider rather than a value, so on every get() the provider decides
   * whether to hand back a new or a shared instance.
   */
  private final Provider<ShareService> shareServiceProvider;

  private final Provider<RankService> rankServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<RadarModel> radarModelProvider;

  private final Provider<MineService> mineServiceProvider;

  private final Provider<WeChatService> weChatServiceProvider;

  private final Provider<NewProfileService> newProfileServiceProvider;

  public ProfileViewModel_Factory(Provider<ShareService> shareServiceProvider,
      Provider<RankService> rankServiceProvider, Provider<ProfileService> profileServiceProvider,
      Provider<ProfileModel> profileModelProvider, Provider<RadarModel> radarModelProvider,
      Provider<MineService> mineServiceProvider, Provider<WeChatService> weChatServiceProvider,
      Provider<NewProfileService> newProfileServiceProvider) {
    this.shareServiceProvider = shareServiceProvider;
    this.rankServiceProvider = rankServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.profileModelProvider = profileModelProvider;
    this.radarModelProvider = radarModelProvider;
    this.mineServiceProvider = mineServiceProvider;
    this.weChatServiceProvider = weChatServiceProvider;
    this.newProfileServiceProvider = newProfileServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are called left to right. If one throws, the later providers are never called and
    // the ProfileViewModel constructor does not run.
    return newInstance(shareServiceProvider.get(), rankServiceProvider.get(), profileServiceProvider.get(), profileModelProvider.get(), radarModelProvider.get(), mineServiceProvider.get(), weChatServiceProvider.get(), newProfileServiceProvider.get());
  }

  /**
   * Static entry point that only builds the factory around the providers and calls none of them.
   */
  public static ProfileViewModel_Factory create(Provider<ShareService> shareServiceProvider,
      Provider<RankService> rankServiceProvider, Provider<ProfileService> profileServiceProvider,
      Provider<ProfileModel> profileModelProvider, Provider<RadarModel> radarModelProvider,
      Provider<MineService> mineServiceProvider, Provider<WeChatService> weChatServiceProvider,
      Provider<NewProfileService> newProfileServiceProvider) {
    return new ProfileViewModel_Factory(shareServiceProvider, rankServiceProvider, profileServiceProvider, profileModelProvider, radarModelProvider, mineServiceProvider, weChatServiceProvider, newProfileServiceProvider);
  }

  /**
   * Builds the view model from values the caller already holds. get() goes through this method, so
   * both paths share one constructor call.
   */
  public static ProfileViewModel newInstance(ShareService shareService, RankService rankService,
      ProfileService profileService, ProfileModel profileModel, RadarModel radarModel,
      MineService mineService, WeChatService weChatService, NewProfileService newProfileService) {
    return new ProfileViewModel(shareService, rankService, profileService, profileModel, radarModel, mineService, weChatService, newProfileService);
  }
}
