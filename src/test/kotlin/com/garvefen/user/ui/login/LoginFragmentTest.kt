package com.garvefen.user.ui.login

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.user.R
import com.garvefen.user.UserBackend
import com.garvefen.user.UserModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.testInternalFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The login screen as WelcomeActivity hosts it. The host hands the fragment what the app's Hilt
 * component would: its LoginViewModel, over the backend at a MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginFragmentTest.App::class)
class LoginFragmentTest {
    /** The application's part of the component: Hilt's fragments ask it for the getContext fix flag. */
    class App : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        lateinit var viewModel: () -> ViewModel

        private val viewModels = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = this
            override fun build(): ViewModelComponent = object : GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
                    mapOf(LoginViewModel::class.java.name to Provider { viewModel() })
            }
        }

        private val fragmentComponent = object : GeneratedComponent, FragmentComponent, LoginFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun injectLoginFragment(loginFragment: LoginFragment) {}
            override fun getHiltInternalFactoryFactory() =
                testInternalFactoryFactory(setOf(LoginViewModel::class.java.name), viewModels)
        }

        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build() = fragmentComponent
            }
        }
    }

    private val backend = UserBackend()
    private val clock = TestScheduler()
    private lateinit var fragment: LoginFragment

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val controller = Robolectric.buildActivity(Host::class.java)
        val host = controller.get()
        host.viewModel = { LoginViewModel(UserModel(backend.service(), backend.service())) }
        host.getDefaultSharedPreferences().edit().putBoolean("mobi_pravicy", true).commit()
        controller.setup()
        // Hilt's factory wants the creation extras that fragment 1.3 does not pass, so the view
        // model is put in the fragment's store first, where viewModels() then finds it.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = host.viewModel() as T
                }).get(LoginViewModel::class.java)
            }
        }, false)
        fragment = LoginFragment.newInstance(null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        backend.shutdown()
    }

    private fun view(id: Int): TextView = fragment.requireView().findViewById(id)

    private fun enter(area: String, number: String) {
        view(R.id.area).text = area
        (view(R.id.mobile) as EditText).setText(number)
    }

    @Test
    fun eachRegionTakesItsOwnNumbers() {
        val get = view(R.id.get)
        enter("+86", "13800000000"); assertTrue(get.isEnabled)
        enter("+86", "1380000000"); assertFalse(get.isEnabled)
        enter("+852", "51234567"); assertTrue(get.isEnabled)
        enter("+852", "31234567"); assertFalse(get.isEnabled)
        enter("+853", "61234567"); assertTrue(get.isEnabled)
        enter("+853", "51234567"); assertFalse(get.isEnabled)
        // A Taiwanese number gets its leading 0.
        enter("+886", "912345678")
        assertEquals("0912345678", view(R.id.mobile).text.toString())
        assertTrue(get.isEnabled)
    }

    @Test
    fun aNumberTheCheckRefusesIsReportedAndCannotLogIn() {
        enter("+86", "12345")
        (view(R.id.code) as EditText).setText("123456")
        view(R.id.mobile).onFocusChangeListener.onFocusChange(view(R.id.mobile), false)

        assertEquals("请输入正确的手机号", view(R.id.warning).text.toString())
        assertFalse((view(R.id.ok) as Button).isEnabled)
    }

    @Test
    fun theCodeButtonCountsDownThirtySecondsAfterACodeIsSent() {
        backend.reply("""{"is_registed": 1, "success": true}""")
        enter("+86", "13800000000")
        view(R.id.get).performClick()
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("30s", view(R.id.get).text.toString())
        assertFalse(view(R.id.get).isEnabled)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("20s", view(R.id.get).text.toString())
        // Editing the number mid-count does not free the button.
        enter("+86", "13900000000")
        assertFalse(view(R.id.get).isEnabled)
        clock.advanceTimeBy(21, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("获取验证码", view(R.id.get).text.toString())
        assertTrue(view(R.id.get).isEnabled)
        assertTrue(backend.request().first.endsWith("phone_verify_get/"))
    }

    @Test
    fun aFailedLoginShowsTheServersMessage() {
        backend.reply("""{"success": false, "user_exist": true, "message": "验证码错误"}""")
        enter("+86", "13800000000")
        (view(R.id.code) as EditText).setText("123456")
        (view(R.id.agree_privacy) as android.widget.CheckBox).isChecked = true
        view(R.id.ok).performClick()
        backend.until { ShadowToast.getLatestToast() != null }

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(Mobi.user)
    }
}
