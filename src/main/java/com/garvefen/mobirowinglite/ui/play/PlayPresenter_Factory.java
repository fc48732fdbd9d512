/*
 * Builds PlayPresenter objects from six services: adventure, user, video, competition, game and
 * mine. get() passes its stored providers to provideInstance(), which reads each provider once and
 * hands the six services to the constructor in that fixed order. create() only keeps the
 * providers, and newPlayPresenter() bypasses them for callers that already hold all six services.
 */
package com.garvefen.mobirowinglite.ui.play;

import com.garvefen.mobirowinglite.data.service.AdventureService;
import com.garvefen.mobirowinglite.data.service.CompetitionService;
import com.garvefen.mobirowinglite.data.service.GameService;
import com.garvefen.mobirowinglite.data.service.MineService;
import com.garvefen.mobirowinglite.data.service.UserService;
import com.garvefen.mobirowinglite.data.service.VideoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPresenter_Factory implements Factory<PlayPresenter> {
  /**
   * One provider per constructor parameter; each field is read only inside provideInstance(),
   * never while the factory is being built.
   */
  private final Provider<AdventureService> adventureServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<CompetitionService> competitionServiceProvider;

  private final Provider<GameService> gameServiceProvider;

  private final Provider<MineService> mineServiceProvider;

  public PlayPresenter_Factory(
      Provider<AdventureService> adventureServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<CompetitionService> competitionServiceProvider,
      Provider<GameService> gameServiceProvider,
      Provider<MineService> mineServiceProvider) {
    this.adventureServiceProvider = adventureServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.competitionServiceProvider = competitionServiceProvider;
    this.gameServiceProvider = gameServiceProvider;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public PlayPresenter get() {
    // Delegates to provideInstance() so the instance path and the static path build presenters the
    // same way.
    return provideInstance(
        adventureServiceProvider,
        userServiceProvider,
        videoServiceProvider,
        competitionServiceProvider,
        gameServiceProvider,
        mineServiceProvider);
  }

  /**
   * The six get() calls run left to right in constructor-argument order; if one of them throws,
   * the later providers are not read and no presenter is created. Every call makes a new
   * PlayPresenter, while whether the services are shared depends on each provider's binding.
   */
  public static PlayPresenter provideInstance(
      Provider<AdventureService> adventureServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<CompetitionService> competitionServiceProvider,
      Provider<GameService> gameServiceProvider,
      Provider<MineService> mineServiceProvider) {
    return new PlayPresenter(
        adventureServiceProvider.get(),
        userServiceProvider.get(),
        videoServiceProvider.get(),
        competitionServiceProvider.get(),
        gameServiceProvider.get(),
        mineServiceProvider.get());
  }

  /**
   * Stores the providers without calling any, so creating the factory looks up none of the six
   * services.
   */
  public static PlayPresenter_Factory create(
      Provider<AdventureService> adventureServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<CompetitionService> competitionServiceProvider,
      Provider<GameService> gameServiceProvider,
      Provider<MineService> mineServiceProvider) {
    return new PlayPresenter_Factory(
        adventureServiceProvider,
        userServiceProvider,
        videoServiceProvider,
        competitionServiceProvider,
        gameServiceProvider,
        mineServiceProvider);
  }

  /**
   * Takes the six services in the same order as the constructor; since each has its own type,
   * passing them out of order fails to compile.
   */
  public static PlayPresenter newPlayPresenter(
      AdventureService adventureService,
      UserService userService,
      VideoService videoService,
      CompetitionService competitionService,
      GameService gameService,
      MineService mineService) {
    return new PlayPresenter(
        adventureService,
        userService,
        videoService,
        competitionService,
        gameService,
        mineService);
  }
}
