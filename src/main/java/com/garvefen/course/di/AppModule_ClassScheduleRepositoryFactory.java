/*
 * Supplies a CourseRepository by taking a CourseService from the injected provider and passing it
 * to AppModule.classScheduleRepository. Each get() call asks the service provider again and calls
 * the module method again. Whether instances are reused therefore depends on the providers passed
 * in.
 */
package com.garvefen.course.di;

import com.garvefen.course.data.service.CourseService;
import com.garvefen.course.ui.main.course.CourseRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ClassScheduleRepositoryFactory implements Provider<CourseRepository> {
  private final AppModule module;

  private final Provider<CourseService> courseServerProvider;

  public AppModule_ClassScheduleRepositoryFactory(AppModule module,
      Provider<CourseService> courseServerProvider) {
    this.module = module;
    this.courseServerProvider = courseServerProvider;
  }

  @Override
  public CourseRepository get() {
    return classScheduleRepository(module, courseServerProvider.get());
  }

  public static CourseRepository classScheduleRepository(AppModule module,
      CourseService courseServer) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.classScheduleRepository(courseServer));
  }

  public static AppModule_ClassScheduleRepositoryFactory create(AppModule module,
      Provider<CourseService> courseServerProvider) {
    return new AppModule_ClassScheduleRepositoryFactory(module, courseServerProvider);
  }
}
