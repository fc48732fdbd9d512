/*
 * Fills the injectable fields of a RoomListActivity from four providers: two Dagger fragment
 * injectors, the room-list view and the room-list presenter. A component builds this object
 * through create and later passes each activity to injectMembers. That method calls get on every
 * provider and writes the results through the inherited DaggerAppCompatActivity and BaseActivity
 * injectors. Only the four providers are held here, so one instance can inject any number of
 * activities.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RoomListActivity_MembersInjector implements MembersInjector<RoomListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the platform android.app.Fragment type, kept apart from the androidx Fragment injector
   * above so the activity can host both kinds.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<RoomListContract.View> viewProvider;

  private final Provider<RoomListContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RoomListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<RoomListContract.View> viewProvider, Provider<RoomListContract.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<RoomListContract.View> viewProvider, Provider<RoomListContract.Presenter> presenterProvider) {
    return new RoomListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RoomListActivity instance) {
    // The superclass fields are set first and the BaseActivity view and presenter after. Each get
    // runs once per call, so an unscoped binding hands every activity its own instance.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
