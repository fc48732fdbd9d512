package com.garvefen.mobirowinglite.di;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component holding one Provider per activity, fragment and service subcomponent builder, plus a
 * single shared Retrofit provider. All fields are filled by initialize(Builder), so none may be
 * read before it has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider returns a new, unconfigured builder on every get(). Callers must not
   * expect two calls to share state, and no builder is created until something asks for one.
   */
  private Provider<ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder>
      bluetoothLeServiceSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditActivity.EditActivitySubcomponent.Builder>
      editActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent.Builder>
      managementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MoreActivity.MoreActivitySubcomponent.Builder>
      moreActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent.Builder>
      cTypeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MusicActivity.MusicActivitySubcomponent.Builder>
      musicActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent.Builder>
      avatarActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent.Builder>
      circleFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Builder>
      messageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddActivity.AddActivitySubcomponent.Builder>
      addActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent.Builder>
      contactsActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent.Builder>
      footStepSettingActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent
              .Builder>
      bindAccountSettingActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent.Builder>
      aboutOurSettingActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_CacheVideoSettingActivity
              .CacheVideoSettingActivitySubcomponent.Builder>
      cacheVideoSettingActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent.Builder>
      integralTaskActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent.Builder>
      integralRecordActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent.Builder>
      integralDetailsActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent.Builder>
      helpVideoActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent.Builder>
      addConcernActivitySubcomponentBuilderProvider;

  private Provider<
      ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent.Builder>
      addressBookActivitySubcomponentBuilderProvider;

  private Provider<
      ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent.Builder>
      chatListActivitySubcomponentBuilderProvider;

  private Provider<
      ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent.Builder>
      myCircleFragmentSubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent.Builder>
      courseListActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent
              .Builder>
      courseListDetailsActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent.Builder>
      bikeCoursesListActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent
              .Builder>
      bikeCourseDetailsActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder>
      adventureActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck in initialize(). The first get() creates the Retrofit instance, and
   * every later get() on this component returns that same instance, even from several threads at
   * once.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * This field is not assigned in initialize(). The Retrofit provider takes its module from the
   * Builder passed in, not from this field.
   */
  private ApiModule apiModule;

  /**
   * Assigns every provider field in one pass. It must run once, before the component serves any
   * request, because each field stays null until its assignment here. Builder providers only
   * construct on get(), so their order here does not matter. Moving one below the Retrofit
   * assignment, or the other way round, changes nothing at this point.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Provider is created inside an instance method, so it keeps a reference to
    // this component. The component therefore stays reachable for as long as any of these
    // providers is held.
    this.bluetoothLeServiceSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder
              get() {
            // A new builder on every call, with nothing cached. Two injection requests get two
            // separate subcomponent builders. Caching one here would let one caller's builder
            // state leak into another's.
            return new BluetoothLeServiceSubcomponentBuilder();
          }
        };
    // Same pattern as the providers above: a stateless factory that defers all work to get(). New
    // entries should follow it, returning a new builder each time rather than a shared instance.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.sportFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SportFragment.SportFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SportFragment.SportFragmentSubcomponent.Builder get() {
            return new SportFragmentSubcomponentBuilder();
          }
        };
    this.scanActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ScanActivity.ScanActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ScanActivity.ScanActivitySubcomponent.Builder get() {
            return new ScanActivitySubcomponentBuilder();
          }
        };
    this.editActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditActivity.EditActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditActivity.EditActivitySubcomponent.Builder get() {
            return new EditActivitySubcomponentBuilder();
          }
        };
    this.managementActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent.Builder get() {
            return new ManagementActivitySubcomponentBuilder();
          }
        };
    this.moreActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MoreActivity.MoreActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MoreActivity.MoreActivitySubcomponent.Builder get() {
            return new MoreActivitySubcomponentBuilder();
          }
        };
    this.typeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TypeActivity.TypeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TypeActivity.TypeActivitySubcomponent.Builder get() {
            return new TypeActivitySubcomponentBuilder();
          }
        };
    this.workoutListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent.Builder
              get() {
            return new WorkoutListActivitySubcomponentBuilder();
          }
        };
    this.workoutInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent.Builder
              get() {
            return new WorkoutInfoActivitySubcomponentBuilder();
          }
        };
    this.playActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PlayActivity.PlayActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PlayActivity.PlayActivitySubcomponent.Builder get() {
            return new PlayActivitySubcomponentBuilder();
          }
        };
    this.resultActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ResultActivity.ResultActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ResultActivity.ResultActivitySubcomponent.Builder get() {
            return new ResultActivitySubcomponentBuilder();
          }
        };
    this.cTypeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent.Builder get() {
            return new CTypeActivitySubcomponentBuilder();
          }
        };
    // The provided type is the Room subcomponent nested under the ReadyActivity binding module.
    // The field name and the builder class follow the Room name, so a search for either name alone
    // finds only part of this binding.
    this.roomActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent.Builder get() {
            return new RoomActivitySubcomponentBuilder();
          }
        };
    this.roomListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent.Builder get() {
            return new RoomListActivitySubcomponentBuilder();
          }
        };
    this.shareActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ShareActivity.ShareActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ShareActivity.ShareActivitySubcomponent.Builder get() {
            return new ShareActivitySubcomponentBuilder();
          }
        };
    this.musicActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MusicActivity.MusicActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MusicActivity.MusicActivitySubcomponent.Builder get() {
            return new MusicActivitySubcomponentBuilder();
          }
        };
    this.sheetActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SheetActivity.SheetActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SheetActivity.SheetActivitySubcomponent.Builder get() {
            return new SheetActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.avatarActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent.Builder get() {
            return new AvatarActivitySubcomponentBuilder();
          }
        };
    // The binding module type is spelled WxEntry, while the subcomponent and builder are spelled
    // WXEntry. The names differ in case, so a case-sensitive search for one spelling misses the
    // other.
    this.wXEntryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent.Builder get() {
            return new WXEntryActivitySubcomponentBuilder();
          }
        };
    this.circleFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent.Builder get() {
            return new CircleFragmentSubcomponentBuilder();
          }
        };
    this.messageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Builder get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };
    this.addActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddActivity.AddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddActivity.AddActivitySubcomponent.Builder get() {
            return new AddActivitySubcomponentBuilder();
          }
        };
    this.contactsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent.Builder get() {
            return new ContactsActivitySubcomponentBuilder();
          }
        };
    this.myFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyFragment.MyFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyFragment.MyFragmentSubcomponent.Builder get() {
            return new MyFragmentSubcomponentBuilder();
          }
        };
    this.sportDataActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent.Builder get() {
            return new SportDataActivitySubcomponentBuilder();
          }
        };
    this.paiHangActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent.Builder get() {
            return new PaiHangActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    // From here on, the provider bodies are laid out across several lines only because the nested
    // type names are long. The behaviour matches the short entries: each get() builds one new
    // builder.
    this.footStepSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent
                  .Builder
              get() {
            return new FootStepSettingActivitySubcomponentBuilder();
          }
        };
    this.tollegeDeviceSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_TollegeDeviceSettingActivity
                .TollegeDeviceSettingActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_TollegeDeviceSettingActivity
                  .TollegeDeviceSettingActivitySubcomponent.Builder
              get() {
            return new TollegeDeviceSettingActivitySubcomponentBuilder();
          }
        };
    this.bindAccountSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_BindAccountSettingActivity
                  .BindAccountSettingActivitySubcomponent.Builder
              get() {
            return new BindAccountSettingActivitySubcomponentBuilder();
          }
        };
    this.tollegeLanguageSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_TollegeLanguageSettingActivity
                .TollegeLanguageSettingActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_TollegeLanguageSettingActivity
                  .TollegeLanguageSettingActivitySubcomponent.Builder
              get() {
            return new TollegeLanguageSettingActivitySubcomponentBuilder();
          }
        };
    this.aboutOurSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent
                  .Builder
              get() {
            return new AboutOurSettingActivitySubcomponentBuilder();
          }
        };
    this.cacheVideoSettingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_CacheVideoSettingActivity
                  .CacheVideoSettingActivitySubcomponent.Builder
              get() {
            return new CacheVideoSettingActivitySubcomponentBuilder();
          }
        };
    this.integralTaskActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent.Builder
              get() {
            return new IntegralTaskActivitySubcomponentBuilder();
          }
        };
    this.integralRecordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent
                  .Builder
              get() {
            return new IntegralRecordActivitySubcomponentBuilder();
          }
        };
    this.integralDetailsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent
                  .Builder
              get() {
            return new IntegralDetailsActivitySubcomponentBuilder();
          }
        };
    // Like the rest, this provider does no work at assignment. Any cost of building the
    // subcomponent falls on whoever calls get(), not on component startup.
    this.personCenterActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent
                  .Builder
              get() {
            return new PersonCenterActivitySubcomponentBuilder();
          }
        };
    this.helpVideoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent.Builder
              get() {
            return new HelpVideoActivitySubcomponentBuilder();
          }
        };
    this.addConcernActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent.Builder
              get() {
            return new AddConcernActivitySubcomponentBuilder();
          }
        };
    this.addressBookActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent.Builder
              get() {
            return new AddressBookActivitySubcomponentBuilder();
          }
        };
    this.chatListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent.Builder get() {
            return new ChatListActivitySubcomponentBuilder();
          }
        };
    // Fragment subcomponents are registered in the same way as activity ones. Only the builder
    // type in the generic parameter tells them apart.
    this.myCircleFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent.Builder get() {
            return new MyCircleFragmentSubcomponentBuilder();
          }
        };
    this.trainingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent.Builder get() {
            return new TrainingActivitySubcomponentBuilder();
          }
        };
    this.selectActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SelectActivity.SelectActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SelectActivity.SelectActivitySubcomponent.Builder get() {
            return new SelectActivitySubcomponentBuilder();
          }
        };
    this.trainingEditActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent.Builder
              get() {
            return new TrainingEditActivitySubcomponentBuilder();
          }
        };
    this.courseListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent.Builder
              get() {
            return new CourseListActivitySubcomponentBuilder();
          }
        };
    this.courseListDetailsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent
                  .Builder
              get() {
            return new CourseListDetailsActivitySubcomponentBuilder();
          }
        };
    this.bikeCoursesListActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent
                  .Builder
              get() {
            return new BikeCoursesListActivitySubcomponentBuilder();
          }
        };
    this.bikeCourseDetailsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent
                  .Builder
              get() {
            return new BikeCourseDetailsActivitySubcomponentBuilder();
          }
        };
    // This is the last builder provider before the Retrofit setup. Adding a provider after the
    // Retrofit line would be equally valid, since none of these reads provideRetrofitProvider
    // while initialize() runs.
    this.adventureActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder get() {
            return new AdventureActivitySubcomponentBuilder();
          }
        };
    // The module is read from the Builder once, now, and handed to the factory. Later changes to
    // builder.apiModule do not reach this provider. DoubleCheck.provider memoizes the factory's
    // result, so every consumer of this component shares one Retrofit client. Dropping the wrapper
    // would build a new client on each get(). Other components built from separate Builders each
    // get their own DoubleCheck, and so their own client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule));
  }
}
