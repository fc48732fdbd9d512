/*
 * Connects TollegeDeviceSettingActivity to injection with a subcomponent whose bindings come from
 * TollegeDeviceSettingModule, listed on the module annotation so the parent graph can create it.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.footstep.TollegeDeviceSettingModule;
import com.garvefen.mobirowinglite.ui.tollegedevice.TollegeDeviceSettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_TollegeDeviceSettingActivity {
  private ActivityBindingModule_TollegeDeviceSettingActivity() {}

  /**
   * The Builder is bound rather than a subcomponent instance, so each injection request gets a
   * fresh subcomponent built around the activity it is given; the map key is
   * TollegeDeviceSettingActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(TollegeDeviceSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TollegeDeviceSettingActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          TollegeDeviceSettingModule.class
      }
  )
  public interface TollegeDeviceSettingActivitySubcomponent extends AndroidInjector<TollegeDeviceSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TollegeDeviceSettingActivity> {}
  }
}
