/*
 * Makes TollegeLanguageSettingActivity injectable: a subcomponent built from
 * TollegeLanguageSettingModule is attached to whichever graph installs this module, and its
 * Builder is published as the activity's injector factory.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingActivity;
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_TollegeLanguageSettingActivity {
  private ActivityBindingModule_TollegeLanguageSettingActivity() {}

  /**
   * Putting the factory into the map under TollegeLanguageSettingActivity.class lets a dispatching
   * injector find it by the activity's class; Dagger rejects a second entry with the same key from
   * another module.
   */
  @Binds
  @IntoMap
  @ClassKey(TollegeLanguageSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TollegeLanguageSettingActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          TollegeLanguageSettingModule.class
      }
  )
  public interface TollegeLanguageSettingActivitySubcomponent extends AndroidInjector<TollegeLanguageSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TollegeLanguageSettingActivity> {}
  }
}
