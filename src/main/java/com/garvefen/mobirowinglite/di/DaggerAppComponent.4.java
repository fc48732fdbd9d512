package com.garvefen.mobirowinglite.di;
import android.app.Fragment;
import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernActivity;
import com.garvefen.mobirowinglite.ui.addconcern.AddConcernPresenter;
import com.garvefen.mobirowinglite.ui.addressbook.AddressBookActivity;
import com.garvefen.mobirowinglite.ui.addressbook.AddressBookPresenter;
import com.garvefen.mobirowinglite.ui.chat.ChatListActivity;
import com.garvefen.mobirowinglite.ui.chat.ChatListPresenter;
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoActivity;
import com.garvefen.mobirowinglite.ui.helpvideo.HelpVideoPresenter;
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsActivity;
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsModel;
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsPresenter;
import com.garvefen.mobirowinglite.ui.mycircle.CirclePresenter;
import com.garvefen.mobirowinglite.ui.mycircle.MyCircleFragment;
import com.garvefen.mobirowinglite.ui.mycircle.MyCircleFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity;
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterPresenter;
import com.garvefen.mobirowinglite.ui.training.TrainingActivity;
import com.garvefen.mobirowinglite.ui.training.TrainingAdapter;
import com.garvefen.mobirowinglite.ui.training.TrainingPresenter;
import com.garvefen.mobirowinglite.ui.training.TrainingUI;
import com.garvefen.mobirowinglite.ui.training.TrainingUI_Factory;
import com.garvefen.mobirowinglite.ui.training.TrainingUI_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Root component. Each screen gets a private subcomponent and builder pair. The builder takes the
 * screen instance, and the subcomponent fills the instance's fields when inject is called.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for TrainingActivity. It is the only activity here whose view is a separate
   * TrainingUI object rather than the activity itself.
   */
  private final class TrainingActivitySubcomponentImpl
      implements ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent {
    /**
     * The builder's seed instance is not kept, because no binding in this subcomponent uses the
     * activity.
     */
    private TrainingActivitySubcomponentImpl(TrainingActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new support-fragment injector on every call, from the enclosing component's factory
     * map. The empty second map means no string-keyed factories are registered.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Creates a new TrainingUI and fills its fields before handing it out. Every inject call
     * therefore gets its own UI and adapter.
     */
    private TrainingUI getTrainingUI() {
      return injectTrainingUI(TrainingUI_Factory.newTrainingUI());
    }

    /**
     * A new presenter on each call; nothing here caches it, so two inject calls never share one.
     */
    private TrainingPresenter getTrainingPresenter() {
      return new TrainingPresenter(getTrainingService(), getCourseService());
    }

    @Override
    public void inject(TrainingActivity activity) {
      injectTrainingActivity(activity);
    }

    /**
     * The adapter is a plain new instance, not shared with any other screen.
     */
    private TrainingUI injectTrainingUI(TrainingUI instance) {
      TrainingUI_MembersInjector.injectTrainingAdapter(instance, new TrainingAdapter());
      return instance;
    }

    /**
     * Support fragments are served by this subcomponent's injector. Framework fragments use the
     * enclosing component's injector instead.
     */
    private TrainingActivity injectTrainingActivity(TrainingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The DaggerAppComponent.this qualifier is required. This inner class has a method of the
      // same name that returns the support-fragment type, and an unqualified call would resolve to
      // it.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view is the separately built TrainingUI, not the activity passed in.
      BaseActivity_MembersInjector.injectView(instance, getTrainingUI());
      BaseActivity_MembersInjector.injectPresenter(instance, getTrainingPresenter());
      return instance;
    }
  }

  /**
   * Collects the TrainingActivity before the subcomponent is built; build rejects a builder that
   * never received one.
   */
  private final class TrainingActivitySubcomponentBuilder
      extends ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent.Builder {
    private TrainingActivity seedInstance;

    @Override
    public ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent build() {
      // Fails when seedInstance was never called, so a subcomponent is never built without its
      // screen.
      Preconditions.checkBuilderRequirement(seedInstance, TrainingActivity.class);
      return new TrainingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrainingActivity instance) {
      // Rejects null at seeding time, so build only has to check that a value was set at all.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MyCircleFragment. The fragment itself is kept and later injected as its own
   * circle view.
   */
  private final class MyCircleFragmentSubcomponentImpl
      implements ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent {
    private MyCircleFragment seedInstance;

    private MyCircleFragmentSubcomponentImpl(MyCircleFragmentSubcomponentBuilder builder) {
      // The seed is read once, here. Seeding the builder again afterwards does not affect this
      // subcomponent.
      this.seedInstance = builder.seedInstance;
    }

    /**
     * Child fragments of this fragment resolve through the enclosing component's factory map, with
     * no string-keyed factories.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private CirclePresenter getCirclePresenter() {
      return new CirclePresenter(getCircleService());
    }

    @Override
    public void inject(MyCircleFragment fragment) {
      injectMyCircleFragment(fragment);
    }

    /**
     * A fragment gets only a child-fragment injector, not the two activity injectors.
     */
    private MyCircleFragment injectMyCircleFragment(MyCircleFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MyCircleFragment_MembersInjector.injectPresenter(instance, getCirclePresenter());
      // The fragment is passed as its own view, so presenter and view refer to the same fragment
      // that receives the injection.
      MyCircleFragment_MembersInjector.injectCircleView(instance, seedInstance);
      return instance;
    }
  }

  /**
   * Builder for MyCircleFragment; the same seeding rules apply as for the other builders.
   */
  private final class MyCircleFragmentSubcomponentBuilder
      extends ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent.Builder {
    private MyCircleFragment seedInstance;

    @Override
    public ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyCircleFragment.class);
      return new MyCircleFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCircleFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ChatListActivity. The seeded activity serves as its own view.
   */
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

    private ChatListPresenter getChatListPresenter() {
      // The chat list presenter depends only on the circle service.
      return new ChatListPresenter(getCircleService());
    }

    @Override
    public void inject(ChatListActivity activity) {
      injectChatListActivity(activity);
    }

    /**
     * Same order as the other activities: the two fragment injectors, then view, then presenter.
     */
    private ChatListActivity injectChatListActivity(ChatListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The view is the seeded activity, which is normally the same object being injected.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getChatListPresenter());
      return instance;
    }
  }

  private final class ChatListActivitySubcomponentBuilder
      extends ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent.Builder {
    private ChatListActivity seedInstance;

    @Override
    public ActivityBindingModule_ChatListActivity.ChatListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChatListActivity.class);
      return new ChatListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddressBookActivity. Its presenter is the only one here that takes both the
   * mine and circle services.
   */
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

    private AddressBookPresenter getAddressBookPresenter() {
      // The argument order of the mine service and the circle service must match the presenter's
      // constructor.
      return new AddressBookPresenter(getMineService(), getCircleService());
    }

    @Override
    public void inject(AddressBookActivity activity) {
      injectAddressBookActivity(activity);
    }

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

  private final class AddressBookActivitySubcomponentBuilder
      extends ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent.Builder {
    private AddressBookActivity seedInstance;

    @Override
    public ActivityBindingModule_AddressBookActivity.AddressBookActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddressBookActivity.class);
      return new AddressBookActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressBookActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddConcernActivity; the seeded activity is its view.
   */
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

    private AddConcernPresenter getAddConcernPresenter() {
      return new AddConcernPresenter(getCircleService());
    }

    @Override
    public void inject(AddConcernActivity activity) {
      injectAddConcernActivity(activity);
    }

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

  private final class AddConcernActivitySubcomponentBuilder
      extends ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent.Builder {
    private AddConcernActivity seedInstance;

    @Override
    public ActivityBindingModule_AddConcernActivity.AddConcernActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddConcernActivity.class);
      return new AddConcernActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddConcernActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for HelpVideoActivity; the seeded activity is its view, and its presenter uses
   * the mine service.
   */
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

    private HelpVideoPresenter getHelpVideoPresenter() {
      return new HelpVideoPresenter(getMineService());
    }

    @Override
    public void inject(HelpVideoActivity activity) {
      injectHelpVideoActivity(activity);
    }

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

  private final class HelpVideoActivitySubcomponentBuilder
      extends ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent.Builder {
    private HelpVideoActivity seedInstance;

    @Override
    public ActivityBindingModule_HelpVideoActivity.HelpVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpVideoActivity.class);
      return new HelpVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for PersonCenterActivity; the seeded activity is its view, and its presenter uses
   * the mine service.
   */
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

    private PersonCenterPresenter getPersonCenterPresenter() {
      return new PersonCenterPresenter(getMineService());
    }

    @Override
    public void inject(PersonCenterActivity activity) {
      injectPersonCenterActivity(activity);
    }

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

  private final class PersonCenterActivitySubcomponentBuilder
      extends ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent.Builder {
    private PersonCenterActivity seedInstance;

    @Override
    public ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PersonCenterActivity.class);
      return new PersonCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonCenterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for IntegralDetailsActivity. Unlike the others, its presenter receives the
   * activity directly.
   */
  private final class IntegralDetailsActivitySubcomponentImpl
      implements ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent {
    private IntegralDetailsActivity seedInstance;

    private IntegralDetailsActivitySubcomponentImpl(IntegralDetailsActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private IntegralDetailsPresenter getIntegralDetailsPresenter() {
      // The presenter gets the seeded activity and a new model, not a service. Each inject call
      // creates a separate model.
      return new IntegralDetailsPresenter(seedInstance, new IntegralDetailsModel());
    }

    @Override
    public void inject(IntegralDetailsActivity activity) {
      injectIntegralDetailsActivity(activity);
    }

    private IntegralDetailsActivity injectIntegralDetailsActivity(IntegralDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The seeded activity is injected both as the view and, through the presenter, as the
      // presenter's own reference. Both refer to the same object.
      BaseActivity_MembersInjector.injectView(instance, seedInstance);
      BaseActivity_MembersInjector.injectPresenter(instance, getIntegralDetailsPresenter());
      return instance;
    }
  }

  /**
   * Builder for IntegralDetailsActivity; build fails unless a non-null activity was seeded first.
   */
  private final class IntegralDetailsActivitySubcomponentBuilder
      extends ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent.Builder {
    private IntegralDetailsActivity seedInstance;

    @Override
    public ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, IntegralDetailsActivity.class);
      return new IntegralDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
