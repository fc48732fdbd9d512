package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.BaseFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingActivity;
import com.garvefen.mobirowinglite.ui.main.circle.add.AddActivity;
import com.garvefen.mobirowinglite.ui.main.circle.add.AddPresenter;
import com.garvefen.mobirowinglite.ui.main.circle.concern.ConcernAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsActivity;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsPresenter;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessagePresenter;
import com.garvefen.mobirowinglite.ui.main.circle.messages.CircleFragment;
import com.garvefen.mobirowinglite.ui.main.circle.messages.CircleFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesAdapter;
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesPresenter;
import com.garvefen.mobirowinglite.ui.main.my.MyFragment;
import com.garvefen.mobirowinglite.ui.main.my.MyFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.my.MyPresenter;
import com.garvefen.mobirowinglite.ui.paihang.PaiHangActivity;
import com.garvefen.mobirowinglite.ui.paihang.PaiHangPresenter;
import com.garvefen.mobirowinglite.ui.setting.SettingActivity;
import com.garvefen.mobirowinglite.ui.setting.SettingPresenter;
import com.garvefen.mobirowinglite.ui.sportdata.SportDataActivity;
import com.garvefen.mobirowinglite.ui.sportdata.SportDataPresenter;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Root component. For each screen it pairs a builder, which records the screen instance being
 * injected, with a subcomponent that injects that instance's members.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Builder for the footstep settings screen. build() fails unless seedInstance was called first.
   */
  private final class FootStepSettingActivitySubcomponentBuilder
      extends ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent.
      Builder {
    /**
     * The screen instance this builder was seeded with. It stays null until seedInstance runs.
     */
    private FootStepSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_FootStepSettingActivity.FootStepSettingActivitySubcomponent build(
        ) {
      // Throws IllegalStateException when no instance was seeded. A subcomponent therefore never
      // exists without the screen it injects.
      Preconditions.checkBuilderRequirement(seedInstance, FootStepSettingActivity.class);
      return new FootStepSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FootStepSettingActivity instance) {
      // Rejects null with a NullPointerException, so the field only ever holds a real instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one SettingActivity. The seed is copied from the builder once, so reseeding the
   * builder afterwards does not change this subcomponent.
   */
  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_SettingActivity.SettingActivitySubcomponent {
    private SettingActivity seedInstance;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      // Read-only copy of the builder's seed. When created through AndroidInjector.Builder.create,
      // this is the same object later passed to inject.
      this.seedInstance = builder.seedInstance;

    }

    /**
     * This name shadows the outer component's method of the same name. Outer calls in this class
     * must therefore be qualified with DaggerAppComponent.this.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // Builds a new injector on every call from the outer fragment factory map and an empty
      // string-keyed map. Nothing is cached or shared between calls.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates a new presenter per call, so every injection gets its own presenter around the mine
     * service.
     */
    private SettingPresenter getSettingPresenter() {
      return new SettingPresenter(getMineService());
    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    /**
     * Sets the fragment injectors first, then the view and the presenter, all on the same
     * instance, and returns that instance.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The qualifier matters here. Without it, the call would resolve to the inner method above
      // instead of the outer component's injector.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view handed to the base activity is the seeded instance, normally the activity itself.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());
      return instance;
    }
  }

  /**
   * Same seeding contract as the footstep builder: seedInstance must run before build.
   */
  private final class SettingActivitySubcomponentBuilder
      extends ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivityBindingModule_SettingActivity.SettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects PaiHangActivity in the same shape as the settings subcomponent. The presenter is built
   * over the mine service.
   */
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

    private PaiHangPresenter getPaiHangPresenter() {
      return new PaiHangPresenter(getMineService());
    }

    @Override
    public void inject(PaiHangActivity instance) {
      injectPaiHangActivity(instance);
    }

    private PaiHangActivity injectPaiHangActivity(PaiHangActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As with settings, the explicit qualifier picks the outer component's injector over the
      // shadowing inner method.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getPaiHangPresenter());
      return instance;
    }
  }

  private final class PaiHangActivitySubcomponentBuilder
      extends ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent.Builder {
    private PaiHangActivity seedInstance;

    @Override
    public ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PaiHangActivity.class);
      return new PaiHangActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaiHangActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects SportDataActivity. It has the same structure as the settings subcomponent and also
   * uses a fresh presenter over the mine service.
   */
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

    private SportDataPresenter getSportDataPresenter() {
      return new SportDataPresenter(getMineService());
    }

    @Override
    public void inject(SportDataActivity instance) {
      injectSportDataActivity(instance);
    }

    private SportDataActivity injectSportDataActivity(SportDataActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getSportDataPresenter());
      return instance;
    }
  }

  private final class SportDataActivitySubcomponentBuilder
      extends ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent.Builder {
    private SportDataActivity seedInstance;

    @Override
    public ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SportDataActivity.class);
      return new SportDataActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SportDataActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MyFragment. A fragment has only the child fragment injector, with no
   * framework-fragment injector.
   */
  private final class MyFragmentSubcomponentImpl
      implements ActivityBindingModule_MyFragment.MyFragmentSubcomponent {
    private MyFragment seedInstance;

    private MyFragmentSubcomponentImpl(MyFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private MyPresenter getMyPresenter() {
      return new MyPresenter(getMineService());
    }

    @Override
    public void inject(MyFragment instance) {
      injectMyFragment(instance);
    }

    /**
     * The presenter and view are set through MyFragment's own members injector rather than the
     * base fragment's, with the presenter set before the view.
     */
    private MyFragment injectMyFragment(MyFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MyFragment_MembersInjector.injectPresenter(instance, getMyPresenter());
      // The view is the seeded fragment, normally the same object as instance.
      MyFragment_MembersInjector.injectView(instance, seedInstance);
      return instance;
    }
  }

  private final class MyFragmentSubcomponentBuilder
      extends ActivityBindingModule_MyFragment.MyFragmentSubcomponent.Builder {
    private MyFragment seedInstance;

    @Override
    public ActivityBindingModule_MyFragment.MyFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyFragment.class);
      return new MyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ContactsActivity. Unlike the mine-based screens, its presenter is built over the user
   * service.
   */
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

    private ContactsPresenter getContactsPresenter() {
      return new ContactsPresenter(getUserService());
    }

    @Override
    public void inject(ContactsActivity instance) {
      injectContactsActivity(instance);
    }

    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getContactsPresenter());
      // Each injection gets a fresh adapter, so two activity instances never share adapter state.
      ContactsActivity_MembersInjector.injectContactsAdapter(instance, new ContactsAdapter());
      return instance;
    }
  }

  private final class ContactsActivitySubcomponentBuilder
      extends ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent.Builder {
    private ContactsActivity seedInstance;

    @Override
    public ActivityBindingModule_ContactsActivity.ContactsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ContactsActivity.class);
      return new ContactsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AddActivity with a new presenter over the user service. There are no extra members
   * beyond the base activity's.
   */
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

    private AddPresenter getAddPresenter() {
      return new AddPresenter(getUserService());
    }

    @Override
    public void inject(AddActivity instance) {
      injectAddActivity(instance);
    }

    private AddActivity injectAddActivity(AddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getAddPresenter());
      return instance;
    }
  }

  private final class AddActivitySubcomponentBuilder
      extends ActivityBindingModule_AddActivity.AddActivitySubcomponent.Builder {
    private AddActivity seedInstance;

    @Override
    public ActivityBindingModule_AddActivity.AddActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddActivity.class);
      return new AddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MessageActivity. This is the only subcomponent here whose presenter depends on three
   * services.
   */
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

    private MessagePresenter getMessagePresenter() {
      // The argument order must match the MessagePresenter constructor: user, then competition,
      // then mine service.
      return new MessagePresenter(getUserService(), getCompetitionService(), getMineService());
    }

    @Override
    public void inject(MessageActivity instance) {
      injectMessageActivity(instance);
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
      // Two separate adapters are injected, a MessageAdapter and a MessagesAdapter. Each is newly
      // created per injection.
      MessageActivity_MembersInjector.injectMessageAdapter(instance, new MessageAdapter());
      MessageActivity_MembersInjector.injectMessagesAdapter(instance, new MessagesAdapter());
      return instance;
    }
  }

  private final class MessageActivitySubcomponentBuilder
      extends ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityBindingModule_MessageActivity.MessageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MessageActivity.class);
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects CircleFragment through the base fragment injector and adds two adapters of its own.
   */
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

    private MessagesPresenter getMessagesPresenter() {
      return new MessagesPresenter(getUserService());
    }

    @Override
    public void inject(CircleFragment instance) {
      injectCircleFragment(instance);
    }

    private CircleFragment injectCircleFragment(CircleFragment instance) {
      // Only the child fragment injector is set. It is built fresh from the outer factory map for
      // this fragment.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectView(instance, seedInstance);
      BaseFragment_MembersInjector.injectPresenter(instance, getMessagesPresenter());
      // The MessagesAdapter here is a separate instance from any held by MessageActivity. Adapters
      // are never shared across screens.
      CircleFragment_MembersInjector.injectMessagesAdapter(instance, new MessagesAdapter());
      CircleFragment_MembersInjector.injectConcernAdapter(instance, new ConcernAdapter());
      return instance;
    }
  }

  /**
   * Builder for CircleFragment. As with the others, build fails with IllegalStateException until a
   * non-null fragment has been seeded.
   */
  private final class CircleFragmentSubcomponentBuilder
      extends ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent.Builder {
    private CircleFragment seedInstance;

    @Override
    public ActivityBindingModule_CircleFragment.CircleFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CircleFragment.class);
      return new CircleFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CircleFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
