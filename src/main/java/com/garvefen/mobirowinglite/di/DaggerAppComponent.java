/*
 * Builds the app's dependency graph for dagger.android. The nested Builder requires the
 * Application and supplies default API and application modules. The constructor then fills one
 * Provider per injectable class, and each provider returns a fresh subcomponent builder. Those
 * providers form a 53-entry map keyed by class. The map backs every DispatchingAndroidInjector
 * that inject(App) stores on the application. When an activity, fragment or service is injected,
 * the dispatcher seeds the matching builder with that instance and builds an inner subcomponent.
 * The subcomponent then sets the view, a newly constructed presenter and any adapters on the
 * instance.
 */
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
import dagger.internal.DoubleCheck;
import com.garvefen.mobirowinglite.App;
import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.adventure.AdventurePresenter;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesPresenter;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesUI;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesUI_Factory;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.bikecourse.BikeItemCoursesAdapter;
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsPresenter;
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsUI;
import com.garvefen.mobirowinglite.ui.course.CourseListPresenter;
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsPresenter;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditAdapter;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditPresenter;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditUI;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditUI_Factory;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.training.select.AdventureItemAdapter;
import com.garvefen.mobirowinglite.ui.training.select.SelectPresenter;
import com.garvefen.mobirowinglite.ui.training.select.SelectUI;
import com.garvefen.mobirowinglite.ui.training.select.SelectUI_Factory;
import com.garvefen.mobirowinglite.ui.training.select.SelectUI_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import android.app.Fragment;
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernPresenter;
import com.garvefen.mobirowinglite.ui.addressbook.AddressBookPresenter;
import com.garvefen.mobirowinglite.ui.chat.ChatListPresenter;
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoPresenter;
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsModel;
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsPresenter;
import com.garvefen.mobirowinglite.ui.mycircle.CirclePresenter;
import com.garvefen.mobirowinglite.ui.mycircle.MyCircleFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterPresenter;
import com.garvefen.mobirowinglite.ui.training.TrainingAdapter;
import com.garvefen.mobirowinglite.ui.training.TrainingPresenter;
import com.garvefen.mobirowinglite.ui.training.TrainingUI;
import com.garvefen.mobirowinglite.ui.training.TrainingUI_Factory;
import com.garvefen.mobirowinglite.ui.training.TrainingUI_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingModel;
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingPresenter;
import com.garvefen.mobirowinglite.ui.bindaccount.BindAccountSettingPresenter;
import com.garvefen.mobirowinglite.ui.cachevideo.CacheVideoSettingPresenter;
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingPresenter;
import com.garvefen.mobirowinglite.ui.footstep.TollegeDeviceSettingPresenter;
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordPresenter;
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskPresenter;
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingPresenter;
import com.garvefen.mobirowinglite.ui.BaseFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.add.AddPresenter;
import com.garvefen.mobirowinglite.ui.main.circle.concern.ConcernAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsPresenter;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessagePresenter;
import com.garvefen.mobirowinglite.ui.main.circle.messages.CircleFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesPresenter;
import com.garvefen.mobirowinglite.ui.main.my.MyFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.my.MyPresenter;
import com.garvefen.mobirowinglite.ui.paihang.PaiHangPresenter;
import com.garvefen.mobirowinglite.ui.setting.SettingPresenter;
import com.garvefen.mobirowinglite.ui.sportdata.SportDataPresenter;
import com.garvefen.mobirowinglite.ui.avatar.AvatarPresenter;
import com.garvefen.mobirowinglite.ui.avatar.AvatarUI;
import com.garvefen.mobirowinglite.ui.competition.room.ReadyUI;
import com.garvefen.mobirowinglite.ui.competition.room.RoomPresenter;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListAdapter;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListPresenter;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListUI;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListUI_Factory;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.music.MusicAdapter;
import com.garvefen.mobirowinglite.ui.music.MusicPresenter;
import com.garvefen.mobirowinglite.ui.music.MusicUI;
import com.garvefen.mobirowinglite.ui.music.MusicUI_Factory;
import com.garvefen.mobirowinglite.ui.music.MusicUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.profile.ProfilePresenter;
import com.garvefen.mobirowinglite.ui.profile.ProfileUI;
import com.garvefen.mobirowinglite.ui.share.SharePresenter;
import com.garvefen.mobirowinglite.ui.share.ShareUI;
import com.garvefen.mobirowinglite.ui.sheet.SheetAdapter;
import com.garvefen.mobirowinglite.ui.sheet.SheetPresenter;
import com.garvefen.mobirowinglite.ui.sheet.SheetUI;
import com.garvefen.mobirowinglite.ui.sheet.SheetUI_Factory;
import com.garvefen.mobirowinglite.ui.sheet.SheetUI_MembersInjector;
import com.garvefen.mobirowinglite.wxapi.WXEntryActivity_MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeAdapter;
import com.garvefen.mobirowinglite.ui.competition.type.CTypePresenter;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeUI;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeUI_Factory;
import com.garvefen.mobirowinglite.ui.competition.type.CTypeUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.more.MorePresenter;
import com.garvefen.mobirowinglite.ui.equ.more.MoreUI;
import com.garvefen.mobirowinglite.ui.equ.type.TypeAdapter;
import com.garvefen.mobirowinglite.ui.equ.type.TypePresenter;
import com.garvefen.mobirowinglite.ui.equ.type.TypeUI;
import com.garvefen.mobirowinglite.ui.equ.type.TypeUI_Factory;
import com.garvefen.mobirowinglite.ui.equ.type.TypeUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.play.PlayPresenter;
import com.garvefen.mobirowinglite.ui.play.PlayUI;
import com.garvefen.mobirowinglite.ui.result.AdventureAdapter;
import com.garvefen.mobirowinglite.ui.result.CourseAdapter;
import com.garvefen.mobirowinglite.ui.result.ResultPresenter;
import com.garvefen.mobirowinglite.ui.result.ResultUI;
import com.garvefen.mobirowinglite.ui.result.ResultUI_Factory;
import com.garvefen.mobirowinglite.ui.result.ResultUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.result.WorkoutAdapter;
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoPresenter;
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoUI;
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListPresenter;
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListUI;
import android.bluetooth.BluetoothAdapter;
import com.garvefen.mobirowinglite.service.BluetoothLeService_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.edit.EditContract;
import com.garvefen.mobirowinglite.ui.equ.edit.EditModule;
import com.garvefen.mobirowinglite.ui.equ.edit.EditModule_TaskPresenterFactory;
import com.garvefen.mobirowinglite.ui.equ.edit.EditModule_ViewFactory;
import com.garvefen.mobirowinglite.ui.equ.edit.EditPresenter;
import com.garvefen.mobirowinglite.ui.equ.edit.EditUI;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementAdapter;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementPresenter;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementUI;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementUI_Factory;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanAdapter;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanContract;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule_ProvideBluetoothAdapterFactory;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule_TaskPresenterFactory;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule_ViewFactory;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanPresenter;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanUI;
import com.garvefen.mobirowinglite.ui.main.MainPresenter;
import com.garvefen.mobirowinglite.ui.main.MainUI;
import com.garvefen.mobirowinglite.ui.main.sport.SportAdapter;
import com.garvefen.mobirowinglite.ui.main.sport.SportFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.sport.SportPresenter;
import com.garvefen.mobirowinglite.ui.splash.SplashPresenter;
import com.garvefen.mobirowinglite.ui.splash.SplashUI;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in the class map. Each
 * provider field is typed on its own subcomponent Builder, but the map's values are declared as
 * Provider<AndroidInjector.Factory<?>>, and Java generics are invariant, so the casts are needed.
 * The constructor is private, so an instance can only come from Builder.build().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Retrofit provider, memoized. initialize() wraps the ApiModule factory in DoubleCheck, so the
  // first get() runs the factory and every later get() on this component returns that same
  // Retrofit object.
  private Provider<Retrofit> provideRetrofitProvider;

  // This field and the 52 after it each hold a Provider whose get() returns a new, unseeded
  // builder for one injectable class. initialize() fills them, and
  // getMapOfClassOfAndProviderOfFactoryOf() is the only place that reads them. They must therefore
  // be assigned before any dispatcher is built, which the constructor guarantees.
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

  // This builder type is declared under ActivityBindingModule_ReadyActivity, yet it builds the
  // subcomponent that injects RoomActivity. The class map keys it by RoomActivity.class, so the
  // module's name has no effect on lookup.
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

  // Unlike its neighbours, this entry keys a Service, not an activity or fragment.
  // BluetoothLeService sits in the same class map, so any dispatcher built from that map can
  // resolve it.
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

  // Copied from the Builder in the constructor. build() creates a new ApiModule when none was
  // supplied, so this is non-null once construction finishes.
  private ApiModule apiModule;

  // The Application handed to Builder.application(). build() throws before construction if it was
  // never supplied, so this field is set for the component's whole life.
  private Application application;

  // Copied from the Builder the same way as apiModule. build() defaults it with a new
  // ApplicationModule, so it is never null after construction.
  private ApplicationModule applicationModule;

  // Only Builder.build() calls this, after it has applied defaults and checked the Application.
  // The three fields are copied first and then initialize() wires the providers. initialize()
  // reads builder.apiModule directly, which is why the defaulting must already have happened.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    this.apiModule = builder.apiModule;
    this.application = builder.application;
    this.applicationModule = builder.applicationModule;
    initialize(builder);
  }

  // Entry point for creating the graph. Callers set application(...) on the returned Builder and
  // then call build(). Calling build() without an Application throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Each call builds a new class map and a new dispatcher; nothing is cached. The second argument
  // is the name-keyed factory map, passed empty, so an instance is resolved by its class key
  // alone. injectApp() calls this once and stores the result on the application.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Built from exactly the same class map as the activity dispatcher, so it resolves exactly the
  // classes listed there. The BroadcastReceiver type parameter only narrows what a caller may pass
  // to inject().
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Gathers every subcomponent builder provider under the class that subcomponent injects. The
  // size hint of 53 matches the 53 put calls below. Every dispatcher in this file, including the
  // per-subcomponent fragment dispatchers, is built from a fresh copy of this map. A class absent
  // from the map therefore cannot be injected through any of them; dagger.android's dispatcher
  // throws IllegalArgumentException for an unbound class.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // To add an injectable screen, add its provider field, assign it in initialize(), add a put
    // here, and raise the size hint to the new entry count. Each raw (Provider) cast only lets a
    // Builder-typed provider be stored under the map's Factory-typed values. The cast does not
    // change the object.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(53).put(BluetoothLeService.class, (Provider) bluetoothLeServiceSubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(SportFragment.class, (Provider) sportFragmentSubcomponentBuilderProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentBuilderProvider).put(EditActivity.class, (Provider) editActivitySubcomponentBuilderProvider).put(ManagementActivity.class, (Provider) managementActivitySubcomponentBuilderProvider).put(MoreActivity.class, (Provider) moreActivitySubcomponentBuilderProvider).put(TypeActivity.class, (Provider) typeActivitySubcomponentBuilderProvider).put(WorkoutListActivity.class, (Provider) workoutListActivitySubcomponentBuilderProvider).put(WorkoutInfoActivity.class, (Provider) workoutInfoActivitySubcomponentBuilderProvider).put(PlayActivity.class, (Provider) playActivitySubcomponentBuilderProvider).put(ResultActivity.class, (Provider) resultActivitySubcomponentBuilderProvider).put(CTypeActivity.class, (Provider) cTypeActivitySubcomponentBuilderProvider).put(RoomActivity.class, (Provider) roomActivitySubcomponentBuilderProvider).put(RoomListActivity.class, (Provider) roomListActivitySubcomponentBuilderProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentBuilderProvider).put(MusicActivity.class, (Provider) musicActivitySubcomponentBuilderProvider).put(SheetActivity.class, (Provider) sheetActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(AvatarActivity.class, (Provider) avatarActivitySubcomponentBuilderProvider).put(WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentBuilderProvider).put(CircleFragment.class, (Provider) circleFragmentSubcomponentBuilderProvider).put(MessageActivity.class, (Provider) messageActivitySubcomponentBuilderProvider).put(AddActivity.class, (Provider) addActivitySubcomponentBuilderProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(SportDataActivity.class, (Provider) sportDataActivitySubcomponentBuilderProvider).put(PaiHangActivity.class, (Provider) paiHangActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(FootStepSettingActivity.class, (Provider) footStepSettingActivitySubcomponentBuilderProvider).put(TollegeDeviceSettingActivity.class, (Provider) tollegeDeviceSettingActivitySubcomponentBuilderProvider).put(BindAccountSettingActivity.class, (Provider) bindAccountSettingActivitySubcomponentBuilderProvider).put(TollegeLanguageSettingActivity.class, (Provider) tollegeLanguageSettingActivitySubcomponentBuilderProvider).put(AboutOurSettingActivity.class, (Provider) aboutOurSettingActivitySubcomponentBuilderProvider).put(CacheVideoSettingActivity.class, (Provider) cacheVideoSettingActivitySubcomponentBuilderProvider).put(IntegralTaskActivity.class, (Provider) integralTaskActivitySubcomponentBuilderProvider).put(IntegralRecordActivity.class, (Provider) integralRecordActivitySubcomponentBuilderProvider).put(IntegralDetailsActivity.class, (Provider) integralDetailsActivitySubcomponentBuilderProvider).put(PersonCenterActivity.class, (Provider) personCenterActivitySubcomponentBuilderProvider).put(HelpVideoActivity.class, (Provider) helpVideoActivitySubcomponentBuilderProvider).put(AddConcernActivity.class, (Provider) addConcernActivitySubcomponentBuilderProvider).put(AddressBookActivity.class, (Provider) addressBookActivitySubcomponentBuilderProvider).put(ChatListActivity.class, (Provider) chatListActivitySubcomponentBuilderProvider).put(MyCircleFragment.class, (Provider) myCircleFragmentSubcomponentBuilderProvider).put(TrainingActivity.class, (Provider) trainingActivitySubcomponentBuilderProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentBuilderProvider).put(TrainingEditActivity.class, (Provider) trainingEditActivitySubcomponentBuilderProvider).put(CourseListActivity.class, (Provider) courseListActivitySubcomponentBuilderProvider).put(CourseListDetailsActivity.class, (Provider) courseListDetailsActivitySubcomponentBuilderProvider).put(BikeCoursesListActivity.class, (Provider) bikeCoursesListActivitySubcomponentBuilderProvider).put(BikeCourseDetailsActivity.class, (Provider) bikeCourseDetailsActivitySubcomponentBuilderProvider).put(AdventureActivity.class, (Provider) adventureActivitySubcomponentBuilderProvider).build();
  }

  // Collects what the component needs before construction. application(...) is its only setter;
  // build() fills the two module fields with new default instances when they are still null.
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    private Application application;

    private ApplicationModule applicationModule;

    /**
     * Applies the module defaults, then checks the one required input, then constructs. A failed
     * check throws before any provider exists, so a half-built component can never be observed.
     */
    @Override
    public AppComponent build() {
      // A missing ApiModule is replaced with a new one so that initialize() can hand a non-null
      // module to the Retrofit factory.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // ApplicationModule gets the same treatment. Calling build() twice reuses the modules filled
      // in by the first call, because the fields are no longer null.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException whose message is Application's canonical name followed by "
      // must be set" when application(...) was never called. The modules were defaulted just
      // above, so the Application is the only input that can fail here.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() call creates a separate component with its own providers and its own memoized
      // Retrofit. Two components built from one Builder share only the module and Application
      // objects held by that Builder.
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException right away on a null Application, so the fault
     * shows here and not later in build(). A second call replaces the Application stored earlier,
     * and returning this allows chained calls.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Assigns the 53 builder providers, then the Retrofit provider. Each provider is an anonymous
  // inner class holding an implicit reference to this component. The builders it creates can
  // therefore reach DaggerAppComponent.this and its service getters. The builder parameter is read
  // only for its ApiModule at the end.
  private void initialize(final Builder builder) {
    this.bluetoothLeServiceSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder
              get() {
            // Each get() returns a new builder. seedInstance() stores state on the builder, so a
            // shared builder would let two concurrent injections overwrite each other's seed. The
            // same holds for every provider below.
            return new BluetoothLeServiceSubcomponentBuilder();
          }
        };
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
    // WXEntryActivity's subcomponent is wired differently from the others. Its injector further
    // down uses DaggerActivity's members injector, not the AppCompat one, and sets no view or
    // presenter.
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
    this.adventureActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder get() {
            return new AdventureActivitySubcomponentBuilder();
          }
        };
    // Assigned last and wrapped in DoubleCheck. DoubleCheck synchronizes the first get(), so even
    // concurrent first calls produce a single Retrofit. None of the builder providers above
    // depends on this field, so its position in the method has no effect on them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule));
  }

  // Fills the five injector fields that DaggerApplication declares, each with a newly built
  // dispatcher, and returns the same instance. The activity and broadcast-receiver dispatchers
  // come from this file's map builders. The fragment, service and content-provider ones come from
  // the component's own getters of those names.
  private App injectApp(App instance) {
    // This is the dispatcher that AndroidInjection reaches through the application when an
    // activity injects itself. That is how the 53-entry map ends up serving every activity listed
    // in it.
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Runs last so that DaggerApplication records injection as complete only after all five
    // injector fields hold a value.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  // Public injection point declared by AppComponent. It must run before any activity asks App for
  // its injector, because those fields stay unset until injectApp() fills them.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Subcomponent for one AdventureActivity injection. It keeps the seeded activity and injects it
  // as its own view, alongside a new AdventurePresenter built on the adventure service. A new
  // instance is built each time the dispatcher handles an AdventureActivity.
  private final class AdventureActivitySubcomponentImpl
      implements ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent {
    /**
     * The activity given to the builder's seedInstance(). The builder rejects null both when
     * seeding and at build(), so this field is non-null once the constructor returns.
     */
    private AdventureActivity seedInstance;

    private AdventureActivitySubcomponentImpl(AdventureActivitySubcomponentBuilder builder) {
      seedInstance = builder.seedInstance;
    }

    /**
     * Support-fragment dispatcher for this activity. The unqualified map call resolves to the
     * outer component's method, because this inner class declares none of that name. Fragments
     * attached to the activity, such as SportFragment or MyFragment, therefore resolve through the
     * same 53 entries.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Called once per injection and constructs a new presenter each time, so no presenter is
     * shared between two AdventureActivity instances.
     */
    private AdventurePresenter getAdventurePresenter() {
      return new AdventurePresenter(getAdventureService());
    }

    /**
     * Called by the dispatching injector right after build(). On dagger.android's usual
     * create-then-inject path, the activity argument here is the same object as seedInstance.
     */
    @Override
    public void inject(AdventureActivity activity) {
      injectAdventureActivity(activity);
    }

    private AdventureActivity injectAdventureActivity(AdventureActivity instance) {
      // The support-fragment injector is this subcomponent's own dispatcher, while the
      // framework-fragment injector is the outer component's. The AppCompat base takes both, so
      // both are set before the MVP fields.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The seeded activity serves as the view, which is why the constructor keeps the seed. The
      // presenter is created only after the view has been assigned.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAdventurePresenter());
      return instance;
    }
  }

  // Builder that the adventure provider hands out. It holds the activity to inject until build()
  // turns it into a subcomponent.
  private final class AdventureActivitySubcomponentBuilder
      extends ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent.Builder {
    private AdventureActivity seedInstance;

    @Override
    public ActivityBindingModule_AdventureActivity.AdventureActivitySubcomponent build() {
      // checkBuilderRequirement throws IllegalStateException naming AdventureActivity when
      // seedInstance() was never called. The subcomponent is therefore never built without its
      // view.
      Preconditions.checkBuilderRequirement(seedInstance, AdventureActivity.class);
      return new AdventureActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdventureActivity activity) {
      // checkNotNull rejects a null activity at seeding time with a NullPointerException, so the
      // error surfaces here and not inside inject().
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for BikeCourseDetailsActivity. Its view is a new BikeCourseDetailsUI, not the
  // activity, so the constructor keeps nothing from the builder.
  private final class BikeCourseDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent {
    private BikeCourseDetailsActivitySubcomponentImpl(BikeCourseDetailsActivitySubcomponentBuilder builder) {
    }

    /**
     * Dispatcher for support fragments hosted by this activity, built from a fresh copy of the
     * component-wide class map each time it is called.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Backed by getCourseService(), the same getter the course list and course details presenters
     * use. A new presenter is made for each injection.
     */
    private BikeCourseDetailsPresenter getBikeCourseDetailsPresenter() {
      return new BikeCourseDetailsPresenter(getCourseService());
    }

    @Override
    public void inject(BikeCourseDetailsActivity activity) {
      injectBikeCourseDetailsActivity(activity);
    }

    /**
     * Sets four things in order: support injector, framework injector, view, presenter. Only the
     * view differs from the AdventureActivity path.
     */
    private BikeCourseDetailsActivity injectBikeCourseDetailsActivity(
        BikeCourseDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // A plain constructor call, so the UI receives no injected fields of its own. Compare
      // BikeCoursesUI, which gets an adapter.
      BaseActivity_MembersInjector.injectView(instance, new BikeCourseDetailsUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getBikeCourseDetailsPresenter());
      return instance;
    }
  }

  // Builder for the course-details subcomponent. The seed is still required by build(), even
  // though the view comes from a new UI object.
  private final class BikeCourseDetailsActivitySubcomponentBuilder
      extends ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent.Builder {
    private BikeCourseDetailsActivity seedInstance;

    @Override
    public ActivityBindingModule_BikeCourseDetailsActivity.BikeCourseDetailsActivitySubcomponent build() {
      // Throws IllegalStateException naming BikeCourseDetailsActivity when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, BikeCourseDetailsActivity.class);
      return new BikeCourseDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeCourseDetailsActivity activity) {
      // Rejects a null activity with NullPointerException as soon as it is seeded.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for BikeCoursesListActivity. The view is a factory-made BikeCoursesUI that
  // carries its own adapter, and the presenter is built on the bike service.
  private final class BikeCoursesListActivitySubcomponentImpl
      implements ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent {
    private BikeCoursesListActivitySubcomponentImpl(BikeCoursesListActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Two steps. The generated factory constructs the UI, then injectBikeCoursesUI() sets its
     * adapter, so the activity only ever receives a UI whose adapter is already in place.
     */
    private BikeCoursesUI getBikeCoursesUI() {
      return injectBikeCoursesUI(BikeCoursesUI_Factory.newBikeCoursesUI());
    }

    /**
     * A new BikeCoursesPresenter per injection, backed by getBikeService(), the same getter the
     * Main, Sheet and Music presenters use.
     */
    private BikeCoursesPresenter getBikeCoursesPresenter() {
      return new BikeCoursesPresenter(getBikeService());
    }

    @Override
    public void inject(BikeCoursesListActivity activity) {
      injectBikeCoursesListActivity(activity);
    }

    /**
     * Field injection on the UI object. The UI is created here, not by the activity's injector, so
     * this subcomponent has to fill its adapter itself. Each UI gets a new BikeItemCoursesAdapter.
     */
    private BikeCoursesUI injectBikeCoursesUI(BikeCoursesUI instance) {
      BikeCoursesUI_MembersInjector.injectBikeItemCoursesAdapter(
          instance, new BikeItemCoursesAdapter());
      return instance;
    }

    /**
     * Calls getBikeCoursesUI() before getBikeCoursesPresenter(), so the view is complete before
     * the presenter exists.
     */
    private BikeCoursesListActivity injectBikeCoursesListActivity(
        BikeCoursesListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getBikeCoursesUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getBikeCoursesPresenter());
      return instance;
    }
  }

  // Builder for the bike course list subcomponent. It holds the seeded activity only long enough
  // for build() to check it.
  private final class BikeCoursesListActivitySubcomponentBuilder
      extends ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent.Builder {
    private BikeCoursesListActivity seedInstance;

    @Override
    public ActivityBindingModule_BikeCoursesListActivity.BikeCoursesListActivitySubcomponent build() {
      // Throws IllegalStateException naming BikeCoursesListActivity when seedInstance() was never
      // called.
      Preconditions.checkBuilderRequirement(seedInstance, BikeCoursesListActivity.class);
      return new BikeCoursesListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeCoursesListActivity activity) {
      // Throws NullPointerException for a null activity at seeding time.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for CourseListDetailsActivity. The seeded activity is its own view, and the
  // presenter is built on the course service.
  private final class CourseListDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent {
    /**
     * Non-null once the constructor runs, because the builder's build() checks it first.
     */
    private CourseListDetailsActivity seedInstance;

    private CourseListDetailsActivitySubcomponentImpl(CourseListDetailsActivitySubcomponentBuilder builder) {
      seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates a new CourseListDetailsPresenter on each call, backed by getCourseService().
     */
    private CourseListDetailsPresenter getCourseListDetailsPresenter() {
      return new CourseListDetailsPresenter(getCourseService());
    }

    @Override
    public void inject(CourseListDetailsActivity activity) {
      injectCourseListDetailsActivity(activity);
    }

    /**
     * Same four-step order as the other AppCompat activities. The view passed is the stored seed,
     * not a newly created UI.
     */
    private CourseListDetailsActivity injectCourseListDetailsActivity(
        CourseListDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getCourseListDetailsPresenter());
      return instance;
    }
  }

  // Builder for CourseListDetailsActivity. A null or missing seed fails here, not during
  // injection.
  private final class CourseListDetailsActivitySubcomponentBuilder
      extends ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent.Builder {
    private CourseListDetailsActivity seedInstance;

    @Override
    public ActivityBindingModule_CourseListDetailsActivity.CourseListDetailsActivitySubcomponent build() {
      // IllegalStateException naming CourseListDetailsActivity when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CourseListDetailsActivity.class);
      return new CourseListDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseListDetailsActivity activity) {
      // NullPointerException on a null activity.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for CourseListActivity. It mirrors the details screen: the seed is the view, and
  // the presenter is built on the course service.
  private final class CourseListActivitySubcomponentImpl
      implements ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent {
    private CourseListActivity seedInstance;

    private CourseListActivitySubcomponentImpl(CourseListActivitySubcomponentBuilder builder) {
      seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new CourseListPresenter per injection, using the same course-service getter as the details
     * presenters.
     */
    private CourseListPresenter getCourseListPresenter() {
      return new CourseListPresenter(getCourseService());
    }

    @Override
    public void inject(CourseListActivity activity) {
      injectCourseListActivity(activity);
    }

    /**
     * Injects the seeded activity as its own view and then attaches the presenter.
     */
    private CourseListActivity injectCourseListActivity(CourseListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getCourseListPresenter());
      return instance;
    }
  }

  // Builder for CourseListActivity, seeded and checked like the others.
  private final class CourseListActivitySubcomponentBuilder
      extends ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent.Builder {
    private CourseListActivity seedInstance;

    @Override
    public ActivityBindingModule_CourseListActivity.CourseListActivitySubcomponent build() {
      // IllegalStateException naming CourseListActivity when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CourseListActivity.class);
      return new CourseListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseListActivity activity) {
      // NullPointerException on a null activity.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for TrainingEditActivity. The view is a factory-made TrainingEditUI carrying a
  // TrainingEditAdapter, and the presenter is built on the training service. The constructor
  // stores nothing.
  private final class TrainingEditActivitySubcomponentImpl
      implements ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent {
    private TrainingEditActivitySubcomponentImpl(TrainingEditActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Constructs the UI through its generated factory and fills its adapter before returning it,
     * so the activity never sees a UI without one.
     */
    private TrainingEditUI getTrainingEditUI() {
      return injectTrainingEditUI(TrainingEditUI_Factory.newTrainingEditUI());
    }

    /**
     * Backed by getTrainingService(), also used by TrainingPresenter and SportPresenter. The
     * presenter is newly constructed each time.
     */
    private TrainingEditPresenter getTrainingEditPresenter() {
      return new TrainingEditPresenter(getTrainingService());
    }

    @Override
    public void inject(TrainingEditActivity activity) {
      injectTrainingEditActivity(activity);
    }

    /**
     * The injector method is named injectTrainingAdapter, but the object it sets is a
     * TrainingEditAdapter. Each UI gets a new one.
     */
    private TrainingEditUI injectTrainingEditUI(TrainingEditUI instance) {
      TrainingEditUI_MembersInjector.injectTrainingAdapter(
          instance, new TrainingEditAdapter());
      return instance;
    }

    /**
     * The view is built in full before the presenter is created.
     */
    private TrainingEditActivity injectTrainingEditActivity(TrainingEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getTrainingEditUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getTrainingEditPresenter());
      return instance;
    }
  }

  // Builder for TrainingEditActivity.
  private final class TrainingEditActivitySubcomponentBuilder
      extends ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent.Builder {
    private TrainingEditActivity seedInstance;

    @Override
    public ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent build() {
      // IllegalStateException naming TrainingEditActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, TrainingEditActivity.class);
      return new TrainingEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrainingEditActivity activity) {
      // NullPointerException on a null activity.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for SelectActivity. The view is a SelectUI holding an AdventureItemAdapter, and
  // the presenter is built on the adventure service.
  private final class SelectActivitySubcomponentImpl
      implements ActivityBindingModule_SelectActivity.SelectActivitySubcomponent {
    private SelectActivitySubcomponentImpl(SelectActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Factory construction followed by adapter injection, giving a ready UI per call.
     */
    private SelectUI getSelectUI() {
      return injectSelectUI(SelectUI_Factory.newSelectUI());
    }

    /**
     * Uses getAdventureService(), the same getter as AdventurePresenter, PlayPresenter and
     * SportPresenter. A new presenter is made for each injection.
     */
    private SelectPresenter getSelectPresenter() {
      return new SelectPresenter(getAdventureService());
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    /**
     * Each SelectUI receives its own new AdventureItemAdapter.
     */
    private SelectUI injectSelectUI(SelectUI instance) {
      SelectUI_MembersInjector.injectAdventureItemAdapter(
          instance, new AdventureItemAdapter());
      return instance;
    }

    /**
     * Standard order: fragment injectors, then view, then presenter.
     */
    private SelectActivity injectSelectActivity(SelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getSelectUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSelectPresenter());
      return instance;
    }
  }

  // Builder for SelectActivity.
  private final class SelectActivitySubcomponentBuilder
      extends ActivityBindingModule_SelectActivity.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
    public ActivityBindingModule_SelectActivity.SelectActivitySubcomponent build() {
      // IllegalStateException naming SelectActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SelectActivity.class);
      return new SelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectActivity activity) {
      // NullPointerException on a null activity.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for TrainingActivity. The view is a TrainingUI with its own TrainingAdapter. The
  // presenter needs two services, and nothing is kept from the builder.
  private final class TrainingActivitySubcomponentImpl
      implements ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent {
    private TrainingActivitySubcomponentImpl(TrainingActivitySubcomponentBuilder builder) {}

    /**
     * Support-fragment dispatcher built from a fresh copy of the component's class map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private TrainingUI getTrainingUI() {
      return injectTrainingUI(TrainingUI_Factory.newTrainingUI());
    }

    /**
     * Argument order is the training service, then the course service, matching
     * TrainingPresenter's constructor.
     */
    private TrainingPresenter getTrainingPresenter() {
      return new TrainingPresenter(getTrainingService(), getCourseService());
    }

    @Override
    public void inject(TrainingActivity activity) {
      injectTrainingActivity(activity);
    }

    /**
     * Each TrainingUI gets a new TrainingAdapter before the activity receives it.
     */
    private TrainingUI injectTrainingUI(TrainingUI instance) {
      TrainingUI_MembersInjector.injectTrainingAdapter(instance, new TrainingAdapter());
      return instance;
    }

    /**
     * The view, complete with its adapter, is injected ahead of the presenter.
     */
    private TrainingActivity injectTrainingActivity(TrainingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getTrainingUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getTrainingPresenter());
      return instance;
    }
  }

  // Builder for TrainingActivity.
  private final class TrainingActivitySubcomponentBuilder
      extends ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent.Builder {
    private TrainingActivity seedInstance;

    @Override
    public ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent build() {
      // IllegalStateException naming TrainingActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, TrainingActivity.class);
      return new TrainingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrainingActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fragment subcomponent for MyCircleFragment. It fills DaggerFragment's child-fragment injector
  // instead of the two activity injectors, and it uses the seeded fragment as the circle view.
  private final class MyCircleFragmentSubcomponentImpl
      implements ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent {
    /**
     * The fragment from seedInstance(); the builder guarantees it is non-null.
     */
    private MyCircleFragment seedInstance;

    private MyCircleFragmentSubcomponentImpl(MyCircleFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Dispatcher for fragments nested inside this fragment. It is built from the same class map,
     * so nested fragments resolve through the same entries.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new CirclePresenter per injection, backed by getCircleService().
     */
    private CirclePresenter getCirclePresenter() {
      return new CirclePresenter(getCircleService());
    }

    @Override
    public void inject(MyCircleFragment fragment) {
      injectMyCircleFragment(fragment);
    }

    /**
     * Child injector first, then the presenter, then the view. Here the presenter comes before the
     * view, which is the reverse of the BaseActivity screens.
     */
    private MyCircleFragment injectMyCircleFragment(MyCircleFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MyCircleFragment_MembersInjector.injectPresenter(instance, getCirclePresenter());
      MyCircleFragment_MembersInjector.injectCircleView(instance, seedInstance);
      return instance;
    }
  }

  // Builder for MyCircleFragment.
  private final class MyCircleFragmentSubcomponentBuilder
      extends ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent.Builder {
    private MyCircleFragment seedInstance;

    @Override
    public ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent build() {
      // IllegalStateException naming MyCircleFragment when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MyCircleFragment.class);
      return new MyCircleFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCircleFragment instance) {
      // NullPointerException on a null fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ChatListActivity. The seeded activity is the view, and the presenter is built
  // on the circle service.
  private final class ChatListActivitySubcomponentImpl
      implements ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent {
    private ChatListActivity seedInstance;

    private ChatListActivitySubcomponentImpl(ChatListActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates a new ChatListPresenter per injection, using the same circle-service getter as
     * CirclePresenter.
     */
    private ChatListPresenter getChatListPresenter() {
      return new ChatListPresenter(getCircleService());
    }

    @Override
    public void inject(ChatListActivity activity) {
      injectChatListActivity(activity);
    }

    /**
     * The seeded activity is injected as its own view before the presenter.
     */
    private ChatListActivity injectChatListActivity(ChatListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getChatListPresenter());
      return instance;
    }
  }

  // Builder for ChatListActivity.
  private final class ChatListActivitySubcomponentBuilder
      extends ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent.Builder {
    private ChatListActivity seedInstance;

    @Override
    public ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent build() {
      // IllegalStateException naming ChatListActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ChatListActivity.class);
      return new ChatListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatListActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for AddressBookActivity. The seed is the view, and the presenter draws on two
  // services.
  private final class AddressBookActivitySubcomponentImpl
      implements ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent {
    private AddressBookActivity seedInstance;

    private AddressBookActivitySubcomponentImpl(AddressBookActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The mine service goes first and the circle service second; the order must match
     * AddressBookPresenter's constructor parameters.
     */
    private AddressBookPresenter getAddressBookPresenter() {
      return new AddressBookPresenter(getMineService(), getCircleService());
    }

    @Override
    public void inject(AddressBookActivity activity) {
      injectAddressBookActivity(activity);
    }

    /**
     * Sets the view and the presenter after both fragment injectors.
     */
    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAddressBookPresenter());
      return instance;
    }
  }

  // Builder for AddressBookActivity.
  private final class AddressBookActivitySubcomponentBuilder
      extends ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent.Builder {
    private AddressBookActivity seedInstance;

    @Override
    public ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent build() {
      // IllegalStateException naming AddressBookActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, AddressBookActivity.class);
      return new AddressBookActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressBookActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for AddConcernActivity. The seed is the view, and the presenter is built on the
  // circle service.
  private final class AddConcernActivitySubcomponentImpl
      implements ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent {
    private AddConcernActivity seedInstance;

    private AddConcernActivitySubcomponentImpl(AddConcernActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new AddConcernPresenter per call, backed by getCircleService().
     */
    private AddConcernPresenter getAddConcernPresenter() {
      return new AddConcernPresenter(getCircleService());
    }

    @Override
    public void inject(AddConcernActivity activity) {
      injectAddConcernActivity(activity);
    }

    /**
     * Same view-then-presenter order as the other seeded-view activities.
     */
    private AddConcernActivity injectAddConcernActivity(AddConcernActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAddConcernPresenter());
      return instance;
    }
  }

  // Builder for AddConcernActivity.
  private final class AddConcernActivitySubcomponentBuilder
      extends ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent.Builder {
    private AddConcernActivity seedInstance;

    @Override
    public ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent build() {
      // IllegalStateException naming AddConcernActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, AddConcernActivity.class);
      return new AddConcernActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddConcernActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for HelpVideoActivity. The seed is the view, and the presenter is built on the
  // mine service.
  private final class HelpVideoActivitySubcomponentImpl
      implements ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent {
    private HelpVideoActivity seedInstance;

    private HelpVideoActivitySubcomponentImpl(HelpVideoActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new HelpVideoPresenter per injection, backed by getMineService().
     */
    private HelpVideoPresenter getHelpVideoPresenter() {
      return new HelpVideoPresenter(getMineService());
    }

    @Override
    public void inject(HelpVideoActivity activity) {
      injectHelpVideoActivity(activity);
    }

    /**
     * The seeded activity becomes the view, then the presenter is attached.
     */
    private HelpVideoActivity injectHelpVideoActivity(HelpVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getHelpVideoPresenter());
      return instance;
    }
  }

  // Builder for HelpVideoActivity.
  private final class HelpVideoActivitySubcomponentBuilder
      extends ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent.Builder {
    private HelpVideoActivity seedInstance;

    @Override
    public ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent build() {
      // IllegalStateException naming HelpVideoActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, HelpVideoActivity.class);
      return new HelpVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpVideoActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for PersonCenterActivity. The seed is the view, and the presenter is built on the
  // mine service.
  private final class PersonCenterActivitySubcomponentImpl
      implements ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent {
    private PersonCenterActivity seedInstance;

    private PersonCenterActivitySubcomponentImpl(PersonCenterActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new PersonCenterPresenter per injection, backed by getMineService().
     */
    private PersonCenterPresenter getPersonCenterPresenter() {
      return new PersonCenterPresenter(getMineService());
    }

    @Override
    public void inject(PersonCenterActivity activity) {
      injectPersonCenterActivity(activity);
    }

    /**
     * View first, then presenter, after the fragment injectors.
     */
    private PersonCenterActivity injectPersonCenterActivity(PersonCenterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getPersonCenterPresenter());
      return instance;
    }
  }

  // Builder for PersonCenterActivity.
  private final class PersonCenterActivitySubcomponentBuilder
      extends ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent.Builder {
    private PersonCenterActivity seedInstance;

    @Override
    public ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent build() {
      // IllegalStateException naming PersonCenterActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PersonCenterActivity.class);
      return new PersonCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonCenterActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for IntegralDetailsActivity. Its presenter takes no service getter. It receives
  // the seeded activity itself together with a new IntegralDetailsModel.
  private final class IntegralDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent {
    /**
     * Read twice during injection, once as the presenter's constructor argument and once as the
     * injected view.
     */
    private IntegralDetailsActivity seedInstance;

    private IntegralDetailsActivitySubcomponentImpl(IntegralDetailsActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The same activity object is passed to the presenter here and injected as the view below. A
     * new model is created with each presenter.
     */
    private IntegralDetailsPresenter getIntegralDetailsPresenter() {
      return new IntegralDetailsPresenter(seedInstance, new IntegralDetailsModel());
    }

    @Override
    public void inject(IntegralDetailsActivity activity) {
      injectIntegralDetailsActivity(activity);
    }

    /**
     * getIntegralDetailsPresenter() runs after injectView, but both read the same stored seed, so
     * the order does not change which object they receive.
     */
    private IntegralDetailsActivity injectIntegralDetailsActivity(IntegralDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getIntegralDetailsPresenter());
      return instance;
    }
  }

  // Builder for IntegralDetailsActivity. A missing seed would leave both the view and the
  // presenter without their activity, so build() rejects it.
  private final class IntegralDetailsActivitySubcomponentBuilder
      extends ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent.Builder {
    private IntegralDetailsActivity seedInstance;

    @Override
    public ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent build() {
      // IllegalStateException naming IntegralDetailsActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, IntegralDetailsActivity.class);
      return new IntegralDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralDetailsActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  // Subcomponent for FootStepSettingActivity. The seed is the view, and the presenter is built on
  // the mine service. Its builder appears further down the file.
  private final class FootStepSettingActivitySubcomponentImpl implements ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent {
    private FootStepSettingActivity seedInstance;

    private FootStepSettingActivitySubcomponentImpl(FootStepSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new FootStepSettingPresenter per injection, backed by getMineService().
     */
    private FootStepSettingPresenter getFootStepSettingPresenter() {
      return new FootStepSettingPresenter(getMineService());
    }

    @Override
    public void inject(FootStepSettingActivity activity) {
      injectFootStepSettingActivity(activity);
    }

    /**
     * Sets the two fragment injectors, then the seeded view, then the presenter.
     */
    private FootStepSettingActivity injectFootStepSettingActivity(FootStepSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getFootStepSettingPresenter());
      return instance;
    }
  }

  // Subcomponent for TollegeDeviceSettingActivity. The seed is the view, and the presenter is a
  // TollegeDeviceSettingPresenter on the mine service.
  private final class TollegeDeviceSettingActivitySubcomponentImpl implements ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent {
    private TollegeDeviceSettingActivity seedInstance;

    private TollegeDeviceSettingActivitySubcomponentImpl(TollegeDeviceSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per call. The class is imported from the footstep package, as its import
     * line shows.
     */
    private TollegeDeviceSettingPresenter getTollegeDeviceSettingPresenter() {
      return new TollegeDeviceSettingPresenter(getMineService());
    }

    @Override
    public void inject(TollegeDeviceSettingActivity activity) {
      injectTollegeDeviceSettingActivity(activity);
    }

    /**
     * Same four-step injection as the other setting screens.
     */
    private TollegeDeviceSettingActivity injectTollegeDeviceSettingActivity(TollegeDeviceSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getTollegeDeviceSettingPresenter());
      return instance;
    }
  }

  // Builder for TollegeDeviceSettingActivity. It checks the seed with an explicit null test, not
  // checkBuilderRequirement.
  private final class TollegeDeviceSettingActivitySubcomponentBuilder extends ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent.Builder {
    private TollegeDeviceSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_TollegeDeviceSettingActivity.TollegeDeviceSettingActivitySubcomponent build() {
      // The exception type and message match checkBuilderRequirement's: IllegalStateException with
      // the canonical class name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(TollegeDeviceSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new TollegeDeviceSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TollegeDeviceSettingActivity instance) {
      // NullPointerException on a null activity at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for BindAccountSettingActivity. The seed is the view, and the presenter draws on
  // three services.
  private final class BindAccountSettingActivitySubcomponentImpl implements ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent {
    private BindAccountSettingActivity seedInstance;

    private BindAccountSettingActivitySubcomponentImpl(BindAccountSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Arguments in order: mine, WeChat, user. ProfilePresenter takes the same three services, but
     * in the order mine, user, WeChat.
     */
    private BindAccountSettingPresenter getBindAccountSettingPresenter() {
      return new BindAccountSettingPresenter(getMineService(), getWeChatService(), getUserService());
    }

    @Override
    public void inject(BindAccountSettingActivity activity) {
      injectBindAccountSettingActivity(activity);
    }

    /**
     * Injects the seeded view and then the presenter.
     */
    private BindAccountSettingActivity injectBindAccountSettingActivity(BindAccountSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getBindAccountSettingPresenter());
      return instance;
    }
  }

  // Builder for BindAccountSettingActivity, with the same explicit null test as the device-setting
  // builder.
  private final class BindAccountSettingActivitySubcomponentBuilder extends ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent.Builder {
    private BindAccountSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_BindAccountSettingActivity.BindAccountSettingActivitySubcomponent build() {
      // Throws IllegalStateException naming BindAccountSettingActivity when build() runs before
      // seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(BindAccountSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new BindAccountSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindAccountSettingActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for TollegeLanguageSettingActivity. The seed is the view, and the presenter is
  // built on the mine service.
  private final class TollegeLanguageSettingActivitySubcomponentImpl implements ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent {
    private TollegeLanguageSettingActivity seedInstance;

    private TollegeLanguageSettingActivitySubcomponentImpl(TollegeLanguageSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, backed by getMineService().
     */
    private TollegeLanguageSettingPresenter getTollegeLanguageSettingPresenter() {
      return new TollegeLanguageSettingPresenter(getMineService());
    }

    @Override
    public void inject(TollegeLanguageSettingActivity activity) {
      injectTollegeLanguageSettingActivity(activity);
    }

    /**
     * View from the stored seed, then the presenter.
     */
    private TollegeLanguageSettingActivity injectTollegeLanguageSettingActivity(TollegeLanguageSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getTollegeLanguageSettingPresenter());
      return instance;
    }
  }

  // Builder for TollegeLanguageSettingActivity, using the explicit null test.
  private final class TollegeLanguageSettingActivitySubcomponentBuilder extends ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent.Builder {
    private TollegeLanguageSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_TollegeLanguageSettingActivity.TollegeLanguageSettingActivitySubcomponent build() {
      // IllegalStateException naming TollegeLanguageSettingActivity when nothing was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(TollegeLanguageSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new TollegeLanguageSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TollegeLanguageSettingActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for AboutOurSettingActivity. Like the integral-details screen, its presenter gets
  // the seeded activity and a new model instead of a service.
  private final class AboutOurSettingActivitySubcomponentImpl implements ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent {
    private AboutOurSettingActivity seedInstance;

    private AboutOurSettingActivitySubcomponentImpl(AboutOurSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity passed here is the same seed that injectView receives below. Each presenter
     * gets its own AboutOurSettingModel.
     */
    private AboutOurSettingPresenter getAboutOurSettingPresenter() {
      return new AboutOurSettingPresenter(seedInstance, new AboutOurSettingModel());
    }

    @Override
    public void inject(AboutOurSettingActivity activity) {
      injectAboutOurSettingActivity(activity);
    }

    /**
     * Fragment injectors, then the seeded view, then the presenter constructed around that same
     * seed.
     */
    private AboutOurSettingActivity injectAboutOurSettingActivity(AboutOurSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAboutOurSettingPresenter());
      return instance;
    }
  }

  // Builder for AboutOurSettingActivity, using the explicit null test.
  private final class AboutOurSettingActivitySubcomponentBuilder extends ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent.Builder {
    private AboutOurSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_AboutOurSettingActivity.AboutOurSettingActivitySubcomponent build() {
      // IllegalStateException naming AboutOurSettingActivity when nothing was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(AboutOurSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutOurSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutOurSettingActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for CacheVideoSettingActivity. The seed is the view, and the presenter is built
  // on the mine service.
  private final class CacheVideoSettingActivitySubcomponentImpl implements ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent {
    private CacheVideoSettingActivity seedInstance;

    private CacheVideoSettingActivitySubcomponentImpl(CacheVideoSettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new CacheVideoSettingPresenter per injection.
     */
    private CacheVideoSettingPresenter getCacheVideoSettingPresenter() {
      return new CacheVideoSettingPresenter(getMineService());
    }

    @Override
    public void inject(CacheVideoSettingActivity activity) {
      injectCacheVideoSettingActivity(activity);
    }

    /**
     * Standard four-step injection using the stored seed as the view.
     */
    private CacheVideoSettingActivity injectCacheVideoSettingActivity(CacheVideoSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getCacheVideoSettingPresenter());
      return instance;
    }
  }

  // Builder for CacheVideoSettingActivity, using the explicit null test.
  private final class CacheVideoSettingActivitySubcomponentBuilder extends ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent.Builder {
    private CacheVideoSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_CacheVideoSettingActivity.CacheVideoSettingActivitySubcomponent build() {
      // IllegalStateException naming CacheVideoSettingActivity when nothing was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(CacheVideoSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new CacheVideoSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CacheVideoSettingActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for IntegralTaskActivity. The seed is the view, and the presenter is built on the
  // mine service.
  private final class IntegralTaskActivitySubcomponentImpl implements ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent {
    private IntegralTaskActivity seedInstance;

    private IntegralTaskActivitySubcomponentImpl(IntegralTaskActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new IntegralTaskPresenter per injection, backed by getMineService().
     */
    private IntegralTaskPresenter getIntegralTaskPresenter() {
      return new IntegralTaskPresenter(getMineService());
    }

    @Override
    public void inject(IntegralTaskActivity activity) {
      injectIntegralTaskActivity(activity);
    }

    /**
     * View from the seed, then the presenter.
     */
    private IntegralTaskActivity injectIntegralTaskActivity(IntegralTaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getIntegralTaskPresenter());
      return instance;
    }
  }

  // Builder for IntegralTaskActivity, using the explicit null test.
  private final class IntegralTaskActivitySubcomponentBuilder extends ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent.Builder {
    private IntegralTaskActivity seedInstance;

    @Override
    public ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent build() {
      // IllegalStateException naming IntegralTaskActivity when nothing was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(IntegralTaskActivity.class.getCanonicalName() + " must be set");
      }
      return new IntegralTaskActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralTaskActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for IntegralRecordActivity. The seed is the view, and the presenter is built on
  // the mine service.
  private final class IntegralRecordActivitySubcomponentImpl implements ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent {
    private IntegralRecordActivity seedInstance;

    private IntegralRecordActivitySubcomponentImpl(IntegralRecordActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new IntegralRecordPresenter per injection.
     */
    private IntegralRecordPresenter getIntegralRecordPresenter() {
      return new IntegralRecordPresenter(getMineService());
    }

    @Override
    public void inject(IntegralRecordActivity activity) {
      injectIntegralRecordActivity(activity);
    }

    /**
     * Same injection order as the other integral screens.
     */
    private IntegralRecordActivity injectIntegralRecordActivity(IntegralRecordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getIntegralRecordPresenter());
      return instance;
    }
  }

  // Builder for IntegralRecordActivity, using the explicit null test.
  private final class IntegralRecordActivitySubcomponentBuilder extends ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent.Builder {
    private IntegralRecordActivity seedInstance;

    @Override
    public ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent build() {
      // IllegalStateException naming IntegralRecordActivity when nothing was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(IntegralRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new IntegralRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralRecordActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for the FootStepSettingActivity subcomponent defined earlier. Unlike the neighbouring
  // setting builders it uses checkBuilderRequirement, which gives the same outcome. Its position
  // in the file does not affect behavior.
  private final class FootStepSettingActivitySubcomponentBuilder
      extends ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent.
      Builder {
    private FootStepSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent build(
        ) {
      // IllegalStateException naming FootStepSettingActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, FootStepSettingActivity.class);
      return new FootStepSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FootStepSettingActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SettingActivity. The seed is the view, and the presenter is built on the mine
  // service.
  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_SettingActivity.SettingActivitySubcomponent {
    private SettingActivity seedInstance;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new SettingPresenter per injection.
     */
    private SettingPresenter getSettingPresenter() {
      return new SettingPresenter(getMineService());
    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    /**
     * Two fragment injectors, then the seeded view and the presenter.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());
      return instance;
    }
  }

  // Builder for SettingActivity.
  private final class SettingActivitySubcomponentBuilder
      extends ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivityBindingModule_SettingActivity.SettingActivitySubcomponent build() {
      // IllegalStateException naming SettingActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for PaiHangActivity. The seed is the view, and the presenter is built on the mine
  // service.
  private final class PaiHangActivitySubcomponentImpl
      implements ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent {
    private PaiHangActivity seedInstance;

    private PaiHangActivitySubcomponentImpl(PaiHangActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new PaiHangPresenter per injection, backed by getMineService().
     */
    private PaiHangPresenter getPaiHangPresenter() {
      return new PaiHangPresenter(getMineService());
    }

    @Override
    public void inject(PaiHangActivity instance) {
      injectPaiHangActivity(instance);
    }

    /**
     * View from the seed, then the presenter.
     */
    private PaiHangActivity injectPaiHangActivity(PaiHangActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getPaiHangPresenter());
      return instance;
    }
  }

  // Builder for PaiHangActivity.
  private final class PaiHangActivitySubcomponentBuilder
      extends ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent.Builder {
    private PaiHangActivity seedInstance;

    @Override
    public ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent build() {
      // IllegalStateException naming PaiHangActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PaiHangActivity.class);
      return new PaiHangActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaiHangActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SportDataActivity. The seed is the view, and the presenter is built on the
  // mine service.
  private final class SportDataActivitySubcomponentImpl
      implements ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent {
    private SportDataActivity seedInstance;

    private SportDataActivitySubcomponentImpl(SportDataActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new SportDataPresenter per injection.
     */
    private SportDataPresenter getSportDataPresenter() {
      return new SportDataPresenter(getMineService());
    }

    @Override
    public void inject(SportDataActivity instance) {
      injectSportDataActivity(instance);
    }

    /**
     * Standard order: injectors, seeded view, presenter.
     */
    private SportDataActivity injectSportDataActivity(SportDataActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getSportDataPresenter());
      return instance;
    }
  }

  // Builder for SportDataActivity.
  private final class SportDataActivitySubcomponentBuilder
      extends ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent.Builder {
    private SportDataActivity seedInstance;

    @Override
    public ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent build() {
      // IllegalStateException naming SportDataActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SportDataActivity.class);
      return new SportDataActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SportDataActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fragment subcomponent for MyFragment. It sets the child-fragment injector, then a presenter on
  // the mine service, then the seeded fragment as view, all through MyFragment's own members
  // injector.
  private final class MyFragmentSubcomponentImpl
      implements ActivityBindingModule_MyFragment.MyFragmentSubcomponent {
    private MyFragment seedInstance;

    private MyFragmentSubcomponentImpl(MyFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    /**
     * Dispatcher for fragments nested in MyFragment, built from the component-wide class map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new MyPresenter per injection, backed by getMineService().
     */
    private MyPresenter getMyPresenter() {
      return new MyPresenter(getMineService());
    }

    @Override
    public void inject(MyFragment instance) {
      injectMyFragment(instance);
    }

    /**
     * Presenter before view, the same order MyCircleFragment uses.
     */
    private MyFragment injectMyFragment(MyFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MyFragment_MembersInjector.injectPresenter(instance, getMyPresenter());
      MyFragment_MembersInjector.injectView(instance, seedInstance);
      return instance;
    }
  }

  // Builder for MyFragment.
  private final class MyFragmentSubcomponentBuilder
      extends ActivityBindingModule_MyFragment.MyFragmentSubcomponent.Builder {
    private MyFragment seedInstance;

    @Override
    public ActivityBindingModule_MyFragment.MyFragmentSubcomponent build() {
      // IllegalStateException naming MyFragment when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MyFragment.class);
      return new MyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFragment instance) {
      // NullPointerException on a null fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ContactsActivity. Besides the seeded view and a user-service presenter, it
  // gives the activity a ContactsAdapter of its own.
  private final class ContactsActivitySubcomponentImpl
      implements ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent {
    private ContactsActivity seedInstance;

    private ContactsActivitySubcomponentImpl(ContactsActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new ContactsPresenter per injection, backed by getUserService().
     */
    private ContactsPresenter getContactsPresenter() {
      return new ContactsPresenter(getUserService());
    }

    @Override
    public void inject(ContactsActivity instance) {
      injectContactsActivity(instance);
    }

    /**
     * The BaseActivity fields are set first, then the activity-specific adapter through
     * ContactsActivity's own injector.
     */
    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getContactsPresenter());
      // A new adapter per injection, so two ContactsActivity instances never share list state
      // through it.
      ContactsActivity_MembersInjector.injectContactsAdapter(instance, new ContactsAdapter());
      return instance;
    }
  }

  // Builder for ContactsActivity.
  private final class ContactsActivitySubcomponentBuilder
      extends ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent.Builder {
    private ContactsActivity seedInstance;

    @Override
    public ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent build() {
      // IllegalStateException naming ContactsActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ContactsActivity.class);
      return new ContactsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactsActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for AddActivity. The seed is the view, and the presenter is built on the user
  // service.
  private final class AddActivitySubcomponentImpl
      implements ActivityBindingModule_AddActivity.AddActivitySubcomponent {
    private AddActivity seedInstance;

    private AddActivitySubcomponentImpl(AddActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new AddPresenter per injection.
     */
    private AddPresenter getAddPresenter() {
      return new AddPresenter(getUserService());
    }

    @Override
    public void inject(AddActivity instance) {
      injectAddActivity(instance);
    }

    /**
     * Fragment injectors, then the seeded view, then the presenter.
     */
    private AddActivity injectAddActivity(AddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAddPresenter());
      return instance;
    }
  }

  // Builder for AddActivity.
  private final class AddActivitySubcomponentBuilder
      extends ActivityBindingModule_AddActivity.AddActivitySubcomponent.Builder {
    private AddActivity seedInstance;

    @Override
    public ActivityBindingModule_AddActivity.AddActivitySubcomponent build() {
      // IllegalStateException naming AddActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, AddActivity.class);
      return new AddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for MessageActivity. It injects the seeded view, a presenter on three services
  // and two distinct adapters.
  private final class MessageActivitySubcomponentImpl
      implements ActivityBindingModule_MessageActivity.MessageActivitySubcomponent {
    private MessageActivity seedInstance;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Arguments in order: user, competition, mine, matching MessagePresenter's constructor.
     */
    private MessagePresenter getMessagePresenter() {
      return new MessagePresenter(getUserService(), getCompetitionService(), getMineService());
    }

    @Override
    public void inject(MessageActivity instance) {
      injectMessageActivity(instance);
    }

    /**
     * Base fields first, then the two adapters through MessageActivity's own injector.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
      // MessageAdapter and MessagesAdapter are different classes. The second is the same adapter
      // type CircleFragment receives, but each injection creates its own instance.
      MessageActivity_MembersInjector.injectMessageAdapter(instance, new MessageAdapter());
      MessageActivity_MembersInjector.injectMessagesAdapter(instance, new MessagesAdapter());
      return instance;
    }
  }

  // Builder for MessageActivity.
  private final class MessageActivitySubcomponentBuilder
      extends ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityBindingModule_MessageActivity.MessageActivitySubcomponent build() {
      // IllegalStateException naming MessageActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MessageActivity.class);
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fragment subcomponent for CircleFragment. The view and presenter go through BaseFragment's
  // members injector, and two adapters through CircleFragment's own.
  private final class CircleFragmentSubcomponentImpl
      implements ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent {
    private CircleFragment seedInstance;

    private CircleFragmentSubcomponentImpl(CircleFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A MessagesPresenter on the user service, created anew per injection. The presenter class
     * name differs from the fragment's.
     */
    private MessagesPresenter getMessagesPresenter() {
      return new MessagesPresenter(getUserService());
    }

    @Override
    public void inject(CircleFragment instance) {
      injectCircleFragment(instance);
    }

    /**
     * Child-fragment injector first, then the seeded view, the presenter, and finally the messages
     * and concern adapters.
     */
    private CircleFragment injectCircleFragment(CircleFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectView(instance, seedInstance);
      BaseFragment_MembersInjector.injectPresenter(instance, getMessagesPresenter());
      CircleFragment_MembersInjector.injectMessagesAdapter(instance, new MessagesAdapter());
      CircleFragment_MembersInjector.injectConcernAdapter(instance, new ConcernAdapter());
      return instance;
    }
  }

  // Builder for CircleFragment.
  private final class CircleFragmentSubcomponentBuilder
      extends ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent.Builder {
    private CircleFragment seedInstance;

    @Override
    public ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent build() {
      // IllegalStateException naming CircleFragment when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CircleFragment.class);
      return new CircleFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CircleFragment instance) {
      // NullPointerException on a null fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  // Subcomponent for AvatarActivity. Its view is a new AvatarUI and its presenter uses the user
  // service, so nothing is stored from the builder.
  private final class AvatarActivitySubcomponentImpl
      implements ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent {
    private AvatarActivitySubcomponentImpl(AvatarActivitySubcomponentBuilder builder) {}

    /**
     * A new AvatarPresenter per injection.
     */
    private AvatarPresenter getAvatarPresenter() {
      return new AvatarPresenter(getUserService());
    }

    @Override
    public void inject(AvatarActivity activity) {
      injectAvatarActivity(activity);
    }

    /**
     * Explicitly qualified call into the outer component's class map; it is equivalent to the
     * unqualified form used in earlier subcomponents.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Standard order. The view is a new AvatarUI, not the activity.
     */
    private AvatarActivity injectAvatarActivity(AvatarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new AvatarUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getAvatarPresenter());
      return instance;
    }
  }

  // Builder for AvatarActivity.
  private final class AvatarActivitySubcomponentBuilder extends ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent.Builder {
    private AvatarActivity seedInstance;

    @Override
    public ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent build() {
      // IllegalStateException naming AvatarActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, AvatarActivity.class);
      return new AvatarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AvatarActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ProfileActivity. It uses a new ProfileUI as view and a presenter on three
  // services.
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {}

    /**
     * Arguments in order: mine, user, WeChat, as ProfilePresenter's constructor expects.
     */
    private ProfilePresenter getProfilePresenter() {
      return new ProfilePresenter(getMineService(),getUserService(), getWeChatService());
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Injects a new ProfileUI as view, then the presenter.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new ProfileUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      return instance;
    }
  }

  // Builder for ProfileActivity.
  private final class ProfileActivitySubcomponentBuilder extends ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent build() {
      // IllegalStateException naming ProfileActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SheetActivity. The view is a factory-made SheetUI carrying a SheetAdapter,
  // and the presenter is built on the bike service.
  private final class SheetActivitySubcomponentImpl
      implements ActivityBindingModule_SheetActivity.SheetActivitySubcomponent {
    private SheetActivitySubcomponentImpl(SheetActivitySubcomponentBuilder builder) {}

    /**
     * Factory construction followed by adapter injection, so the UI is complete before the
     * activity receives it.
     */
    private SheetUI getSheetUI() {
      return injectSheetUI(SheetUI_Factory.newSheetUI());
    }

    /**
     * A new SheetPresenter per injection, backed by getBikeService().
     */
    private SheetPresenter getSheetPresenter() {
      return new SheetPresenter(getBikeService());
    }

    @Override
    public void inject(SheetActivity activity) {
      injectSheetActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * injectSheetUI is declared below it in this class, but it runs first, inside getSheetUI(),
     * before the view is injected.
     */
    private SheetActivity injectSheetActivity(SheetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getSheetUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSheetPresenter());
      return instance;
    }

    /**
     * Each SheetUI gets its own new SheetAdapter.
     */
    private SheetUI injectSheetUI(SheetUI instance) {
      SheetUI_MembersInjector.injectSheetAdapter(instance, new SheetAdapter());
      return instance;
    }
  }

  // Builder for SheetActivity.
  private final class SheetActivitySubcomponentBuilder extends ActivityBindingModule_SheetActivity.SheetActivitySubcomponent.Builder {
    private SheetActivity seedInstance;

    @Override
    public ActivityBindingModule_SheetActivity.SheetActivitySubcomponent build() {
      // IllegalStateException naming SheetActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SheetActivity.class);
      return new SheetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SheetActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for MusicActivity. The view is a MusicUI with its own MusicAdapter, and the
  // presenter uses the bike service.
  private final class MusicActivitySubcomponentImpl
      implements ActivityBindingModule_MusicActivity.MusicActivitySubcomponent {
    private MusicActivitySubcomponentImpl(MusicActivitySubcomponentBuilder builder) {}

    /**
     * Builds the UI with its factory and fills the adapter before returning it.
     */
    private MusicUI getMusicUI() {
      return injectMusicUI(MusicUI_Factory.newMusicUI());
    }

    /**
     * A new MusicPresenter per call, backed by getBikeService().
     */
    private MusicPresenter getMusicPresenter() {
      return new MusicPresenter(getBikeService());
    }

    @Override
    public void inject(MusicActivity activity) {
      injectMusicActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * View, complete with its adapter, first; presenter second.
     */
    private MusicActivity injectMusicActivity(MusicActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getMusicUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getMusicPresenter());
      return instance;
    }

    /**
     * Each MusicUI receives a new MusicAdapter.
     */
    private MusicUI injectMusicUI(MusicUI instance) {
      MusicUI_MembersInjector.injectMusicAdapter(instance, new MusicAdapter());
      return instance;
    }
  }

  // Builder for MusicActivity.
  private final class MusicActivitySubcomponentBuilder extends ActivityBindingModule_MusicActivity.MusicActivitySubcomponent.Builder {
    private MusicActivity seedInstance;

    @Override
    public ActivityBindingModule_MusicActivity.MusicActivitySubcomponent build() {
      // IllegalStateException naming MusicActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MusicActivity.class);
      return new MusicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MusicActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ShareActivity. It uses a new ShareUI as view and a presenter on the
  // additional service.
  private final class ShareActivitySubcomponentImpl
      implements ActivityBindingModule_ShareActivity.ShareActivitySubcomponent {
    private ShareActivitySubcomponentImpl(ShareActivitySubcomponentBuilder builder) {}

    /**
     * A new SharePresenter per injection, backed by getAdditionalService(), which SplashPresenter
     * also uses.
     */
    private SharePresenter getSharePresenter() {
      return new SharePresenter(getAdditionalService());
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Fragment injectors, then the new ShareUI, then the presenter.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new ShareUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSharePresenter());
      return instance;
    }
  }

  // Builder for ShareActivity.
  private final class ShareActivitySubcomponentBuilder extends ActivityBindingModule_ShareActivity.ShareActivitySubcomponent.Builder {
    private ShareActivity seedInstance;

    @Override
    public ActivityBindingModule_ShareActivity.ShareActivitySubcomponent build() {
      // IllegalStateException naming ShareActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ShareActivity.class);
      return new ShareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for WXEntryActivity. It sets only two fields: the framework-fragment injector
  // through DaggerActivity's members injector, and the WeChat service. It sets no support-fragment
  // injector, view or presenter.
  private final class WXEntryActivitySubcomponentImpl
      implements ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent {
    private WXEntryActivitySubcomponentImpl(WXEntryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Uses the outer component's fragment dispatcher directly, because this subcomponent declares
     * no dispatcher of its own.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      DaggerActivity_MembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The service is injected straight into the activity rather than wrapped in a presenter.
      WXEntryActivity_MembersInjector.injectWeChatService(instance, getWeChatService());
      return instance;
    }
  }

  // Builder for WXEntryActivity.
  private final class WXEntryActivitySubcomponentBuilder extends ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent.Builder {
    private WXEntryActivity seedInstance;

    @Override
    public ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent build() {
      // IllegalStateException naming WXEntryActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, WXEntryActivity.class);
      return new WXEntryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WXEntryActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for RoomListActivity. The view is a RoomListUI holding a RoomListAdapter, and the
  // presenter uses the competition service.
  private final class RoomListActivitySubcomponentImpl
      implements ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent {
    private RoomListActivitySubcomponentImpl(RoomListActivitySubcomponentBuilder builder) {}

    /**
     * Constructs the UI through its factory and fills its adapter before returning it.
     */
    private RoomListUI getRoomListUI() {
      return injectRoomListUI(RoomListUI_Factory.newRoomListUI());
    }

    /**
     * A new RoomListPresenter per injection, backed by getCompetitionService().
     */
    private RoomListPresenter getRoomListPresenter() {
      return new RoomListPresenter(getCompetitionService());
    }

    @Override
    public void inject(RoomListActivity activity) {
      injectRoomListActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The complete view is injected before the presenter.
     */
    private RoomListActivity injectRoomListActivity(RoomListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getRoomListUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getRoomListPresenter());
      return instance;
    }

    /**
     * Each RoomListUI gets a new RoomListAdapter.
     */
    private RoomListUI injectRoomListUI(RoomListUI instance) {
      RoomListUI_MembersInjector.injectRoomListAdapter(instance, new RoomListAdapter());
      return instance;
    }
  }

  // Builder for RoomListActivity.
  private final class RoomListActivitySubcomponentBuilder extends ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent.Builder {
    private RoomListActivity seedInstance;

    @Override
    public ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent build() {
      // IllegalStateException naming RoomListActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, RoomListActivity.class);
      return new RoomListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomListActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  // Subcomponent for RoomActivity, reached through the ReadyActivity-named module. Its view is a
  // new ReadyUI, and its presenter takes two services.
  private final class RoomActivitySubcomponentImpl
      implements ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent {
    private RoomActivitySubcomponentImpl(RoomActivitySubcomponentBuilder builder) {}

    /**
     * Arguments in order: competition, then social. This is the only presenter in this file built
     * on getSocialService().
     */
    private RoomPresenter getRoomPresenter() {
      return new RoomPresenter(getCompetitionService(), getSocialService());
    }

    @Override
    public void inject(RoomActivity activity) {
      injectRoomActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Injects a ReadyUI as the view of RoomActivity, then the presenter.
     */
    private RoomActivity injectRoomActivity(RoomActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new ReadyUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getRoomPresenter());
      return instance;
    }
  }

  // Builder for RoomActivity.
  private final class RoomActivitySubcomponentBuilder extends ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent.Builder {
    private RoomActivity seedInstance;

    @Override
    public ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent build() {
      // IllegalStateException naming RoomActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, RoomActivity.class);
      return new RoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for CTypeActivity. The view is a CTypeUI with a CTypeAdapter, and the presenter
  // uses the competition service.
  private final class CTypeActivitySubcomponentImpl
      implements ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent {
    private CTypeActivitySubcomponentImpl(CTypeActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Factory construction plus adapter injection yields one complete UI per call.
     */
    private CTypeUI getCTypeUI() {
      return injectCTypeUI(CTypeUI_Factory.newCTypeUI());
    }

    /**
     * A new CTypePresenter per injection.
     */
    private CTypePresenter getCTypePresenter() {
      return new CTypePresenter(getCompetitionService());
    }

    @Override
    public void inject(CTypeActivity activity) {
      injectCTypeActivity(activity);
    }

    /**
     * Each CTypeUI gets its own new CTypeAdapter.
     */
    private CTypeUI injectCTypeUI(CTypeUI instance) {
      CTypeUI_MembersInjector.injectCTypeAdapter(instance, new CTypeAdapter());
      return instance;
    }

    /**
     * View, complete with adapter, then presenter, after both fragment injectors.
     */
    private CTypeActivity injectCTypeActivity(CTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getCTypeUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getCTypePresenter());
      return instance;
    }
  }

  // Builder for CTypeActivity.
  private final class CTypeActivitySubcomponentBuilder
      extends ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent.Builder {
    private CTypeActivity seedInstance;

    @Override
    public ActivityBindingModule_CTypeActivity.CTypeActivitySubcomponent build() {
      // IllegalStateException naming CTypeActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CTypeActivity.class);
      return new CTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CTypeActivity activity) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for ResultActivity. The view is a ResultUI carrying three adapters, and the
  // presenter uses the user and competition services.
  private final class ResultActivitySubcomponentImpl
      implements ActivityBindingModule_ResultActivity.ResultActivitySubcomponent {
    private ResultActivitySubcomponentImpl(ResultActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Constructs the UI with its factory and fills all three adapters before returning it.
     */
    private ResultUI getResultUI() {
      return injectResultUI(ResultUI_Factory.newResultUI());
    }

    /**
     * Arguments in order: user, then competition.
     */
    private ResultPresenter getResultPresenter() {
      return new ResultPresenter(getUserService(), getCompetitionService());
    }

    @Override
    public void inject(ResultActivity activity) {
      injectResultActivity(activity);
    }

    /**
     * Workout, adventure and course adapters, each newly created, all from the result package.
     */
    private ResultUI injectResultUI(ResultUI instance) {
      ResultUI_MembersInjector.injectWorkoutAdapter(instance, new WorkoutAdapter());
      ResultUI_MembersInjector.injectAdventureAdapter(instance, new AdventureAdapter());
      ResultUI_MembersInjector.injectCourseAdapter(instance, new CourseAdapter());
      return instance;
    }

    /**
     * The fully adapted view is injected before the presenter.
     */
    private ResultActivity injectResultActivity(ResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getResultUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getResultPresenter());
      return instance;
    }
  }

  // Builder for ResultActivity.
  private final class ResultActivitySubcomponentBuilder
      extends ActivityBindingModule_ResultActivity.ResultActivitySubcomponent.Builder {
    private ResultActivity seedInstance;

    @Override
    public ActivityBindingModule_ResultActivity.ResultActivitySubcomponent build() {
      // IllegalStateException naming ResultActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ResultActivity.class);
      return new ResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResultActivity activity) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for PlayActivity. It uses a new PlayUI as view and a presenter that draws on six
  // services, more than any other presenter here except SportPresenter.
  private final class PlayActivitySubcomponentImpl
      implements ActivityBindingModule_PlayActivity.PlayActivitySubcomponent {
    private PlayActivitySubcomponentImpl(PlayActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Argument order is adventure, user, video, competition, game, mine, and must match
     * PlayPresenter's constructor. Each call builds a new presenter.
     */
    private PlayPresenter getPlayPresenter() {
      return new PlayPresenter(
          getAdventureService(),
          getUserService(),
          getVideoService(),
          getCompetitionService(),
          getGameService(),
          getMineService());
    }

    @Override
    public void inject(PlayActivity activity) {
      injectPlayActivity(activity);
    }

    /**
     * Fragment injectors, then the new PlayUI, then the presenter.
     */
    private PlayActivity injectPlayActivity(PlayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new PlayUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getPlayPresenter());
      return instance;
    }
  }

  // Builder for PlayActivity.
  private final class PlayActivitySubcomponentBuilder
      extends ActivityBindingModule_PlayActivity.PlayActivitySubcomponent.Builder {
    private PlayActivity seedInstance;

    @Override
    public ActivityBindingModule_PlayActivity.PlayActivitySubcomponent build() {
      // IllegalStateException naming PlayActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PlayActivity.class);
      return new PlayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayActivity activity) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for WorkoutInfoActivity. It uses a new WorkoutInfoUI as view and a presenter on
  // the workout and user services.
  private final class WorkoutInfoActivitySubcomponentImpl
      implements ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent {
    private WorkoutInfoActivitySubcomponentImpl(WorkoutInfoActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Arguments in order: workout, then user.
     */
    private WorkoutInfoPresenter getWorkoutInfoPresenter() {
      return new WorkoutInfoPresenter(getWorkoutService(), getUserService());
    }

    @Override
    public void inject(WorkoutInfoActivity activity) {
      injectWorkoutInfoActivity(activity);
    }

    /**
     * View first, then presenter.
     */
    private WorkoutInfoActivity injectWorkoutInfoActivity(WorkoutInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new WorkoutInfoUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getWorkoutInfoPresenter());
      return instance;
    }
  }

  // Builder for WorkoutInfoActivity.
  private final class WorkoutInfoActivitySubcomponentBuilder
      extends ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent.Builder {
    private WorkoutInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent build() {
      // IllegalStateException naming WorkoutInfoActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, WorkoutInfoActivity.class);
      return new WorkoutInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutInfoActivity activity) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for WorkoutListActivity. It uses a new WorkoutListUI as view and a presenter on
  // the workout service.
  private final class WorkoutListActivitySubcomponentImpl
      implements ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent {
    private WorkoutListActivitySubcomponentImpl(WorkoutListActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * A new WorkoutListPresenter per injection, backed by getWorkoutService().
     */
    private WorkoutListPresenter getWorkoutListPresenter() {
      return new WorkoutListPresenter(getWorkoutService());
    }

    @Override
    public void inject(WorkoutListActivity activity) {
      injectWorkoutListActivity(activity);
    }

    /**
     * Fragment injectors, then the new view, then the presenter.
     */
    private WorkoutListActivity injectWorkoutListActivity(WorkoutListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new WorkoutListUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getWorkoutListPresenter());
      return instance;
    }
  }

  // Builder for WorkoutListActivity.
  private final class WorkoutListActivitySubcomponentBuilder
      extends ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent.Builder {
    private WorkoutListActivity seedInstance;

    @Override
    public ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent build() {
      // IllegalStateException naming WorkoutListActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, WorkoutListActivity.class);
      return new WorkoutListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutListActivity activity) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for TypeActivity. The view is a TypeUI with a TypeAdapter, and the presenter uses
  // the user service.
  private final class TypeActivitySubcomponentImpl
      implements ActivityBindingModule_TypeActivity.TypeActivitySubcomponent {
    private TypeActivitySubcomponentImpl(TypeActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Factory construction plus adapter injection, giving a complete UI per call.
     */
    private TypeUI getTypeUI() {
      return injectTypeUI(TypeUI_Factory.newTypeUI());
    }

    /**
     * A new TypePresenter per injection.
     */
    private TypePresenter getTypePresenter() {
      return new TypePresenter(getUserService());
    }

    @Override
    public void inject(TypeActivity activity) {
      injectTypeActivity(activity);
    }

    /**
     * Each TypeUI gets a new TypeAdapter.
     */
    private TypeUI injectTypeUI(TypeUI instance) {
      TypeUI_MembersInjector.injectTypeAdapter(instance, new TypeAdapter());
      return instance;
    }

    /**
     * View, complete with its adapter, first; presenter second.
     */
    private TypeActivity injectTypeActivity(TypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getTypeUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getTypePresenter());
      return instance;
    }
  }

  // Builder for TypeActivity.
  private final class TypeActivitySubcomponentBuilder
      extends ActivityBindingModule_TypeActivity.TypeActivitySubcomponent.Builder {
    private TypeActivity seedInstance;

    @Override
    public ActivityBindingModule_TypeActivity.TypeActivitySubcomponent build() {
      // IllegalStateException naming TypeActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, TypeActivity.class);
      return new TypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TypeActivity activity) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for MoreActivity. It uses a new MoreUI as view and a presenter on the user
  // service.
  private final class MoreActivitySubcomponentImpl
      implements ActivityBindingModule_MoreActivity.MoreActivitySubcomponent {
    private MoreActivitySubcomponentImpl(MoreActivitySubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * A new MorePresenter per injection.
     */
    private MorePresenter getMorePresenter() {
      return new MorePresenter(getUserService());
    }

    @Override
    public void inject(MoreActivity activity) {
      injectMoreActivity(activity);
    }

    /**
     * Fragment injectors, then the new MoreUI, then the presenter.
     */
    private MoreActivity injectMoreActivity(MoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new MoreUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getMorePresenter());
      return instance;
    }
  }

  // Builder for MoreActivity.
  private final class MoreActivitySubcomponentBuilder
      extends ActivityBindingModule_MoreActivity.MoreActivitySubcomponent.Builder {
    private MoreActivity seedInstance;

    @Override
    public ActivityBindingModule_MoreActivity.MoreActivitySubcomponent build() {
      // IllegalStateException naming MoreActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MoreActivity.class);
      return new MoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreActivity activity) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Builder for MainActivity. From here on, each builder appears before its implementation class;
  // in Java that order has no effect.
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      // IllegalStateException naming MainActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for MainActivity. It uses a new MainUI as view and a presenter on the bike and
  // user services; nothing is stored from the builder.
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(
        MainActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Arguments in order: bike, then user. The explicit DaggerAppComponent.this qualifier reaches
     * the same outer getters the unqualified calls elsewhere do.
     */
    private MainPresenter getMainPresenter() {
      return
          new MainPresenter(
              DaggerAppComponent.this.getBikeService(),
              DaggerAppComponent.this.getUserService());
    }

    /**
     * Support-fragment dispatcher for MainActivity, built from the class map that also keys
     * SportFragment, MyFragment and CircleFragment.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    /**
     * Fragment injectors, then the new MainUI, then the presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new MainUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  // Builder for SplashActivity.
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent build() {
      // IllegalStateException naming SplashActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SplashActivity. It uses a new SplashUI as view and a presenter on four
  // services.
  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(
        SplashActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Argument order is device, user, additional, WeChat, and must match SplashPresenter's
     * constructor.
     */
    private SplashPresenter getSplashPresenter() {
      return
          new SplashPresenter(
              DaggerAppComponent.this.getDeviceService(),
              DaggerAppComponent.this.getUserService(),
              DaggerAppComponent.this.getAdditionalService(),
              DaggerAppComponent.this.getWeChatService());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    /**
     * Fragment injectors, then the new SplashUI, then the presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new SplashUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      return instance;
    }
  }

  // Builder for SportFragment.
  private final class SportFragmentSubcomponentBuilder
      extends ActivityBindingModule_SportFragment.SportFragmentSubcomponent.Builder {
    private SportFragment seedInstance;

    @Override
    public ActivityBindingModule_SportFragment.SportFragmentSubcomponent build() {
      // IllegalStateException naming SportFragment when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SportFragment.class);
      return new SportFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SportFragment instance) {
      // NullPointerException on a null fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fragment subcomponent for SportFragment. It uses the seeded fragment as view, a presenter on
  // seven services and a new SportAdapter.
  private final class SportFragmentSubcomponentImpl
      implements ActivityBindingModule_SportFragment.SportFragmentSubcomponent {
    /**
     * Set by the constructor from the builder and used below as the fragment's view.
     */
    private SportFragment seedInstance;

    private SportFragmentSubcomponentImpl(
        SportFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SportFragment fragment) {
      injectSportFragment(fragment);
    }

    /**
     * Argument order is device, user, training, adventure, workout, competition, course; seven
     * services, the most of any presenter in this file.
     */
    private SportPresenter getSportPresenter() {
      return
          new SportPresenter(
              DaggerAppComponent.this.getDeviceService(),
              DaggerAppComponent.this.getUserService(),
              DaggerAppComponent.this.getTrainingService(),
              DaggerAppComponent.this.getAdventureService(),
              DaggerAppComponent.this.getWorkoutService(),
              DaggerAppComponent.this.getCompetitionService(),
              DaggerAppComponent.this.getCourseService());
    }

    /**
     * Dispatcher for fragments nested inside SportFragment, built from a fresh class map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    /**
     * Child injector, view, presenter, then adapter, all through SportFragment's own members
     * injector.
     */
    private SportFragment injectSportFragment(SportFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      SportFragment_MembersInjector.injectView(instance, this.seedInstance);
      SportFragment_MembersInjector.injectPresenter(instance, getSportPresenter());
      SportFragment_MembersInjector.injectSportAdapter(instance, new SportAdapter());
      return instance;
    }
  }

  // Builder for ScanActivity. Besides the seed it carries a ScanModule, which supplies the view,
  // the presenter and the Bluetooth adapter.
  private final class ScanActivitySubcomponentBuilder
      extends ActivityBindingModule_ScanActivity.ScanActivitySubcomponent.Builder {
    private ScanModule scanModule;

    private ScanActivity seedInstance;

    @Override
    public ActivityBindingModule_ScanActivity.ScanActivitySubcomponent build() {
      // No setter for the module exists in this builder, so build() creates a new ScanModule when
      // the field is still null.
      if (scanModule == null) {
        this.scanModule = new ScanModule();
      }
      // IllegalStateException naming ScanActivity when nothing was seeded. The module is defaulted
      // first, so only the seed can fail here.
      Preconditions.checkBuilderRequirement(seedInstance, ScanActivity.class);
      return new ScanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ScanActivity. It routes the view, presenter and Bluetooth adapter through
  // ScanModule's provider methods, then adds a new ScanAdapter.
  private final class ScanActivitySubcomponentImpl
      implements ActivityBindingModule_ScanActivity.ScanActivitySubcomponent {
    /**
     * The module from the builder; never null, because build() defaults it.
     */
    private ScanModule scanModule;

    private ScanActivitySubcomponentImpl(
        ScanActivitySubcomponentBuilder builder) {
      this.scanModule = builder.scanModule;
    }

    @Override
    public void inject(ScanActivity activity) {
      injectScanActivity(activity);
    }

    /**
     * Passes a new ScanPresenter to the module's task-presenter method, which returns it as
     * ScanContract.Presenter. Each call yields a new presenter.
     */
    private ScanContract.Presenter getPresenter() {
      return ScanModule_TaskPresenterFactory.proxyTaskPresenter(scanModule, new ScanPresenter());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    /**
     * A new ScanUI goes through the module's view method and comes back typed as
     * ScanContract.View.
     */
    private ScanContract.View getView() {
      return ScanModule_ViewFactory.proxyView(scanModule, new ScanUI());
    }

    /**
     * The module derives the BluetoothAdapter from the outer component's context; each call asks
     * the module again.
     */
    private BluetoothAdapter getBluetoothAdapter() {
      return ScanModule_ProvideBluetoothAdapterFactory.proxyProvideBluetoothAdapter(scanModule,
          DaggerAppComponent.this.getContext());
    }

    /**
     * Sets both fragment injectors, then the view, the presenter, the list adapter and finally the
     * Bluetooth adapter, through BaseActivity's and ScanActivity's members injectors.
     */
    private ScanActivity injectScanActivity(ScanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getView());
      BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
      ScanActivity_MembersInjector.injectAdapter(instance, new ScanAdapter());
      ScanActivity_MembersInjector.injectBluetoothAdapter(instance, getBluetoothAdapter());
      return instance;
    }
  }

  // Builder for EditActivity. Like the scan builder, it carries a module that supplies the view
  // and presenter.
  private final class EditActivitySubcomponentBuilder
      extends ActivityBindingModule_EditActivity.EditActivitySubcomponent.Builder {
    private EditModule editModule;

    private EditActivity seedInstance;

    @Override
    public ActivityBindingModule_EditActivity.EditActivitySubcomponent build() {
      // A new EditModule is created when none was set, which is always the case since this builder
      // has no setter for it.
      if (editModule == null) {
        this.editModule = new EditModule();
      }
      // IllegalStateException naming EditActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, EditActivity.class);
      return new EditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for EditActivity. The view and presenter come from EditModule's provider methods,
  // and no adapter is added.
  private final class EditActivitySubcomponentImpl
      implements ActivityBindingModule_EditActivity.EditActivitySubcomponent {
    /**
     * Copied from the builder; non-null after build().
     */
    private EditModule editModule;

    private EditActivitySubcomponentImpl(
        EditActivitySubcomponentBuilder builder) {
      this.editModule = builder.editModule;
    }

    @Override
    public void inject(EditActivity activity) {
      injectEditActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    /**
     * A new EditUI passed through the module and returned as EditContract.View.
     */
    private EditContract.View getView() {
      return EditModule_ViewFactory.proxyView(editModule, new EditUI());
    }

    /**
     * A new EditPresenter passed through the module and returned as EditContract.Presenter.
     */
    private EditContract.Presenter getPresenter() {
      return EditModule_TaskPresenterFactory.proxyTaskPresenter(editModule, new EditPresenter());
    }

    /**
     * Fragment injectors, then the module-supplied view and presenter.
     */
    private EditActivity injectEditActivity(EditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getView());
      BaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Builder for BluetoothLeService. Its seed is a Service instance, not an activity.
  private final class BluetoothLeServiceSubcomponentBuilder
      extends ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent.Builder {
    private BluetoothLeService seedInstance;

    @Override
    public ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent build() {
      // IllegalStateException naming BluetoothLeService when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, BluetoothLeService.class);
      return new BluetoothLeServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BluetoothLeService instance) {
      // NullPointerException on a null service.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for ManagementActivity.
  private final class ManagementActivitySubcomponentBuilder
      extends ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent.Builder {
    private ManagementActivity seedInstance;

    @Override
    public ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent build() {
      // IllegalStateException naming ManagementActivity when nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ManagementActivity.class);
      return new ManagementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagementActivity instance) {
      // NullPointerException on a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ManagementActivity. The view is a ManagementUI with a ManagementAdapter, and
  // the presenter uses the user service.
  private final class ManagementActivitySubcomponentImpl
      implements ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent {
    private ManagementActivitySubcomponentImpl(
        ManagementActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ManagementActivity activity) {
      injectManagementActivity(activity);
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
    }

    /**
     * Factory construction followed by adapter injection, yielding one complete UI per call.
     */
    private ManagementUI getManagementUI() {
      return injectManagementUI(ManagementUI_Factory.newManagementUI());
    }

    /**
     * A new ManagementPresenter per injection, backed by getUserService().
     */
    private ManagementPresenter getManagementPresenter() {
      return new ManagementPresenter(DaggerAppComponent.this.getUserService());
    }

    /**
     * The view, complete with adapter, is injected before the presenter.
     */
    private ManagementActivity injectManagementActivity(ManagementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getManagementUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getManagementPresenter());
      return instance;
    }

    /**
     * Each ManagementUI gets a new ManagementAdapter.
     */
    private ManagementUI injectManagementUI(ManagementUI instance) {
      ManagementUI_MembersInjector.injectManagementAdapter(instance, new ManagementAdapter());
      return instance;
    }
  }

  // Subcomponent for BluetoothLeService. A Service has no fragments or views, so it only injects
  // the device and user services straight into the service.
  private final class BluetoothLeServiceSubcomponentImpl
      implements ActivityBindingModule_BluetoothLeService.BluetoothLeServiceSubcomponent {
    private BluetoothLeServiceSubcomponentImpl(
        BluetoothLeServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BluetoothLeService service) {
      injectBluetoothLeService(service);
    }

    /**
     * Device service first, then user service, both through the outer component's getters.
     */
    private BluetoothLeService injectBluetoothLeService(BluetoothLeService instance) {
      BluetoothLeService_MembersInjector.injectDeviceService(
          instance, DaggerAppComponent.this.getDeviceService());
      BluetoothLeService_MembersInjector.injectUserService(
          instance, DaggerAppComponent.this.getUserService());
      return instance;
    }
  }
}
