/*
 * Declares the hook a component implements to inject a ClassScheduleActivity.
 */
package com.garvefen.course.ui.main.course;

public interface ClassScheduleActivity_GeneratedInjector {
  void injectClassScheduleActivity(ClassScheduleActivity classScheduleActivity);
}
