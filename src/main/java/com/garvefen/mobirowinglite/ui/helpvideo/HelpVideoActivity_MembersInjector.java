/*
 * Fills the injectable fields of a HelpVideoActivity. The support and framework fragment injectors
 * are set first through DaggerAppCompatActivity's helpers. A HelpVideoView and an
 * IHelpVideoPresenter are then set through BaseActivity's helpers. The four providers are only
 * stored at construction and are read when injectMembers runs.
 */
package com.garvefen.mobirowinglite.ui.helpvideo;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HelpVideoActivity_MembersInjector implements MembersInjector<HelpVideoActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * These supply the view and presenter for the activity. They are read once per injection, so
     * repeated injection may yield different objects unless the providers return the same one.
     */
    private final Provider<HelpVideoContract.HelpVideoView> viewProvider;

    private final Provider<HelpVideoContract.IHelpVideoPresenter> presenterProvider;

    public HelpVideoActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<HelpVideoContract.HelpVideoView> viewProvider,
            Provider<HelpVideoContract.IHelpVideoPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static equivalent of the constructor that returns the MembersInjector interface type.
     */
    public static MembersInjector<HelpVideoActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<HelpVideoContract.HelpVideoView> viewProvider,
            Provider<HelpVideoContract.IHelpVideoPresenter> presenterProvider) {
        return new HelpVideoActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                viewProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(HelpVideoActivity instance) {
        // The fragment injectors come before the view and presenter, and each provider's get()
        // runs exactly once here.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
        // If any earlier get() throws, this assignment is never reached and the presenter field
        // keeps its previous value.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
