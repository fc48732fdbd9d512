package com.garvefen.mobirowinglite.di;

import android.app.Fragment;
import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.avatar.AvatarActivity;
import com.garvefen.mobirowinglite.ui.avatar.AvatarPresenter;
import com.garvefen.mobirowinglite.ui.avatar.AvatarUI;
import com.garvefen.mobirowinglite.ui.competition.room.ReadyUI;
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity;
import com.garvefen.mobirowinglite.ui.competition.room.RoomPresenter;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListActivity;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListAdapter;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListPresenter;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListUI;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListUI_Factory;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.music.MusicActivity;
import com.garvefen.mobirowinglite.ui.music.MusicAdapter;
import com.garvefen.mobirowinglite.ui.music.MusicPresenter;
import com.garvefen.mobirowinglite.ui.music.MusicUI;
import com.garvefen.mobirowinglite.ui.music.MusicUI_Factory;
import com.garvefen.mobirowinglite.ui.music.MusicUI_MembersInjector;
import com.garvefen.mobirowinglite.ui.profile.ProfileActivity;
import com.garvefen.mobirowinglite.ui.profile.ProfilePresenter;
import com.garvefen.mobirowinglite.ui.profile.ProfileUI;
import com.garvefen.mobirowinglite.ui.share.ShareActivity;
import com.garvefen.mobirowinglite.ui.share.SharePresenter;
import com.garvefen.mobirowinglite.ui.share.ShareUI;
import com.garvefen.mobirowinglite.ui.sheet.SheetActivity;
import com.garvefen.mobirowinglite.ui.sheet.SheetAdapter;
import com.garvefen.mobirowinglite.ui.sheet.SheetPresenter;
import com.garvefen.mobirowinglite.ui.sheet.SheetUI;
import com.garvefen.mobirowinglite.ui.sheet.SheetUI_Factory;
import com.garvefen.mobirowinglite.ui.sheet.SheetUI_MembersInjector;
import com.garvefen.mobirowinglite.wxapi.WXEntryActivity;
import com.garvefen.mobirowinglite.wxapi.WXEntryActivity_MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Holds the activity-level subcomponents. Each screen has a builder that must be seeded with its
 * activity before build(), and an implementation whose inject() fills that activity's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private final class AvatarActivitySubcomponentImpl
      implements ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent {
    private AvatarActivitySubcomponentImpl(AvatarActivitySubcomponentBuilder builder) {}

    /**
     * Nothing here caches the result, so each inject() call builds its own presenter. Calls share
     * only what getUserService hands back.
     */
    private AvatarPresenter getAvatarPresenter() {
      return new AvatarPresenter(getUserService());
    }

    @Override
    public void inject(AvatarActivity activity) {
      injectAvatarActivity(activity);
    }

    /**
     * A new injector is built on every call from the outer component's factory map plus an empty
     * map. It can only inject support fragment types that the outer map already binds.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The support fragment injector comes from this subcomponent, but the framework one is shared
     * from the outer component. The view and presenter are set after both.
     */
    private AvatarActivity injectAvatarActivity(AvatarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new AvatarUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getAvatarPresenter());
      return instance;
    }
  }

  private final class AvatarActivitySubcomponentBuilder extends ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent.Builder {
    private AvatarActivity seedInstance;

    @Override
    public ActivityBindingModule_AvatarActivity.AvatarActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance(...) was never called, so a subcomponent
      // can't be built for no activity.
      Preconditions.checkBuilderRequirement(seedInstance, AvatarActivity.class);
      return new AvatarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AvatarActivity instance) {
      // A null activity is rejected here with NullPointerException, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {}

    private ProfilePresenter getProfilePresenter() {
      // Takes three services, so the profile screen depends on the mine, user and WeChat bindings
      // of the outer component.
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

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, new ProfileUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      return instance;
    }
  }

  private final class ProfileActivitySubcomponentBuilder extends ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SheetActivitySubcomponentImpl
      implements ActivityBindingModule_SheetActivity.SheetActivitySubcomponent {
    private SheetActivitySubcomponentImpl(SheetActivitySubcomponentBuilder builder) {}

    /**
     * The factory makes the UI and only then is a new SheetAdapter injected into it. Every SheetUI
     * therefore owns a separate adapter, and the view given to the activity is fully wired.
     */
    private SheetUI getSheetUI() {
      return injectSheetUI(SheetUI_Factory.newSheetUI());
    }

    private SheetPresenter getSheetPresenter() {
      // SheetPresenter and MusicPresenter are both built on getBikeService.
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

    private SheetActivity injectSheetActivity(SheetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // getSheetUI runs once per injection, so a repeated inject() replaces the view with a new
      // one holding a new adapter.
      BaseActivity_MembersInjector.injectView(instance, getSheetUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSheetPresenter());
      return instance;
    }

    private SheetUI injectSheetUI(SheetUI instance) {
      SheetUI_MembersInjector.injectSheetAdapter(instance, new SheetAdapter());
      return instance;
    }
  }

  private final class SheetActivitySubcomponentBuilder extends ActivityBindingModule_SheetActivity.SheetActivitySubcomponent.Builder {
    private SheetActivity seedInstance;

    @Override
    public ActivityBindingModule_SheetActivity.SheetActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SheetActivity.class);
      return new SheetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SheetActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MusicActivitySubcomponentImpl
      implements ActivityBindingModule_MusicActivity.MusicActivitySubcomponent {
    private MusicActivitySubcomponentImpl(MusicActivitySubcomponentBuilder builder) {}

    /**
     * As with the sheet screen, the adapter is injected after the factory call, and each MusicUI
     * gets its own MusicAdapter.
     */
    private MusicUI getMusicUI() {
      return injectMusicUI(MusicUI_Factory.newMusicUI());
    }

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

    private MusicActivity injectMusicActivity(MusicActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view is handed over with its adapter already set, before the presenter is injected.
      BaseActivity_MembersInjector.injectView(instance, getMusicUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getMusicPresenter());
      return instance;
    }

    private MusicUI injectMusicUI(MusicUI instance) {
      MusicUI_MembersInjector.injectMusicAdapter(instance, new MusicAdapter());
      return instance;
    }
  }

  private final class MusicActivitySubcomponentBuilder extends ActivityBindingModule_MusicActivity.MusicActivitySubcomponent.Builder {
    private MusicActivity seedInstance;

    @Override
    public ActivityBindingModule_MusicActivity.MusicActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MusicActivity.class);
      return new MusicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MusicActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShareActivitySubcomponentImpl
      implements ActivityBindingModule_ShareActivity.ShareActivitySubcomponent {
    private ShareActivitySubcomponentImpl(ShareActivitySubcomponentBuilder builder) {}

    private SharePresenter getSharePresenter() {
      // The share screen's presenter depends only on getAdditionalService.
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

    private ShareActivity injectShareActivity(ShareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // ShareUI is created directly with new, so it gets no members injected.
      BaseActivity_MembersInjector.injectView(instance, new ShareUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getSharePresenter());
      return instance;
    }
  }

  private final class ShareActivitySubcomponentBuilder extends ActivityBindingModule_ShareActivity.ShareActivitySubcomponent.Builder {
    private ShareActivity seedInstance;

    @Override
    public ActivityBindingModule_ShareActivity.ShareActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShareActivity.class);
      return new ShareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * WXEntryActivity goes through DaggerActivity_MembersInjector rather than the AppCompat
   * injector. It gets only the framework fragment injector and the WeChat service, with no view or
   * presenter.
   */
  private final class WXEntryActivitySubcomponentImpl
      implements ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent {
    private WXEntryActivitySubcomponentImpl(WXEntryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      // The fragment injector must be set before the WeChat service, following the same order as
      // the other screens.
      DaggerActivity_MembersInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Uses the same getWeChatService binding that ProfilePresenter receives.
      WXEntryActivity_MembersInjector.injectWeChatService(instance, getWeChatService());
      return instance;
    }
  }

  private final class WXEntryActivitySubcomponentBuilder extends ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent.Builder {
    private WXEntryActivity seedInstance;

    @Override
    public ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WXEntryActivity.class);
      return new WXEntryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WXEntryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RoomListActivitySubcomponentImpl
      implements ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent {
    private RoomListActivitySubcomponentImpl(RoomListActivitySubcomponentBuilder builder) {}

    /**
     * The adapter is injected after the factory call, so each RoomListUI owns its own
     * RoomListAdapter.
     */
    private RoomListUI getRoomListUI() {
      return injectRoomListUI(RoomListUI_Factory.newRoomListUI());
    }

    private RoomListPresenter getRoomListPresenter() {
      // Shares getCompetitionService with RoomPresenter.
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

    private RoomListActivity injectRoomListActivity(RoomListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, getRoomListUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getRoomListPresenter());
      return instance;
    }

    private RoomListUI injectRoomListUI(RoomListUI instance) {
      RoomListUI_MembersInjector.injectRoomListAdapter(instance, new RoomListAdapter());
      return instance;
    }
  }

  private final class RoomListActivitySubcomponentBuilder extends ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent.Builder {
    private RoomListActivity seedInstance;

    @Override
    public ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RoomListActivity.class);
      return new RoomListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  /**
   * Subcomponent for RoomActivity, declared under ActivityBindingModule_ReadyActivity.
   */
  private final class RoomActivitySubcomponentImpl
      implements ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent {
    private RoomActivitySubcomponentImpl(RoomActivitySubcomponentBuilder builder) {}

    private RoomPresenter getRoomPresenter() {
      // Order matters: the competition service comes first and the social service second, matching
      // the RoomPresenter constructor.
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

    private RoomActivity injectRoomActivity(RoomActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // RoomActivity's view is a ReadyUI. Changing the view type means changing it here as well as
      // in the activity's base type.
      BaseActivity_MembersInjector.injectView(instance, new ReadyUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getRoomPresenter());
      return instance;
    }
  }

  private final class RoomActivitySubcomponentBuilder extends ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent.Builder {
    private RoomActivity seedInstance;

    @Override
    public ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RoomActivity.class);
      return new RoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
