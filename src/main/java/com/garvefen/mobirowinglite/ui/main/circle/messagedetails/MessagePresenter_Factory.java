/*
 * Builds MessagePresenter objects from three services: UserService, CompetitionService and
 * MineService. get() passes the stored providers to provideInstance, which asks each one for a
 * value and hands the values to the constructor in that order. newMessagePresenter does the same
 * with services the caller already has.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails;

import com.garvefen.mobirowinglite.data.service.CompetitionService;
import com.garvefen.mobirowinglite.data.service.MineService;
import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompetitionService> competitionServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  /**
   * The three providers are kept for the life of the factory and queried again on every get().
   */
  public MessagePresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<CompetitionService> competitionServiceProvider,
      Provider<MineService> mineServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.competitionServiceProvider = competitionServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(userServiceProvider, competitionServiceProvider, mineServiceProvider);
  }

  /**
   * Arguments are read left to right, user, then competition, then mine; if one provider throws,
   * no presenter is made and the providers after it are not asked.
   */
  public static MessagePresenter provideInstance(Provider<UserService> userServiceProvider,
      Provider<CompetitionService> competitionServiceProvider,
      Provider<MineService> mineServiceProvider) {
    return new MessagePresenter(userServiceProvider.get(), competitionServiceProvider.get(),
        mineServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, since each one wraps the providers it is given.
   */
  public static MessagePresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<CompetitionService> competitionServiceProvider,
      Provider<MineService> mineServiceProvider) {
    return new MessagePresenter_Factory(userServiceProvider, competitionServiceProvider, mineServiceProvider);
  }

  /**
   * Same construction as provideInstance, but takes ready services instead of providers.
   */
  public static MessagePresenter newMessagePresenter(UserService userService,
      CompetitionService competitionService, MineService mineService) {
    return new MessagePresenter(userService, competitionService, mineService);
  }
}
