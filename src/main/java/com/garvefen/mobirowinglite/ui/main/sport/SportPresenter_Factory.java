/*
 * Builds SportPresenter objects from seven service providers. get hands all seven to
 * provideInstance, which resolves each one and passes the results to the constructor in this
 * order: device, user, training, adventure, workout, competition, course. create only stores the
 * providers, and newSportPresenter skips providers for callers that already hold the services.
 */
package com.garvefen.mobirowinglite.ui.main.sport;

import com.garvefen.mobirowinglite.data.service.AdventureService;
import com.garvefen.mobirowinglite.data.service.CompetitionService;
import com.garvefen.mobirowinglite.data.service.CourseService;
import com.garvefen.mobirowinglite.data.service.DeviceService;
import com.garvefen.mobirowinglite.data.service.TrainingService;
import com.garvefen.mobirowinglite.data.service.UserService;
import com.garvefen.mobirowinglite.data.service.WorkoutService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportPresenter_Factory implements Factory<SportPresenter> {
  /**
   * The services are held as providers rather than as services, so none is resolved until a
   * presenter is asked for, and the factory can be built before any service object exists.
   */
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  private final Provider<AdventureService> adventureServiceProvider;

  private final Provider<WorkoutService> workoutServiceProvider;

  private final Provider<CompetitionService> competitionServiceProvider;

  private final Provider<CourseService> courseServiceProvider;

  /**
   * The parameter order matches the presenter's constructor. Because each parameter has a distinct
   * type, swapping two providers fails to compile rather than wiring the wrong service.
   */
  public SportPresenter_Factory(Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider, Provider<TrainingService> trainingServiceProvider, Provider<AdventureService> adventureServiceProvider, Provider<WorkoutService> workoutServiceProvider, Provider<CompetitionService> competitionServiceProvider, Provider<CourseService> courseServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trainingServiceProvider = trainingServiceProvider;
    this.adventureServiceProvider = adventureServiceProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.competitionServiceProvider = competitionServiceProvider;
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public SportPresenter get() {
    // Delegates to the static method, so get and any caller holding only the providers share one
    // construction path.
    return provideInstance(deviceServiceProvider, userServiceProvider, trainingServiceProvider, adventureServiceProvider, workoutServiceProvider, competitionServiceProvider, courseServiceProvider);
  }

  public static SportPresenter provideInstance(Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider, Provider<TrainingService> trainingServiceProvider, Provider<AdventureService> adventureServiceProvider, Provider<WorkoutService> workoutServiceProvider, Provider<CompetitionService> competitionServiceProvider, Provider<CourseService> courseServiceProvider) {
    // Java evaluates these arguments left to right, so if one provider throws, the ones before it
    // have already been resolved and no presenter is built. Each call resolves all seven again, so
    // two presenters share a service only if that binding returns the same object.
    return new SportPresenter(deviceServiceProvider.get(), userServiceProvider.get(), trainingServiceProvider.get(), adventureServiceProvider.get(), workoutServiceProvider.get(), competitionServiceProvider.get(), courseServiceProvider.get());
  }

  public static SportPresenter_Factory create(Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider, Provider<TrainingService> trainingServiceProvider, Provider<AdventureService> adventureServiceProvider, Provider<WorkoutService> workoutServiceProvider, Provider<CompetitionService> competitionServiceProvider, Provider<CourseService> courseServiceProvider) {
    return new SportPresenter_Factory(deviceServiceProvider, userServiceProvider, trainingServiceProvider, adventureServiceProvider, workoutServiceProvider, competitionServiceProvider, courseServiceProvider);
  }

  /** Proxies {@link SportPresenter#SportPresenter(DeviceService, UserService, TrainingService, AdventureService, WorkoutService, CompetitionService, CourseService)}. */
  public static SportPresenter newSportPresenter(DeviceService deviceService, UserService userService, TrainingService trainingService, AdventureService adventureService, WorkoutService workoutService, CompetitionService competitionService, CourseService courseService) {
    // Passes the services through unchanged; nothing here checks for null arguments.
    return new SportPresenter(deviceService, userService, trainingService, adventureService, workoutService, competitionService, courseService);
  }
}
