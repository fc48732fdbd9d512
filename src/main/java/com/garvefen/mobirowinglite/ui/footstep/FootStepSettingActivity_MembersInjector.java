/*
 * Fills the injectable fields of a FootStepSettingActivity in a fixed order. The two
 * dagger-android fragment injectors are set first through DaggerAppCompatActivity's helpers, then
 * a FootStepSettingView and an IFootStepSettingPresenter through BaseActivity's helpers. The
 * constructor only keeps the four providers, and values are fetched from them inside
 * injectMembers.
 */
package com.garvefen.mobirowinglite.ui.footstep;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FootStepSettingActivity_MembersInjector implements MembersInjector<FootStepSettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * The view and presenter providers are read on every injection, so each call can hand the
     * activity different objects unless the providers return the same one.
     */
    private final Provider<FootStepSettingContract.FootStepSettingView> viewProvider;

    private final Provider<FootStepSettingContract.IFootStepSettingPresenter> presenterProvider;

    public FootStepSettingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<FootStepSettingContract.FootStepSettingView> viewProvider,
            Provider<FootStepSettingContract.IFootStepSettingPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Equivalent to calling the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<FootStepSettingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<FootStepSettingContract.FootStepSettingView> viewProvider,
            Provider<FootStepSettingContract.IFootStepSettingPresenter> presenterProvider) {
        return new FootStepSettingActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                viewProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(FootStepSettingActivity instance) {
        // A provider that throws from get() stops injection here and leaves the later fields on
        // the activity unset.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
        // The presenter is assigned last, after the view, so both are in place once this method
        // returns normally.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
