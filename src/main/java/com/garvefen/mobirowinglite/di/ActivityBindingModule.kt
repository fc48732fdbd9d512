/*
 * Registers the screens, fragments and Bluetooth service with Dagger-Android so each of them can
 * receive field injection. For each abstract method, Dagger generates a subcomponent for the
 * method's return type and a factory keyed by that type, and the parent component collects these
 * factories into a map. When a target asks to be injected, the factory for its class builds a
 * fresh subcomponent with the listed modules installed and fills the target's fields. No code
 * calls these methods; only their return types and annotation arguments matter.
 */
package com.garvefen.mobirowinglite.di

import com.garvefen.mobirowinglite.service.BluetoothLeService
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingActivity
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingModule
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernActivity
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernModule
import com.garvefen.mobirowinglite.ui.addressbook.AddressBookActivity
import com.garvefen.mobirowinglite.ui.addressbook.AddressBookModule
import com.garvefen.mobirowinglite.ui.adventure.AdventureActivity
import com.garvefen.mobirowinglite.ui.adventure.AdventureModule
import com.garvefen.mobirowinglite.ui.avatar.AvatarActivity
import com.garvefen.mobirowinglite.ui.avatar.AvatarModule
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesListActivity
import com.garvefen.mobirowinglite.ui.bikecourse.BikeCoursesModule
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsActivity
import com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails.BikeCourseDetailsModule
import com.garvefen.mobirowinglite.ui.bindaccount.BindAccountSettingActivity
import com.garvefen.mobirowinglite.ui.bindaccount.BindAccountSettingModule
import com.garvefen.mobirowinglite.ui.cachevideo.CacheVideoSettingActivity
import com.garvefen.mobirowinglite.ui.cachevideo.CacheVideoSettingModule
import com.garvefen.mobirowinglite.ui.chat.ChatListActivity
import com.garvefen.mobirowinglite.ui.chat.ChatListModule
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity
import com.garvefen.mobirowinglite.ui.competition.room.RoomModule
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListActivity
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListModule
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import com.garvefen.mobirowinglite.ui.competition.type.CTypeModule
import com.garvefen.mobirowinglite.ui.course.CourseListActivity
import com.garvefen.mobirowinglite.ui.course.CourseListModule
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsActivity
import com.garvefen.mobirowinglite.ui.course.details.CourseListDetailsModule
import com.garvefen.mobirowinglite.ui.equ.edit.EditActivity
import com.garvefen.mobirowinglite.ui.equ.edit.EditModule
import com.garvefen.mobirowinglite.ui.equ.management.ManagementActivity
import com.garvefen.mobirowinglite.ui.equ.management.ManagementModule
import com.garvefen.mobirowinglite.ui.equ.more.MoreActivity
import com.garvefen.mobirowinglite.ui.equ.more.MoreModule
import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule
import com.garvefen.mobirowinglite.ui.equ.type.TypeActivity
import com.garvefen.mobirowinglite.ui.equ.type.TypeModule
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingActivity
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingModule
import com.garvefen.mobirowinglite.ui.footstep.TollegeDeviceSettingModule
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoActivity
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoModule
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsActivity
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsModule
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordActivity
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordModule
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskActivity
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskModule
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingActivity
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingModule
import com.garvefen.mobirowinglite.ui.main.MainActivity
import com.garvefen.mobirowinglite.ui.main.MainModule
import com.garvefen.mobirowinglite.ui.main.circle.add.AddActivity
import com.garvefen.mobirowinglite.ui.main.circle.add.AddModule
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsActivity
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsModule
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageModule
import com.garvefen.mobirowinglite.ui.main.circle.messages.CircleFragment
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesModule
import com.garvefen.mobirowinglite.ui.main.my.MyFragment
import com.garvefen.mobirowinglite.ui.main.my.MyModule
import com.garvefen.mobirowinglite.ui.main.sport.SportFragment
import com.garvefen.mobirowinglite.ui.main.sport.SportModule
import com.garvefen.mobirowinglite.ui.music.MusicActivity
import com.garvefen.mobirowinglite.ui.music.MusicModule
import com.garvefen.mobirowinglite.ui.mycircle.CircleModule
import com.garvefen.mobirowinglite.ui.mycircle.MyCircleFragment
import com.garvefen.mobirowinglite.ui.paihang.PaiHangActivity
import com.garvefen.mobirowinglite.ui.paihang.PaiHangModule
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterModule
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.garvefen.mobirowinglite.ui.play.PlayModule
import com.garvefen.mobirowinglite.ui.profile.ProfileActivity
import com.garvefen.mobirowinglite.ui.profile.ProfileModule
import com.garvefen.mobirowinglite.ui.result.ResultActivity
import com.garvefen.mobirowinglite.ui.result.ResultModule
import com.garvefen.mobirowinglite.ui.setting.SettingActivity
import com.garvefen.mobirowinglite.ui.setting.SettingModule
import com.garvefen.mobirowinglite.ui.share.ShareActivity
import com.garvefen.mobirowinglite.ui.share.ShareModule
import com.garvefen.mobirowinglite.ui.sheet.SheetActivity
import com.garvefen.mobirowinglite.ui.sheet.SheetModule
import com.garvefen.mobirowinglite.ui.splash.SplashActivity
import com.garvefen.mobirowinglite.ui.splash.SplashModule
import com.garvefen.mobirowinglite.ui.sportdata.SportDataActivity
import com.garvefen.mobirowinglite.ui.sportdata.SportDataModule
import com.garvefen.mobirowinglite.ui.tollegedevice.TollegeDeviceSettingActivity
import com.garvefen.mobirowinglite.ui.training.TrainingActivity
import com.garvefen.mobirowinglite.ui.training.TrainingModule
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditActivity
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditModule
import com.garvefen.mobirowinglite.ui.training.select.SelectActivity
import com.garvefen.mobirowinglite.ui.training.select.SelectModule
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoActivity
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoModule
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListModule
import com.garvefen.mobirowinglite.wxapi.WXEntryActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract because it holds only declarations for the annotation processor, and
 * Dagger never creates an instance of it. The component that includes this module becomes the
 * parent of every generated subcomponent, so its bindings are visible to all targets here. Each
 * listed feature module is visible only to its own target.
 */
@Module
abstract class ActivityBindingModule {
    /**
     * The method name is free and only needs to be unique within the class, because the return
     * type is the injection key. Listing the same type in a second method makes the build fail
     * with a duplicate map key. A type missing from this class fails only at run time, when its
     * injection call finds no factory bound for its class.
     */
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun splashActivity(): SplashActivity

    /**
     * This target is a service, not an activity, so it gets its own factory in the service map.
     * With no modules listed, it sees only bindings from the parent component. Like every target
     * here, it is injected only if it requests injection itself, for example through
     * AndroidInjection.inject before its fields are used.
     */
    @ContributesAndroidInjector
    abstract fun bluetoothLeService(): BluetoothLeService

    /**
     * The listed module is installed only in this target's subcomponent and is not shared with any
     * other screen. Its bindings can depend on the PlayActivity instance, because the generated
     * factory binds that instance into the subcomponent when it is created.
     */
    @ContributesAndroidInjector(modules = [PlayModule::class])
    abstract fun playActivity(): PlayActivity

    @ContributesAndroidInjector(modules = [TypeModule::class])
    abstract fun typeActivity(): TypeActivity

    @ContributesAndroidInjector(modules = [EditModule::class])
    abstract fun editActivity(): EditActivity

    @ContributesAndroidInjector(modules = [ScanModule::class])
    abstract fun scanActivity(): ScanActivity

    @ContributesAndroidInjector(modules = [MoreModule::class])
    abstract fun moreActivity(): MoreActivity

    /**
     * Fragments are declared at the same level as activities, so their subcomponents are children
     * of the parent component, not of any activity's subcomponent. Bindings from an activity
     * module such as MainModule are therefore not visible to SportFragment. Its dependencies must
     * come from SportModule or from the parent.
     */
    @ContributesAndroidInjector(modules = [SportModule::class])
    abstract fun sportFragment(): SportFragment

    @ContributesAndroidInjector(modules = [MyModule::class])
    abstract fun myFragment(): MyFragment

    /**
     * MyCircleFragment uses CircleModule from the mycircle package, while CircleFragment further
     * down uses MessagesModule. The module names do not follow the fragment names, so check the
     * list argument rather than the name when editing either fragment.
     */
    @ContributesAndroidInjector(modules = [CircleModule::class])
    abstract fun myCircleFragment(): MyCircleFragment

    @ContributesAndroidInjector(modules = [PersonCenterModule::class])
    abstract fun personCenterActivity(): PersonCenterActivity

    @ContributesAndroidInjector(modules = [SettingModule::class])
    abstract fun settingActivity(): SettingActivity

    @ContributesAndroidInjector(modules = [ProfileModule::class])
    abstract fun profileActivity(): ProfileActivity

    @ContributesAndroidInjector(modules = [AvatarModule::class])
    abstract fun avatarActivity(): AvatarActivity

    @ContributesAndroidInjector(modules = [TrainingModule::class])
    abstract fun trainingActivity(): TrainingActivity

    @ContributesAndroidInjector(modules = [SelectModule::class])
    abstract fun selectActivity(): SelectActivity

    @ContributesAndroidInjector(modules = [TrainingEditModule::class])
    abstract fun trainingEditActivity(): TrainingEditActivity

    @ContributesAndroidInjector(modules = [SheetModule::class])
    abstract fun sheetActivity(): SheetActivity

    @ContributesAndroidInjector(modules = [ResultModule::class])
    abstract fun resultActivity(): ResultActivity

    @ContributesAndroidInjector(modules = [ShareModule::class])
    abstract fun shareActivity(): ShareActivity

    /**
     * Each subcomponent is built fresh for every injection call, so a recreated MainActivity, for
     * example after rotation, gets new instances of any unscoped binding from MainModule. No scope
     * annotation is placed on these methods. A listed module that declares a scoped binding would
     * need the matching scope annotation added to its method, or Dagger rejects the graph.
     */
    @ContributesAndroidInjector(modules = [MainModule::class])
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [ManagementModule::class])
    abstract fun managementActivity(): ManagementActivity

    @ContributesAndroidInjector(modules = [SportDataModule::class])
    abstract fun sportDataActivity(): SportDataActivity

    @ContributesAndroidInjector(modules = [PaiHangModule::class])
    abstract fun paiHangActivity(): PaiHangActivity

    @ContributesAndroidInjector(modules = [AdventureModule::class])
    abstract fun adventureActivity(): AdventureActivity

    /**
     * This entry is declared without modules, so besides the activity itself it can use only what
     * the parent component provides. Any new dependency must be added to the parent or supplied
     * through a module listed here.
     */
    @ContributesAndroidInjector
    abstract fun wxEntryActivity(): WXEntryActivity

    @ContributesAndroidInjector(modules = [AddressBookModule::class])
    abstract fun addressBookActivity(): AddressBookActivity

    @ContributesAndroidInjector(modules = [AddModule::class])
    abstract fun addActivity(): AddActivity

    /**
     * CircleFragment is installed with MessagesModule, and like the other fragments its
     * subcomponent is a sibling of the activities' subcomponents.
     */
    @ContributesAndroidInjector(modules = [MessagesModule::class])
    abstract fun circleFragment(): CircleFragment

    @ContributesAndroidInjector(modules = [MessageModule::class])
    abstract fun messageActivity(): MessageActivity

    @ContributesAndroidInjector(modules = [WorkoutListModule::class])
    abstract fun workoutListActivity(): WorkoutListActivity

    @ContributesAndroidInjector(modules = [ChatListModule::class])
    abstract fun chatListActivity(): ChatListActivity

    @ContributesAndroidInjector(modules = [WorkoutInfoModule::class])
    abstract fun workoutInfoActivity(): WorkoutInfoActivity

    @ContributesAndroidInjector(modules = [CacheVideoSettingModule::class])
    abstract fun cacheVideoSettingActivity(): CacheVideoSettingActivity

    @ContributesAndroidInjector(modules = [HelpVideoModule::class])
    abstract fun helpVideoActivity(): HelpVideoActivity

    @ContributesAndroidInjector(modules = [AboutOurSettingModule::class])
    abstract fun aboutOurSettingActivity(): AboutOurSettingActivity

    @ContributesAndroidInjector(modules = [BindAccountSettingModule::class])
    abstract fun bindAccountSettingActivity(): BindAccountSettingActivity

    /**
     * The method name differs from the returned type, but Dagger ignores the name. RoomActivity is
     * injected with RoomModule regardless.
     */
    @ContributesAndroidInjector(modules = [RoomModule::class])
    abstract fun readyActivity(): RoomActivity

    @ContributesAndroidInjector(modules = [RoomListModule::class])
    abstract fun roomListActivity(): RoomListActivity

    @ContributesAndroidInjector(modules = [CTypeModule::class])
    abstract fun cTypeActivity(): CTypeActivity

    @ContributesAndroidInjector(modules = [MusicModule::class])
    abstract fun musicActivity(): MusicActivity

    @ContributesAndroidInjector(modules = [FootStepSettingModule::class])
    abstract fun footStepSettingActivity(): FootStepSettingActivity

    /**
     * TollegeDeviceSettingModule is imported from the footstep package rather than from the
     * activity's own tollegedevice package. Changes made in that package therefore reach this
     * screen.
     */
    @ContributesAndroidInjector(modules = [TollegeDeviceSettingModule::class])
    abstract fun tollegeDeviceSettingActivity(): TollegeDeviceSettingActivity

    @ContributesAndroidInjector(modules = [TollegeLanguageSettingModule::class])
    abstract fun tollegeLanguageSettingActivity(): TollegeLanguageSettingActivity

    /**
     * The order of declarations has no effect, because Dagger keys factories by class. New entries
     * can go anywhere as long as each return type appears only once.
     */
    @ContributesAndroidInjector(modules = [AddConcernModule::class])
    abstract fun addConcernActivity(): AddConcernActivity

    @ContributesAndroidInjector(modules = [CourseListModule::class])
    abstract fun courseListActivity(): CourseListActivity

    @ContributesAndroidInjector(modules = [CourseListDetailsModule::class])
    abstract fun courseListDetailsActivity(): CourseListDetailsActivity

    @ContributesAndroidInjector(modules = [BikeCoursesModule::class])
    abstract fun bikeCoursesListActivity(): BikeCoursesListActivity

    @ContributesAndroidInjector(modules = [BikeCourseDetailsModule::class])
    abstract fun bikeCourseDetailsActivity(): BikeCourseDetailsActivity

    @ContributesAndroidInjector(modules = [ContactsModule::class])
    abstract fun contactsActivity(): ContactsActivity

    /**
     * The three integral screens each get their own module. Nothing is shared between
     * IntegralTaskModule, IntegralRecordModule and IntegralDetailsModule unless it is bound in the
     * parent component.
     */
    @ContributesAndroidInjector(modules = [IntegralTaskModule::class])
    abstract fun integralTaskActivity(): IntegralTaskActivity

    @ContributesAndroidInjector(modules = [IntegralRecordModule::class])
    abstract fun integralRecordActivity(): IntegralRecordActivity

    /**
     * Adding a screen takes matching steps: an entry here with its module, and an injection
     * request in the new class. Activities and services must also be declared in the manifest so
     * the system can start them.
     */
    @ContributesAndroidInjector(modules = [IntegralDetailsModule::class])
    abstract fun integralDetailsActivity(): IntegralDetailsActivity
}
