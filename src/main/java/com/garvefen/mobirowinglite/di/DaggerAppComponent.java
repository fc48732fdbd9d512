package com.garvefen.mobirowinglite.di;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import com.garvefen.mobirowinglite.service.BluetoothLeService;
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingActivity;
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernActivity;
import com.garvefen.mobirowinglite.ui.addressbook.AddressBookActivity;
import com.garvefen.mobirowinglite.ui.adventure.AdventureActivity;
import com.garvefen.mobirowinglite.ui.avatar.AvatarActivity;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesListActivity;
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsActivity;
import com.garvefen.mobirowinglite.ui.bindaccount.BindAccountSettingActivity;
import com.garvefen.mobirowinglite.ui.cachevideo.CacheVideoSettingActivity;
import com.garvefen.mobirowinglite.ui.chat.ChatListActivity;
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListActivity;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity;
import com.garvefen.mobirowinglite.ui.course.CourseListActivity;
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsActivity;
import com.garvefen.mobirowinglite.ui.equ.edit.EditActivity;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementActivity;
import com.garvefen.mobirowinglite.ui.equ.more.MoreActivity;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity;
import com.garvefen.mobirowinglite.ui.equ.type.TypeActivity;
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingActivity;
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoActivity;
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsActivity;
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordActivity;
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskActivity;
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingActivity;
import com.garvefen.mobirowinglite.ui.main.MainActivity;
import com.garvefen.mobirowinglite.ui.main.circle.add.AddActivity;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsActivity;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity;
import com.garvefen.mobirowinglite.ui.main.circle.messages.CircleFragment;
import com.garvefen.mobirowinglite.ui.main.my.MyFragment;
import com.garvefen.mobirowinglite.ui.main.sport.SportFragment;
import com.garvefen.mobirowinglite.ui.music.MusicActivity;
import com.garvefen.mobirowinglite.ui.mycircle.MyCircleFragment;
import com.garvefen.mobirowinglite.ui.paihang.PaiHangActivity;
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity;
import com.garvefen.mobirowinglite.ui.play.PlayActivity;
import com.garvefen.mobirowinglite.ui.profile.ProfileActivity;
import com.garvefen.mobirowinglite.ui.result.ResultActivity;
import com.garvefen.mobirowinglite.ui.setting.SettingActivity;
import com.garvefen.mobirowinglite.ui.share.ShareActivity;
import com.garvefen.mobirowinglite.ui.sheet.SheetActivity;
import com.garvefen.mobirowinglite.ui.splash.SplashActivity;
import com.garvefen.mobirowinglite.ui.sportdata.SportDataActivity;
import com.garvefen.mobirowinglite.ui.tollegedevice.TollegeDeviceSettingActivity;
import com.garvefen.mobirowinglite.ui.training.TrainingActivity;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditActivity;
import com.garvefen.mobirowinglite.ui.training.select.SelectActivity;
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoActivity;
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity;
import com.garvefen.mobirowinglite.wxapi.WXEntryActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in the injector map need both warnings suppressed; they are sound only
 * while each subcomponent Builder also serves as the AndroidInjector.Factory for the class it is
 * keyed under.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SportFragment.SportFragmentSubcomponent.Builder> sportFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ScanActivity.ScanActivitySubcomponent.Builder> scanActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditActivity.EditActivitySubcomponent.Builder> editActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent.Builder> managementActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MoreActivity.MoreActivitySubcomponent.Builder> moreActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TypeActivity.TypeActivitySubcomponent.Builder> typeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent.Builder> workoutListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent.Builder> workoutInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PlayActivity.PlayActivitySubcomponent.Builder> playActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ResultActivity.ResultActivitySubcomponent.Builder> resultActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent.Builder> cTypeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent.Builder> roomActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent.Builder> roomListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ShareActivity.ShareActivitySubcomponent.Builder> shareActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MusicActivity.MusicActivitySubcomponent.Builder> musicActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SheetActivity.SheetActivitySubcomponent.Builder> sheetActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent.Builder> avatarActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent.Builder> wXEntryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent.Builder> circleFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddActivity.AddActivitySubcomponent.Builder> addActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent.Builder> contactsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyFragment.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent.Builder> sportDataActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent.Builder> paiHangActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent.Builder> footStepSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent.Builder> tollegeDeviceSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent.Builder> bindAccountSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent.Builder> tollegeLanguageSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent.Builder> aboutOurSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent.Builder> cacheVideoSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent.Builder> integralTaskActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent.Builder> integralRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent.Builder> integralDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent.Builder> personCenterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder> bluetoothLeServiceSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent.Builder> helpVideoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent.Builder> addConcernActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent.Builder> addressBookActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent.Builder> chatListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder> adventureActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent.Builder> myCircleFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent.Builder> trainingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SelectActivity.SelectActivitySubcomponent.Builder> selectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent.Builder> trainingEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent.Builder> courseListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent.Builder> courseListDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent.Builder> bikeCoursesListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent.Builder> bikeCourseDetailsActivitySubcomponentBuilderProvider;

  private ApiModule apiModule;

  private Application application;

  private ApplicationModule applicationModule;

  // Modules and the application are copied out of the builder before initialize runs, so anything
  // initialize reads from these fields is already set.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    this.apiModule = builder.apiModule;
    this.application = builder.application;
    this.applicationModule = builder.applicationModule;
    initialize(builder);
  }

  // Each call returns a fresh builder. The caller must pass a non-null Application through
  // application(...) before build(), or build throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Lookups go only by exact runtime class, because the string-keyed map passed here is always
  // empty. A type missing from the class map gets no injector.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Builds the same 53-entry class map as the Activity injector, so receiver lookups only succeed
  // for classes listed there.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // A new map and new injector are built on every call; nothing here caches them.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // Presized to 53, matching the 53 put calls that follow. Adding or removing a binding means
    // updating both the count and the matching provider field. The map also holds
    // BluetoothLeService and several fragments next to the activities. Every provider is cast to
    // raw Provider so it can be stored under the Factory value type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(53).put(BluetoothLeService.class, (Provider) bluetoothLeServiceSubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(SportFragment.class, (Provider) sportFragmentSubcomponentBuilderProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentBuilderProvider).put(EditActivity.class, (Provider) editActivitySubcomponentBuilderProvider).put(ManagementActivity.class, (Provider) managementActivitySubcomponentBuilderProvider).put(MoreActivity.class, (Provider) moreActivitySubcomponentBuilderProvider).put(TypeActivity.class, (Provider) typeActivitySubcomponentBuilderProvider).put(WorkoutListActivity.class, (Provider) workoutListActivitySubcomponentBuilderProvider).put(WorkoutInfoActivity.class, (Provider) workoutInfoActivitySubcomponentBuilderProvider).put(PlayActivity.class, (Provider) playActivitySubcomponentBuilderProvider).put(ResultActivity.class, (Provider) resultActivitySubcomponentBuilderProvider).put(CTypeActivity.class, (Provider) cTypeActivitySubcomponentBuilderProvider).put(RoomActivity.class, (Provider) roomActivitySubcomponentBuilderProvider).put(RoomListActivity.class, (Provider) roomListActivitySubcomponentBuilderProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentBuilderProvider).put(MusicActivity.class, (Provider) musicActivitySubcomponentBuilderProvider).put(SheetActivity.class, (Provider) sheetActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(AvatarActivity.class, (Provider) avatarActivitySubcomponentBuilderProvider).put(WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentBuilderProvider).put(CircleFragment.class, (Provider) circleFragmentSubcomponentBuilderProvider).put(MessageActivity.class, (Provider) messageActivitySubcomponentBuilderProvider).put(AddActivity.class, (Provider) addActivitySubcomponentBuilderProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(SportDataActivity.class, (Provider) sportDataActivitySubcomponentBuilderProvider).put(PaiHangActivity.class, (Provider) paiHangActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(FootStepSettingActivity.class, (Provider) footStepSettingActivitySubcomponentBuilderProvider).put(TollegeDeviceSettingActivity.class, (Provider) tollegeDeviceSettingActivitySubcomponentBuilderProvider).put(BindAccountSettingActivity.class, (Provider) bindAccountSettingActivitySubcomponentBuilderProvider).put(TollegeLanguageSettingActivity.class, (Provider) tollegeLanguageSettingActivitySubcomponentBuilderProvider).put(AboutOurSettingActivity.class, (Provider) aboutOurSettingActivitySubcomponentBuilderProvider).put(CacheVideoSettingActivity.class, (Provider) cacheVideoSettingActivitySubcomponentBuilderProvider).put(IntegralTaskActivity.class, (Provider) integralTaskActivitySubcomponentBuilderProvider).put(IntegralRecordActivity.class, (Provider) integralRecordActivitySubcomponentBuilderProvider).put(IntegralDetailsActivity.class, (Provider) integralDetailsActivitySubcomponentBuilderProvider).put(PersonCenterActivity.class, (Provider) personCenterActivitySubcomponentBuilderProvider).put(HelpVideoActivity.class, (Provider) helpVideoActivitySubcomponentBuilderProvider).put(AddConcernActivity.class, (Provider) addConcernActivitySubcomponentBuilderProvider).put(AddressBookActivity.class, (Provider) addressBookActivitySubcomponentBuilderProvider).put(ChatListActivity.class, (Provider) chatListActivitySubcomponentBuilderProvider).put(MyCircleFragment.class, (Provider) myCircleFragmentSubcomponentBuilderProvider).put(TrainingActivity.class, (Provider) trainingActivitySubcomponentBuilderProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentBuilderProvider).put(TrainingEditActivity.class, (Provider) trainingEditActivitySubcomponentBuilderProvider).put(CourseListActivity.class, (Provider) courseListActivitySubcomponentBuilderProvider).put(CourseListDetailsActivity.class, (Provider) courseListDetailsActivitySubcomponentBuilderProvider).put(BikeCoursesListActivity.class, (Provider) bikeCoursesListActivitySubcomponentBuilderProvider).put(BikeCourseDetailsActivity.class, (Provider) bikeCourseDetailsActivitySubcomponentBuilderProvider).put(AdventureActivity.class, (Provider) adventureActivitySubcomponentBuilderProvider).build();
  }

  // Only reachable through builder(). Apart from build, application is its only setter, so
  // apiModule and applicationModule are never supplied from outside and always get default
  // instances.
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    private Application application;

    private ApplicationModule applicationModule;

    @Override
    public AppComponent build() {
      // Defaults are created lazily, inside build. A second build on the same builder reuses the
      // module instances from the first build.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Application has no default. If application(...) was never called, this throws
      // IllegalStateException before any component is constructed.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build. The concrete builder type is returned so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
